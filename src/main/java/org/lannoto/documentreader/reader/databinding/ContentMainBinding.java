/*
 * Gives typed access to the content_main layout: a ConstraintLayout root holding a
 * BottomNavigationView and the app's CustomViewPager. inflate inflates the layout and always
 * delegates to bind. bind finds both children among the root's descendants and requires both,
 * reporting the first missing one by resource name. The binding adds no behaviour, and wiring the
 * navigation to the pager is left to whoever holds it.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.lannoto.documentreader.reader.R;
import org.lannoto.documentreader.reader.utils.CustomViewPager;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The lookup's generic result is assigned to this type in bind. If the view under mainViewPager
   * is of another class, that assignment throws ClassCastException instead of reaching the null
   * check.
   */
  @NonNull
  public final CustomViewPager mainViewPager;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull CustomViewPager mainViewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the value handed to bind is always the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      // This runs only after bottomNavigation was found, so a layout missing both views reports
      // bottomNavigation.
      CustomViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ContentMainBinding((ConstraintLayout) rootView, bottomNavigation, mainViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
