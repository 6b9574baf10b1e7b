/*
 * Gives typed access to the layout_document layout: a LinearLayout root holding a FrameLayout
 * flAds and two LinearLayouts, llAd and llApp. Both inflate overloads inflate the layout and pass
 * the root to bind, which can also wrap an existing root. bind requires all three children and
 * fails with the resource name of the first one it cannot find, so a returned binding always has
 * every field set.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

public final class LayoutDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flAds is found among the root's descendants and not necessarily as a direct child.
   */
  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llApp;

  private LayoutDocumentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAds,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llApp) {
    this.rootView = rootView;
    this.flAds = flAds;
    this.llAd = llAd;
    this.llApp = llApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the LinearLayout root instead of the parent.
    View root = inflater.inflate(R.layout.layout_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go flAds, llAd, then llApp, and any break skips the rest.
    missingId: {
      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.llAd;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.llApp;
      LinearLayout llApp = ViewBindings.findChildViewById(rootView, id);
      if (llApp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutDocumentBinding((LinearLayout) rootView, flAds, llAd, llApp);
    }
    // id still holds whichever lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
