/*
 * Binds the root ConstraintLayout of native_shimmer_lang together with five MaterialCardView
 * children found beneath it. inflate creates the tree, optionally adds it to a parent and passes
 * the root to bind. bind finds the cards by id in a fixed order and returns an instance only if
 * every one exists; otherwise it throws and names the first missing id. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class NativeShimmerLangBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView Cta;

  @NonNull
  public final MaterialCardView Icon;

  @NonNull
  public final MaterialCardView Media;

  @NonNull
  public final MaterialCardView Subtitle;

  @NonNull
  public final MaterialCardView Title;

  /**
   * Private, so instances come only from bind, after all five lookups have returned non-null.
   */
  private NativeShimmerLangBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView Cta, @NonNull MaterialCardView Icon, @NonNull MaterialCardView Media,
      @NonNull MaterialCardView Subtitle, @NonNull MaterialCardView Title) {
    this.rootView = rootView;
    this.Cta = Cta;
    this.Icon = Icon;
    this.Media = Media;
    this.Subtitle = Subtitle;
    this.Title = Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeShimmerLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeShimmerLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is returned and bound. If attachToParent is true and
    // parent is null, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.native_shimmer_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeShimmerLangBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. Only a failure reaches
    // the code after the block. Example: if _cta is found but _icon is not, id equals R.id._icon
    // at the break, and the message names it.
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

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even when all
      // five cards exist.
      return new NativeShimmerLangBinding((ConstraintLayout) rootView, Cta, Icon, Media, Subtitle,
          Title);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the unchecked
    // exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
