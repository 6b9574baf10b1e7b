/*
 * Mirrors MergeItemBinding for the merge_item_file layout, binding a ConstraintLayout root and
 * eight required children, with a CheckBox where that class holds an AppCompatImageView. inflate
 * creates the tree and defers to bind, and bind resolves every child by id before the private
 * constructor stores them, so a returned binding never holds a null field. The first child not
 * found aborts binding with a NullPointerException carrying its resource name.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class MergeItemFileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its ConstraintLayout type, so callers can use it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ContentBox;

  @NonNull
  public final TextView Point;

  @NonNull
  public final CheckBox checkBox;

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

  private MergeItemFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ContentBox, @NonNull TextView Point, @NonNull CheckBox checkBox,
      @NonNull FrameLayout divider, @NonNull TextView itemDate, @NonNull ImageView itemIcon,
      @NonNull TextView itemSize, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.ContentBox = ContentBox;
    this.Point = Point;
    this.checkBox = checkBox;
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
  public static MergeItemFileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; on a break it is left at the failed one, which is what the
    // error reports.
    int id;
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

      // checkBox is resolved third; if both it and divider are absent, the exception names
      // checkBox only, because the block ends at the first null.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      return new MergeItemFileBinding((ConstraintLayout) rootView, ContentBox, Point, checkBox,
          divider, itemDate, itemIcon, itemSize, itemTitle);
    }
    // Reached only via a break; getResourceName turns the int id into the full package:type/entry
    // name, e.g. one ending in id/checkBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MergeItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return this layout's root rather than parent; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.merge_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
