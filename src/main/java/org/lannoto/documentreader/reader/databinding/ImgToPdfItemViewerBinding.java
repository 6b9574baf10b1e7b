/*
 * Collects five required child views of one inflated layout behind typed public fields, with the
 * root exposed through getRoot. Both inflate overloads delegate to bind after inflating. bind
 * searches for each child in a fixed order and builds the holder only when all of them are
 * present, throwing on the first one it cannot find.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ImgToPdfItemViewerBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so the layout root must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final MaterialCardView cover;

  public final AppCompatImageView coverImg;

  public final TextView name;

  public final TextView path;

  public final ProgressBar progress;

  private ImgToPdfItemViewerBinding(ConstraintLayout rootView, MaterialCardView cover,
      AppCompatImageView coverImg, TextView name, TextView path, ProgressBar progress) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverImg = coverImg;
    this.name = name;
    this.path = path;
    this.progress = progress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImgToPdfItemViewerBinding bind(View view) {
    int id;
    // The search order is cover, coverImg, name, path, then progress. For example, a layout that
    // lacks path stops at the fourth lookup, progress is never searched, and the exception reports
    // path.
    missingId:
    {
      id = R.id.cover;
      MaterialCardView cover = ViewBindings.findChildViewById(view, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverImg;
      AppCompatImageView coverImg = ViewBindings.findChildViewById(view, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(view, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(view, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(view, id);
      if (progress == null) {
        break missingId;
      }

      // This line is reached only after every lookup above returned a view, so all five fields are
      // non-null.
      return new ImgToPdfItemViewerBinding((ConstraintLayout) view, cover, coverImg, name, path,
          progress);
    }
    // getResourceName resolves the int id left by the failed step into a readable name for the
    // exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImgToPdfItemViewerBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ImgToPdfItemViewerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater. A true value with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.img_to_pdf_item_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
