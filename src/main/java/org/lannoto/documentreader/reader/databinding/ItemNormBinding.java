/*
 * Gives typed access to the item_norm layout: a ConstraintLayout root with nine required children,
 * including text views, image views, an inner ConstraintLayout and a FrameLayout divider. Either
 * inflate overload produces the root and passes it to bind, which can also wrap an existing root.
 * bind looks the nine ids up in a fixed order and builds the binding only when all are found.
 * Otherwise it stops at the first missing id and throws a NullPointerException that names it.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

public final class ItemNormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id._contentBox. Point is found under R.id._point, and both fields keep their
   * capitalised names.
   */
  @NonNull
  public final ConstraintLayout ContentBox;

  @NonNull
  public final TextView Point;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final AppCompatImageView fav;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AppCompatImageView menu;

  /**
   * The arguments arrive in the same order as the lookups in bind, and each one has already been
   * checked for null.
   */
  private ItemNormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ContentBox, @NonNull TextView Point, @NonNull FrameLayout divider,
      @NonNull AppCompatImageView fav, @NonNull TextView itemDate, @NonNull ImageView itemIcon,
      @NonNull TextView itemSize, @NonNull TextView itemTitle, @NonNull AppCompatImageView menu) {
    this.rootView = rootView;
    this.ContentBox = ContentBox;
    this.Point = Point;
    this.divider = divider;
    this.fav = fav;
    this.itemDate = itemDate;
    this.itemIcon = itemIcon;
    this.itemSize = itemSize;
    this.itemTitle = itemTitle;
    this.menu = menu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and its own layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the item root for bind to search. When a parent is
    // given, it only shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_norm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any of the nine failed lookups jump straight to the error path without nested
    // ifs.
    missingId: {
      id = R.id._contentBox;
      ConstraintLayout ContentBox = ViewBindings.findChildViewById(rootView, id);
      if (ContentBox == null) {
        break missingId;
      }

      id = R.id._point;
      TextView Point = ViewBindings.findChildViewById(rootView, id);
      if (Point == null) {
        break missingId;
      }

      // divider is a FrameLayout, and the generic lookup assigns it to that type. A view of
      // another class under this id would throw ClassCastException.
      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fav;
      AppCompatImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.itemDate;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemSize;
      TextView itemSize = ViewBindings.findChildViewById(rootView, id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemNormBinding((ConstraintLayout) rootView, ContentBox, Point, divider, fav,
          itemDate, itemIcon, itemSize, itemTitle, menu);
    }
    // id holds the first missing entry. For example, with fav and menu both absent, the message
    // names fav, because menu is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
