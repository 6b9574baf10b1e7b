/*
 * Gives typed access to the exit_layout layout: a LinearLayoutCompat root with two TextViews and
 * an included view wrapped in NativeAdsBinding. The inflate methods always end in bind. bind finds
 * the included view under exit_native and hands it to NativeAdsBinding.bind, so exitNative exposes
 * that nested layout through its own binding rather than as a bare View. It then looks up
 * negativeBtn and positiveBtn and returns only when every step succeeds.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;
import org.lannoto.documentreader.reader.ads.NativeAdsBinding;

public final class ExitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This holds a nested binding whose root is the view found under exit_native, not a View.
   */
  @NonNull
  public final NativeAdsBinding exitNative;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView positiveBtn;

  private ExitLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NativeAdsBinding exitNative, @NonNull TextView negativeBtn,
      @NonNull TextView positiveBtn) {
    this.rootView = rootView;
    this.exitNative = exitNative;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not passed for attachment, so the value given to bind is the inflated root.
    View root = inflater.inflate(R.layout.exit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.exit_native;
      // The view is fetched as a plain View because its inner structure is resolved by
      // NativeAdsBinding.
      View exitNative = ViewBindings.findChildViewById(rootView, id);
      if (exitNative == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it raises surfaces before
      // negativeBtn and positiveBtn are checked.
      NativeAdsBinding binding_exitNative = NativeAdsBinding.bind(exitNative);

      id = R.id.negativeBtn;
      TextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws.
      return new ExitLayoutBinding((LinearLayoutCompat) rootView, binding_exitNative, negativeBtn,
          positiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
