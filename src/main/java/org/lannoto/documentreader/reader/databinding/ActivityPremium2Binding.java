/*
 * A view binding for activity_premium2. inflate makes the layout without attaching it, attaches it
 * only on request, and passes the root to bind. bind looks up six views by id, in the order they
 * are declared here. It either builds the binding with all of them or throws NullPointerException
 * naming the first one missing.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

/**
 * Holds typed references to the activity_premium2 layout (PremiumActivity2): a FrameLayout root
 * with the close button, the spinner, the button container with the offer and the continue button,
 * and the terms / privacy link, all required.
 */
public final class ActivityPremium2Binding implements ViewBinding {
  /**
   * Exposed by getRoot as a FrameLayout; a root of any other class fails the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  /**
   * close is a plain ImageView, so the lookup accepts any ImageView subclass, including
   * ImageButton.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView premText;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private: bind is the only caller, after checking that every argument is non-null.
   */
  private ActivityPremium2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnContainer,
      @NonNull ImageView close, @NonNull Button continueBtn, @NonNull TextView premText,
      @NonNull TextView privacy, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.close = close;
    this.continueBtn = continueBtn;
    this.premText = premText;
    this.privacy = privacy;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremium2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the unparented root loses its XML layout_
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremium2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; it is applied below with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_premium2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremium2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return with id still holding the view just looked up.
    missingId: {
      id = R.id.btnContainer;
      // findChildViewById searches rootView's descendants, not rootView itself, and yields null
      // instead of throwing.
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.premText;
      TextView premText = ViewBindings.findChildViewById(rootView, id);
      if (premText == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new ActivityPremium2Binding((FrameLayout) rootView, btnContainer, close, continueBtn,
          premText, privacy, progressBar);
    }
    // e.g. a layout without continueBtn produces a message ending in its name,
    // package:id/continueBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
