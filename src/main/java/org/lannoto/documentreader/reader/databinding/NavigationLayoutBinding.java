/*
 * Binds the drawer header layout, with its text rows and the night-mode switch, to typed fields.
 * An inflate overload inflates navigation_layout and passes the root to bind. bind resolves
 * feedback, nightMode, police, premium and rateUs in that order, then either returns a binding
 * holding all of them or throws for the first one it cannot find.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

/**
 * Holds typed references to the navigation_layout layout, the header of the main screen's drawer:
 * a LinearLayout root with four clickable rows and the night-mode switch, all required.
 */
public final class NavigationLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot, and typed LinearLayout to match the cast that bind applies.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final SwitchCompat nightMode;

  @NonNull
  public final TextView police;

  @NonNull
  public final TextView premium;

  @NonNull
  public final TextView rateUs;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private NavigationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView feedback,
      @NonNull SwitchCompat nightMode, @NonNull TextView police, @NonNull TextView premium,
      @NonNull TextView rateUs) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.nightMode = nightMode;
    this.police = police;
    this.premium = premium;
    this.rateUs = rateUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the inflated LinearLayout itself;
    // attaching, when asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in field order, and whichever lookup fails first decides the id reported;
    // e.g. with both premium and rateUs absent, the message names premium.
    missingId: {
      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.nightMode;
      SwitchCompat nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.police;
      TextView police = ViewBindings.findChildViewById(rootView, id);
      if (police == null) {
        break missingId;
      }

      id = R.id.premium;
      TextView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.rateUs;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new NavigationLayoutBinding((LinearLayout) rootView, feedback, nightMode, police,
          premium, rateUs);
    }
    // Reaching here means a break fired; the failure is a NullPointerException carrying the
    // resource name, not a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
