/*
 * A view binding for activity_prem. inflate produces the layout unattached, attaches it on
 * request, and passes the root to bind. bind checks five views by id in alphabetical order and
 * returns a binding only when all exist; otherwise it throws NullPointerException naming the first
 * one missing.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

/**
 * Holds typed references to the activity_prem layout (PremiumActivity): a LinearLayout root with
 * the toolbar, the offer and price texts, the spinner and the start button, all required.
 */
public final class ActivityPremBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView premText;

  /**
   * Any Button subclass satisfies the lookup, such as the one a theme's inflater substitutes.
   */
  @NonNull
  public final Button premiumButtonStart;

  @NonNull
  public final TextView premiumPrice;

  @NonNull
  public final ProgressBar premiumProgressBar;

  @NonNull
  public final Toolbar premiumToolbar;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ActivityPremBinding(@NonNull LinearLayout rootView, @NonNull TextView premText,
      @NonNull Button premiumButtonStart, @NonNull TextView premiumPrice,
      @NonNull ProgressBar premiumProgressBar, @NonNull Toolbar premiumToolbar) {
    this.rootView = rootView;
    this.premText = premText;
    this.premiumButtonStart = premiumButtonStart;
    this.premiumPrice = premiumPrice;
    this.premiumProgressBar = premiumProgressBar;
    this.premiumToolbar = premiumToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not applied until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_prem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves it naming the view that failed.
    missingId: {
      id = R.id.premText;
      // A null result means no descendant of rootView has the id; findChildViewById does not
      // throw.
      TextView premText = ViewBindings.findChildViewById(rootView, id);
      if (premText == null) {
        break missingId;
      }

      id = R.id.premiumButtonStart;
      Button premiumButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (premiumButtonStart == null) {
        break missingId;
      }

      id = R.id.premiumPrice;
      TextView premiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (premiumPrice == null) {
        break missingId;
      }

      id = R.id.premiumProgressBar;
      ProgressBar premiumProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (premiumProgressBar == null) {
        break missingId;
      }

      id = R.id.premiumToolbar;
      Toolbar premiumToolbar = ViewBindings.findChildViewById(rootView, id);
      if (premiumToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityPremBinding((LinearLayout) rootView, premText, premiumButtonStart,
          premiumPrice, premiumProgressBar, premiumToolbar);
    }
    // e.g. without premiumPrice, getResourceName yields the package:id/premiumPrice form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
