/*
 * Binds the native_shimmer_v3 layout to typed references: its ConstraintLayout root and five
 * MaterialCardView children. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id and either returns a binding holding all of them or throws, naming the
 * first child it could not find. The constructor is private, so bind is the only way to get an
 * instance, and every public field is therefore non-null.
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

public final class NativeShimmerV3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialCardView Cta;

  public final MaterialCardView Icon;

  public final MaterialCardView Media;

  public final MaterialCardView Subtitle;

  public final MaterialCardView Title;

  private NativeShimmerV3Binding(ConstraintLayout rootView,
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
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  public static NativeShimmerV3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NativeShimmerV3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply matching layout params, with attaching
    // left to the step below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.native_shimmer_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NativeShimmerV3Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On a failed lookup, id still holds the id just tried, which the code after the block
    // reports; with _icon and _title both absent, _icon is named because it is checked first.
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

      // Requires the layout root to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new NativeShimmerV3Binding((ConstraintLayout) rootView, Cta, Icon, Media, Subtitle,
          Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
