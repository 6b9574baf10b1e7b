/*
 * Gives typed access to the item_ads layout: a FrameLayout root containing a TemplateView from the
 * native templates library. Callers inflate through either inflate overload or bind an existing
 * root. Because there is only one lookup, bind tests its result directly instead of using a
 * labeled block, and either returns the binding or throws with the missing id's name.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import org.lannoto.documentreader.reader.R;

public final class ItemAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root view, so adFrame and getRoot() always refer to one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TemplateView adTemplate;

  private ItemAdsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull TemplateView adTemplate) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adTemplate = adTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout adFrame = (FrameLayout) rootView;

    // adFrame is taken from the root by cast rather than by lookup, so ad_template is the only id
    // that can be reported missing.
    int id = R.id.ad_template;
    TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
    // A null result skips the return and falls through to the exception below.
    if (adTemplate != null) {
      return new ItemAdsBinding((FrameLayout) rootView, adFrame, adTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
