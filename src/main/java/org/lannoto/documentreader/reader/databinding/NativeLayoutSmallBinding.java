/*
 * Holds typed references to the thirteen required child views of native_layout_small, which
 * include a NativeAdView and the views placed inside it. Unlike an inflate that returns a new
 * root, this inflate takes a required parent, inflates the layout straight into it and binds on
 * that parent. As a result, the binding's root is the caller's own ViewGroup. bind looks up each
 * child by id in a fixed order and returns an instance only when all are present; otherwise it
 * throws and names the first missing id. The root is stored as a plain View, so bind does no cast
 * and accepts any root type.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class NativeLayoutSmallBinding implements ViewBinding {
  /**
   * Typed as View, not as a layout class. After inflate, this is the parent that was passed in,
   * whatever its concrete type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView iconBox;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout rowTwo;

  @NonNull
  public final TextView secondary;

  /**
   * Private, so bind is the only way to create an instance. bind reaches this only after all
   * thirteen lookups have returned non-null.
   */
  private NativeLayoutSmallBinding(@NonNull View rootView, @NonNull TextView adNotificationView,
      @NonNull ConstraintLayout background, @NonNull TextView body,
      @NonNull ConstraintLayout content, @NonNull AppCompatButton cta,
      @NonNull LinearLayout headline, @NonNull ImageView icon, @NonNull MaterialCardView iconBox,
      @NonNull NativeAdView nativeAdView, @NonNull TextView primary, @NonNull RatingBar ratingBar,
      @NonNull ConstraintLayout rowTwo, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.iconBox = iconBox;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rowTwo = rowTwo;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, so this layout can only be created
   * inside an existing ViewGroup.
   */
  @NonNull
  public static NativeLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. This explicit check makes a null parent
    // fail here with the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. Its
    // return value is therefore ignored, and bind is called on parent, so the lookups search the
    // parent's children.
    inflater.inflate(R.layout.native_layout_small, parent);
    return bind(parent);
  }

  @NonNull
  public static NativeLayoutSmallBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was just
    // tried. A full pass returns from inside, so the lines after the block run only on failure.
    // Example: if ad_notification_view is found but background is not, id equals R.id.background
    // at the break, and the message names it.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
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
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBox;
      MaterialCardView iconBox = ViewBindings.findChildViewById(rootView, id);
      if (iconBox == null) {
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

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.row_two;
      ConstraintLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View works as the root as long as every child was
      // found beneath it.
      return new NativeLayoutSmallBinding(rootView, adNotificationView, background, body, content,
          cta, headline, icon, iconBox, nativeAdView, primary, ratingBar, rowTwo, secondary);
    }
    // The int id is converted to its full resource name for the message. The exception is an
    // unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
