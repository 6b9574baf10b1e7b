/*
 * Gives the image-selection screen typed access to its header controls, two image lists, import
 * button, empty-state text and progress bar. Calling an inflate method builds the layout and
 * passes it into bind. bind resolves the twelve children in a fixed order and either constructs
 * the binding with all of them or throws, naming the first absent id. The instance keeps only
 * final references, so it reflects one view tree, and a new binding is needed whenever the layout
 * is inflated again.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ImgToPdfActivitySelectImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id _divider and declared as a FrameLayout, so the view under that id in the layout
   * must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout Divider;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat checkboxContainer;

  @NonNull
  public final AppCompatTextView emptyInfo;

  /**
   * imagesRecycler and importedRecycler are two separate RecyclerView references, each found under
   * its own id; nothing in this class links their adapters or data.
   */
  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final MaterialButton importBtn;

  @NonNull
  public final RecyclerView importedRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView stateIndicator;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Unlike the toolbar fields of the crop, prepare and dialog bindings, this one is a
   * LinearLayoutCompat, not a Toolbar, so code expecting Toolbar methods cannot use it.
   */
  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatImageView undo;

  private ImgToPdfActivitySelectImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout Divider, @NonNull AppCompatImageView back,
      @NonNull LinearLayoutCompat checkboxContainer, @NonNull AppCompatTextView emptyInfo,
      @NonNull RecyclerView imagesRecycler, @NonNull MaterialButton importBtn,
      @NonNull RecyclerView importedRecycler, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView stateIndicator, @NonNull AppCompatTextView title,
      @NonNull LinearLayoutCompat toolbar, @NonNull AppCompatImageView undo) {
    this.rootView = rootView;
    this.Divider = Divider;
    this.back = back;
    this.checkboxContainer = checkboxContainer;
    this.emptyInfo = emptyInfo;
    this.imagesRecycler = imagesRecycler;
    this.importBtn = importBtn;
    this.importedRecycler = importedRecycler;
    this.progressBar = progressBar;
    this.stateIndicator = stateIndicator;
    this.title = title;
    this.toolbar = toolbar;
    this.undo = undo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgToPdfActivitySelectImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgToPdfActivitySelectImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // keeps the root detached until the check below.
    View root = inflater.inflate(R.layout.img_to_pdf_activity_select_images, parent, false);
    // A true flag needs a non-null parent; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgToPdfActivitySelectImagesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This first lookup binds id _divider to the Divider field, so an error message naming
      // _divider refers to that field.
      id = R.id._divider;
      FrameLayout Divider = ViewBindings.findChildViewById(rootView, id);
      if (Divider == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkboxContainer;
      LinearLayoutCompat checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.emptyInfo;
      AppCompatTextView emptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfo == null) {
        break missingId;
      }

      id = R.id.imagesRecycler;
      RecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecycler == null) {
        break missingId;
      }

      id = R.id.importBtn;
      MaterialButton importBtn = ViewBindings.findChildViewById(rootView, id);
      if (importBtn == null) {
        break missingId;
      }

      id = R.id.importedRecycler;
      RecyclerView importedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (importedRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stateIndicator;
      AppCompatImageView stateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stateIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.undo;
      AppCompatImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here even
      // after every child was found.
      return new ImgToPdfActivitySelectImagesBinding((ConstraintLayout) rootView, Divider, back,
          checkboxContainer, emptyInfo, imagesRecycler, importBtn, importedRecycler, progressBar,
          stateIndicator, title, toolbar, undo);
    }
    // The message is built from the resource name of the id left in id by the break. For example,
    // a missing undo view yields a name ending in id/undo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
