/*
 * Gives typed access to the views of the merge_item layout: a ConstraintLayout root and eight
 * required children, among them text views, an image view, an AppCompatImageView and a
 * FrameLayout. Either inflate overload builds the tree from the layout and passes its root to
 * bind, and bind may also be called on a tree inflated elsewhere. bind looks up each child by id,
 * and the private constructor runs only when all of them are found, so every public field of a
 * returned binding is non-null. An absent child instead raises a NullPointerException naming its
 * resource.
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

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class MergeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ContentBox;

  @NonNull
  public final TextView Point;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemTitle;

  private MergeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ContentBox, @NonNull TextView Point,
      @NonNull AppCompatImageView delete, @NonNull FrameLayout divider,
      @NonNull TextView itemDate, @NonNull ImageView itemIcon, @NonNull TextView itemSize,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.ContentBox = ContentBox;
    this.Point = Point;
    this.delete = delete;
    this.divider = divider;
    this.itemDate = itemDate;
    this.itemIcon = itemIcon;
    this.itemSize = itemSize;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that came back null and the
    // message below names that view.
    int id;
    // Lookups run in a fixed order and stop at the first null; if itemDate and itemSize were both
    // absent, id would stay R.id.itemDate and only that name would be reported.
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

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // The root is cast only here, after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new MergeItemBinding((ConstraintLayout) rootView, ContentBox, Point, delete, divider,
          itemDate, itemIcon, itemSize, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MergeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root instead of the
    // parent, while a given parent still supplies layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.merge_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }
}
