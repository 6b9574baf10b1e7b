/*
 * Binds the native_ads_exit layout: a FrameLayout root holding a TemplateView and a
 * ShimmerFrameLayout, both required. inflate builds the tree and calls bind, which finds the two
 * children by id and only then constructs the binding; if either is absent, a NullPointerException
 * names it.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class NativeAdsExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final ShimmerFrameLayout placeShimmer;

  private NativeAdsExitBinding(@NonNull FrameLayout rootView, @NonNull TemplateView adTemplate,
      @NonNull ShimmerFrameLayout placeShimmer) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.placeShimmer = placeShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsExitBinding bind(@NonNull View rootView) {
    int id;
    // ad_template is checked before placeShimmer, so when both are absent only ad_template appears
    // in the message.
    missingId: {
      id = R.id.ad_template;
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.placeShimmer;
      ShimmerFrameLayout placeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (placeShimmer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; any other root type
      // throws ClassCastException here.
      return new NativeAdsExitBinding((FrameLayout) rootView, adTemplate, placeShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NativeAdsExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind needs;
    // attachToParent is then honoured by addView, and a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.native_ads_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
