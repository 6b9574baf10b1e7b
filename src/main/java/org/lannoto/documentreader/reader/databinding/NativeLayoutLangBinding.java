/*
 * Gives typed access to the eleven required views of the native_layout_lang layout under a
 * FrameLayout root, including a NativeAdView and MediaView from the Google Mobile Ads SDK, a
 * MaterialButton, a RatingBar, a LinearLayout, a ConstraintLayout and several text views. bind
 * resolves each view by id in a fixed order, from ad_notification_view to secondary, and creates
 * the binding only when all eleven are found. The first absent id ends the search and is reported
 * in a NullPointerException. The inflate overloads build the tree from the layout and pass its
 * root to bind.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class NativeLayoutLangBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout only after every lookup succeeds, so
   * another root type throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediaView mediaView;

  /**
   * Found by id below the root like every other field, so it is a descendant of rootView rather
   * than the root itself.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final LinearLayout rateContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  private NativeLayoutLangBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adNotificationView, @NonNull TextView body,
      @NonNull ConstraintLayout content, @NonNull MaterialButton cta, @NonNull ImageView icon,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView,
      @NonNull TextView primary, @NonNull LinearLayout rateContainer,
      @NonNull RatingBar ratingBar, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.body = body;
    this.content = content;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.rateContainer = rateContainer;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLayoutLangBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; after a break it holds the id whose view was null.
    int id;
    // Eleven lookups run in order and stop at the first null, so several absent views produce one
    // message; e.g. with cta and icon both absent, only cta is named, since it is checked fourth.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rateContainer;
      LinearLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new NativeLayoutLangBinding((FrameLayout) rootView, adNotificationView, body, content,
          cta, icon, mediaView, nativeAdView, primary, rateContainer, ratingBar, secondary);
    }
    // getResourceName expands the int into a package:type/entry name, e.g. one ending in
    // id/media_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NativeLayoutLangBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLayoutLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent, which bind needs;
    // parent, when given, still supplies layout params, and a true attachToParent needs it
    // non-null for addView.
    View root = inflater.inflate(R.layout.native_layout_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
