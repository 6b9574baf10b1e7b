/*
 * Gives the prepare-PDF screen typed access to its image list, progress bar, save and sort
 * controls, and toolbar. inflate builds the view tree from the layout resource and passes it to
 * bind. bind looks up the five children by id and hands them to the private constructor. A missing
 * child aborts with an exception naming its id, so a returned instance always has every field set.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ImgToPdfActivityPreparePdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared here as a DragDropSwipeRecyclerView, while the select-images binding holds a plain
   * RecyclerView under the same imagesRecycler id. Each lookup is scoped to its own root, so the
   * shared id does not clash.
   */
  @NonNull
  public final DragDropSwipeRecyclerView imagesRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final AppCompatImageView sortBtn;

  @NonNull
  public final Toolbar toolbar;

  private ImgToPdfActivityPreparePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragDropSwipeRecyclerView imagesRecycler, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton saveBtn, @NonNull AppCompatImageView sortBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imagesRecycler = imagesRecycler;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.sortBtn = sortBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgToPdfActivityPreparePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgToPdfActivityPreparePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_to_pdf_activity_prepare_pdf, parent, false);
    // The same rule as the other bindings applies: attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgToPdfActivityPreparePdfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in the order imagesRecycler, progressBar, saveBtn, sortBtn, toolbar. If several
    // views are missing, only the first in that order is reported.
    missingId: {
      id = R.id.imagesRecycler;
      DragDropSwipeRecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sortBtn;
      AppCompatImageView sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ImgToPdfActivityPreparePdfBinding((ConstraintLayout) rootView, imagesRecycler,
          progressBar, saveBtn, sortBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
