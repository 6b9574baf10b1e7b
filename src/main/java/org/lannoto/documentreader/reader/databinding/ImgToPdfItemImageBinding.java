/*
 * Gathers the three required child views of one inflated layout into final typed fields. Inflation
 * goes through either inflate overload, and bind can also wrap an existing root. Every path ends
 * in bind, which either returns a complete holder or throws, so a returned holder never has a null
 * field.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ImgToPdfItemImageBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, which means the layout root has to be a
   * FrameLayout.
   */
  private final FrameLayout rootView;

  public final AppCompatImageView fullscreen;

  public final ShapeableImageView image;

  public final TextView imagePositionNum;

  private ImgToPdfItemImageBinding(FrameLayout rootView, AppCompatImageView fullscreen,
      ShapeableImageView image, TextView imagePositionNum) {
    this.rootView = rootView;
    this.fullscreen = fullscreen;
    this.image = image;
    this.imagePositionNum = imagePositionNum;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ImgToPdfItemImageBinding bind(View view) {
    int id;
    // Children are looked up in the order fullscreen, image, imagePositionNum. The first one that
    // is not found ends the search, and the lookups after it are skipped.
    missingId:
    {
      id = R.id.fullscreen;
      AppCompatImageView fullscreen = ViewBindings.findChildViewById(view, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imagePositionNum;
      TextView imagePositionNum = ViewBindings.findChildViewById(view, id);
      if (imagePositionNum == null) {
        break missingId;
      }

      return new ImgToPdfItemImageBinding((FrameLayout) view, fullscreen, image, imagePositionNum);
    }
    // getResourceName turns the failing id into its full resource name for the message. The
    // NullPointerException makes bind fail at once instead of returning a holder with a null view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImgToPdfItemImageBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params resolved against a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ImgToPdfItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_to_pdf_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
