/*
 * Binds the native_ads_v1 layout, whose FrameLayout root is exposed twice, through getRoot and as
 * adFrame, alongside a required TemplateView and ShimmerFrameLayout. bind casts the root first,
 * then finds the two children by id, constructing the binding only when both are present and
 * otherwise throwing a NullPointerException that names the absent one. The inflate overloads
 * create the tree and hand it to bind.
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

public final class NativeAdsV1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; ViewBindings.findChildViewById searches only below the root, so the
   * root cannot be looked up by id and is taken directly.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final ShimmerFrameLayout placeShimmer;

  private NativeAdsV1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull TemplateView adTemplate, @NonNull ShimmerFrameLayout placeShimmer) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adTemplate = adTemplate;
    this.placeShimmer = placeShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsV1Binding bind(@NonNull View rootView) {
    int id;
    // Because the cast comes before any lookup, a root that is not a FrameLayout fails with
    // ClassCastException before any id is checked.
    missingId: {
      // The root view itself serves as the ad frame.
      FrameLayout adFrame = (FrameLayout) rootView;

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

      return new NativeAdsV1Binding((FrameLayout) rootView, adFrame, adTemplate, placeShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NativeAdsV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.native_ads_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
