/*
 * Collects eight required child views of one inflated layout into final typed fields, with the
 * root exposed through getRoot. Either inflate overload creates the layout and hands its root to
 * bind, and bind also accepts a root that is already inflated. bind checks the eight children one
 * after another and stops at the first one it cannot find. Because it throws instead of returning,
 * any holder a caller receives has every field set.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class MergeActivitySuccessBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout root must be a ConstraintLayout or
   * bind throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView close;

  public final AppCompatTextView name;

  public final FrameLayout nativeFrame;

  public final MaterialButton open;

  public final AppCompatTextView path;

  public final AppCompatImageView preview;

  public final MaterialButton share;

  public final AppCompatTextView title;

  private MergeActivitySuccessBinding(ConstraintLayout rootView, AppCompatImageView close,
      AppCompatTextView name, FrameLayout nativeFrame, MaterialButton open, AppCompatTextView path,
      AppCompatImageView preview, MaterialButton share, AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.name = name;
    this.nativeFrame = nativeFrame;
    this.open = open;
    this.path = path;
    this.preview = preview;
    this.share = share;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MergeActivitySuccessBinding bind(View view) {
    int id;
    // Lookups follow the order close, name, nativeFrame, open, path, preview, share, title, and
    // each step stores its id before searching. A miss breaks out with id naming that child. For
    // example, a layout without preview passes the first five lookups, skips share and title, and
    // is reported as missing preview.
    missingId:
    {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(view, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(view, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nativeFrame;
      FrameLayout nativeFrame = ViewBindings.findChildViewById(view, id);
      if (nativeFrame == null) {
        break missingId;
      }

      id = R.id.open;
      MaterialButton open = ViewBindings.findChildViewById(view, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.path;
      AppCompatTextView path = ViewBindings.findChildViewById(view, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(view, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(view, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // Only reachable after all eight lookups succeed, so the constructor never receives a null
      // view.
      return new MergeActivitySuccessBinding((ConstraintLayout) view, close, name, nativeFrame,
          open, path, preview, share, title);
    }
    // getResourceName converts the id left by the failed step into a readable name for the
    // exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MergeActivitySuccessBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static MergeActivitySuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. That
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.merge_activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
