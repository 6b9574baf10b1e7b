/*
 * Gives the crop-image screen typed references to its views, so an activity does not look each one
 * up itself. A caller gets an instance from one of the inflate methods, or from bind on a view
 * that is already inflated. inflate turns the layout resource into a view tree and hands it to
 * bind. bind finds every required child by id and passes them all to the private constructor. All
 * references are final and set once, so an instance stays tied to the one view tree it was built
 * from; getRoot exposes that tree's top ConstraintLayout.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.canhub.cropper.CropImageView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ImgToPdfActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view with id _crop_sizes_container. It is looked up first, so if it is absent
   * bind reports that id even when later views are missing too.
   */
  @NonNull
  public final LinearLayoutCompat CropSizesContainer;

  /**
   * The five crop options, 16x9, 1x1, 3x2, 3x4 and Free, each follow the same pattern: a
   * LinearLayoutCompat field paired with an Image field and a Text field, each found under its own
   * id.
   */
  @NonNull
  public final LinearLayoutCompat crop16x9;

  @NonNull
  public final AppCompatImageView crop16x9Image;

  @NonNull
  public final AppCompatTextView crop16x9Text;

  @NonNull
  public final LinearLayoutCompat crop1x1;

  @NonNull
  public final AppCompatImageView crop1x1Image;

  @NonNull
  public final AppCompatTextView crop1x1Text;

  @NonNull
  public final LinearLayoutCompat crop3x2;

  @NonNull
  public final AppCompatImageView crop3x2Image;

  @NonNull
  public final AppCompatTextView crop3x2Text;

  @NonNull
  public final LinearLayoutCompat crop3x4;

  @NonNull
  public final AppCompatImageView crop3x4Image;

  @NonNull
  public final AppCompatTextView crop3x4Text;

  @NonNull
  public final LinearLayoutCompat cropFree;

  @NonNull
  public final AppCompatImageView cropFreeImage;

  @NonNull
  public final AppCompatTextView cropFreeText;

  /**
   * The cropping widget from the com.canhub.cropper library. If the view with id imageBox is of
   * another class, bind fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final CropImageView imageBox;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which checks that every argument was found and is
   * non-null before it is stored.
   */
  private ImgToPdfActivityCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat CropSizesContainer, @NonNull LinearLayoutCompat crop16x9,
      @NonNull AppCompatImageView crop16x9Image, @NonNull AppCompatTextView crop16x9Text,
      @NonNull LinearLayoutCompat crop1x1, @NonNull AppCompatImageView crop1x1Image,
      @NonNull AppCompatTextView crop1x1Text, @NonNull LinearLayoutCompat crop3x2,
      @NonNull AppCompatImageView crop3x2Image, @NonNull AppCompatTextView crop3x2Text,
      @NonNull LinearLayoutCompat crop3x4, @NonNull AppCompatImageView crop3x4Image,
      @NonNull AppCompatTextView crop3x4Text, @NonNull LinearLayoutCompat cropFree,
      @NonNull AppCompatImageView cropFreeImage, @NonNull AppCompatTextView cropFreeText,
      @NonNull CropImageView imageBox, @NonNull MaterialButton saveBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.CropSizesContainer = CropSizesContainer;
    this.crop16x9 = crop16x9;
    this.crop16x9Image = crop16x9Image;
    this.crop16x9Text = crop16x9Text;
    this.crop1x1 = crop1x1;
    this.crop1x1Image = crop1x1Image;
    this.crop1x1Text = crop1x1Text;
    this.crop3x2 = crop3x2;
    this.crop3x2Image = crop3x2Image;
    this.crop3x2Text = crop3x2Text;
    this.crop3x4 = crop3x4;
    this.crop3x4Image = crop3x4Image;
    this.crop3x4Text = crop3x4Text;
    this.cropFree = cropFree;
    this.cropFreeImage = cropFreeImage;
    this.cropFreeText = cropFreeText;
    this.imageBox = imageBox;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent, and the caller must attach it, for example with setContentView.
   */
  @NonNull
  public static ImgToPdfActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgToPdfActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_to_pdf_activity_crop_image, parent, false);
    // The inflater is always given false, so the root is attached only here with addView. When
    // attachToParent is true, parent must be non-null or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a layout missing a required id fails here, right after
    // inflation, rather than at the first use of a field.
    return bind(root);
  }

  @NonNull
  public static ImgToPdfActivityCropImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the offending resource id. Reaching the return inside the block means all
    // nineteen lookups succeeded.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches; a null result triggers the break.
      id = R.id._crop_sizes_container;
      LinearLayoutCompat CropSizesContainer = ViewBindings.findChildViewById(rootView, id);
      if (CropSizesContainer == null) {
        break missingId;
      }

      id = R.id.crop16x9;
      LinearLayoutCompat crop16x9 = ViewBindings.findChildViewById(rootView, id);
      if (crop16x9 == null) {
        break missingId;
      }

      id = R.id.crop16x9Image;
      AppCompatImageView crop16x9Image = ViewBindings.findChildViewById(rootView, id);
      if (crop16x9Image == null) {
        break missingId;
      }

      id = R.id.crop16x9Text;
      AppCompatTextView crop16x9Text = ViewBindings.findChildViewById(rootView, id);
      if (crop16x9Text == null) {
        break missingId;
      }

      id = R.id.crop1x1;
      LinearLayoutCompat crop1x1 = ViewBindings.findChildViewById(rootView, id);
      if (crop1x1 == null) {
        break missingId;
      }

      id = R.id.crop1x1Image;
      AppCompatImageView crop1x1Image = ViewBindings.findChildViewById(rootView, id);
      if (crop1x1Image == null) {
        break missingId;
      }

      id = R.id.crop1x1Text;
      AppCompatTextView crop1x1Text = ViewBindings.findChildViewById(rootView, id);
      if (crop1x1Text == null) {
        break missingId;
      }

      id = R.id.crop3x2;
      LinearLayoutCompat crop3x2 = ViewBindings.findChildViewById(rootView, id);
      if (crop3x2 == null) {
        break missingId;
      }

      id = R.id.crop3x2Image;
      AppCompatImageView crop3x2Image = ViewBindings.findChildViewById(rootView, id);
      if (crop3x2Image == null) {
        break missingId;
      }

      id = R.id.crop3x2Text;
      AppCompatTextView crop3x2Text = ViewBindings.findChildViewById(rootView, id);
      if (crop3x2Text == null) {
        break missingId;
      }

      id = R.id.crop3x4;
      LinearLayoutCompat crop3x4 = ViewBindings.findChildViewById(rootView, id);
      if (crop3x4 == null) {
        break missingId;
      }

      id = R.id.crop3x4Image;
      AppCompatImageView crop3x4Image = ViewBindings.findChildViewById(rootView, id);
      if (crop3x4Image == null) {
        break missingId;
      }

      id = R.id.crop3x4Text;
      AppCompatTextView crop3x4Text = ViewBindings.findChildViewById(rootView, id);
      if (crop3x4Text == null) {
        break missingId;
      }

      id = R.id.cropFree;
      LinearLayoutCompat cropFree = ViewBindings.findChildViewById(rootView, id);
      if (cropFree == null) {
        break missingId;
      }

      id = R.id.cropFreeImage;
      AppCompatImageView cropFreeImage = ViewBindings.findChildViewById(rootView, id);
      if (cropFreeImage == null) {
        break missingId;
      }

      id = R.id.cropFreeText;
      AppCompatTextView cropFreeText = ViewBindings.findChildViewById(rootView, id);
      if (cropFreeText == null) {
        break missingId;
      }

      id = R.id.imageBox;
      CropImageView imageBox = ViewBindings.findChildViewById(rootView, id);
      if (imageBox == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class throws
      // ClassCastException here even though every child was found.
      return new ImgToPdfActivityCropImageBinding((ConstraintLayout) rootView,
          CropSizesContainer, crop16x9, crop16x9Image, crop16x9Text, crop1x1, crop1x1Image,
          crop1x1Text, crop3x2, crop3x2Image, crop3x2Text, crop3x4, crop3x4Image, crop3x4Text,
          cropFree, cropFreeImage, cropFreeText, imageBox, saveBtn, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view. For a missing toolbar, for example, the name ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException for any missing view, so only the message text
    // tells which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
