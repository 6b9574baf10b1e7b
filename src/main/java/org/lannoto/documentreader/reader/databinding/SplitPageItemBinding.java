/*
 * Wraps the split_page_item layout, whose root is a FrameLayout, in typed fields for a checkbox,
 * an image, an inner page frame, a page number label and a progress bar. inflate loads the layout,
 * optionally adds it to a parent, and delegates to bind. bind looks up the five children by ID,
 * one after another, and constructs the binding only when all are present; otherwise it throws
 * with the name of the first one missing. The root and child references are final, so one binding
 * stays tied to the view tree it was built from.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class SplitPageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final FrameLayout pageFrame;

  @NonNull
  public final AppCompatTextView pageNumber;

  @NonNull
  public final ProgressBar progressBar;

  private SplitPageItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ShapeableImageView image,
      @NonNull FrameLayout pageFrame, @NonNull AppCompatTextView pageNumber,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.pageFrame = pageFrame;
    this.pageNumber = pageNumber;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it; attachment, if requested, happens through addView.
    View root = inflater.inflate(R.layout.split_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitPageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order checkbox, image, pageFrame, pageNumber, progressBar. id is updated
    // before each lookup so the break leaves the failing ID behind for the message.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pageFrame;
      FrameLayout pageFrame = ViewBindings.findChildViewById(rootView, id);
      if (pageFrame == null) {
        break missingId;
      }

      id = R.id.pageNumber;
      AppCompatTextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which is the type getRoot returns.
      return new SplitPageItemBinding((FrameLayout) rootView, checkbox, image, pageFrame,
          pageNumber, progressBar);
    }
    // The resource name of the missing ID is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
