/*
 * Wraps one inflated layout and exposes its three required descendants as final fields. Callers
 * obtain an instance from an inflate overload, which creates the layout, or from bind when they
 * already have the root. bind is the only place instances are built, and it rejects any root that
 * lacks a required child.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ImgToPdfItemImageMidBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type. bind casts the incoming view to FrameLayout, so
   * any other root type fails there.
   */
  private final FrameLayout rootView;

  public final AppCompatImageView dragAndClear;

  public final ShapeableImageView image;

  public final ProgressBar progressBar;

  private ImgToPdfItemImageMidBinding(FrameLayout rootView, AppCompatImageView dragAndClear,
      ShapeableImageView image, ProgressBar progressBar) {
    this.rootView = rootView;
    this.dragAndClear = dragAndClear;
    this.image = image;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ImgToPdfItemImageMidBinding bind(View view) {
    int id;
    // The labeled block acts as one exit for every failed lookup. After a break, id still holds
    // the id that was searched last, which is the one that was missing.
    missingId:
    {
      id = R.id.dragAndClear;
      AppCompatImageView dragAndClear = ViewBindings.findChildViewById(view, id);
      if (dragAndClear == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ImgToPdfItemImageMidBinding((FrameLayout) view, dragAndClear, image, progressBar);
    }
    // The message is built from the resource name of the missing id, so it reports which required
    // view the layout is missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImgToPdfItemImageMidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImgToPdfItemImageMidBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. The root is added to the parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.img_to_pdf_item_image_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
