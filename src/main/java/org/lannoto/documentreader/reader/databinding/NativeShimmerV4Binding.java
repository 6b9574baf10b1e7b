/*
 * Gives typed access to the native_shimmer_v4 layout: a ConstraintLayout root plus five
 * MaterialCardView children. Each inflate overload builds the tree and passes it to bind, the only
 * route to the private constructor. bind checks every child in a fixed order and returns a binding
 * whose fields are all non-null, or throws NullPointerException naming the first missing child.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class NativeShimmerV4Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialCardView Cta;

  public final MaterialCardView Icon;

  public final MaterialCardView Media;

  public final MaterialCardView Subtitle;

  public final MaterialCardView Title;

  private NativeShimmerV4Binding(ConstraintLayout rootView,
      MaterialCardView Cta, MaterialCardView Icon,
      MaterialCardView Media, MaterialCardView Subtitle,
      MaterialCardView Title) {
    this.rootView = rootView;
    this.Cta = Cta;
    this.Icon = Icon;
    this.Media = Media;
    this.Subtitle = Subtitle;
    this.Title = Title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching.
   */
  public static NativeShimmerV4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NativeShimmerV4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the inflater returns the layout
    // root itself rather than the parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.native_shimmer_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NativeShimmerV4Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id at the lookup that failed; if _cta is missing, the later ids are never
    // tried and _cta is the one reported.
    missingId: {
      id = R.id._cta;
      MaterialCardView Cta = ViewBindings.findChildViewById(rootView, id);
      if (Cta == null) {
        break missingId;
      }

      id = R.id._icon;
      MaterialCardView Icon = ViewBindings.findChildViewById(rootView, id);
      if (Icon == null) {
        break missingId;
      }

      id = R.id._media;
      MaterialCardView Media = ViewBindings.findChildViewById(rootView, id);
      if (Media == null) {
        break missingId;
      }

      id = R.id._subtitle;
      MaterialCardView Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (Subtitle == null) {
        break missingId;
      }

      id = R.id._title;
      MaterialCardView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast fails with ClassCastException
      // unless the root view is a ConstraintLayout.
      return new NativeShimmerV4Binding((ConstraintLayout) rootView, Cta, Icon, Media, Subtitle,
          Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
