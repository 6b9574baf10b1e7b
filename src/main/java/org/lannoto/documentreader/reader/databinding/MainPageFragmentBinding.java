/*
 * Binds the all-files page layout to typed fields, so fragment code reaches its views without
 * lookups by id. Either inflate overload inflates main_page_fragment and hands the root to bind.
 * bind looks up each required child in turn and stops at the first absent one, then either builds
 * the binding or throws with that view's resource name. The fields are final and set once in the
 * private constructor, so a binding either holds every view or is never created.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.lannoto.documentreader.reader.R;

/**
 * Holds typed references to the main_page_fragment layout (the all-files page): a LinearLayout
 * root with the category tabs and pager, the loading layout, the empty layout and its message, all
 * required.
 */
public final class MainPageFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose LinearLayout return type narrows the View declared
   * by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView noFoundTextView;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final ViewPager2 viewPagerCategory;

  private MainPageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLinearLayout, @NonNull FrameLayout loadingLayout,
      @NonNull TextView noFoundTextView, @NonNull TabLayout tabCategory,
      @NonNull ViewPager2 viewPagerCategory) {
    this.rootView = rootView;
    this.emptyLinearLayout = emptyLinearLayout;
    this.loadingLayout = loadingLayout;
    this.noFoundTextView = noFoundTextView;
    this.tabCategory = tabCategory;
    this.viewPagerCategory = viewPagerCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs. The parent, if any, only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.main_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. Success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.emptyLinearLayout;
      LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.noFoundTextView;
      TextView noFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFoundTextView == null) {
        break missingId;
      }

      id = R.id.tabCategory;
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.viewPagerCategory;
      ViewPager2 viewPagerCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new MainPageFragmentBinding((LinearLayout) rootView, emptyLinearLayout, loadingLayout,
          noFoundTextView, tabCategory, viewPagerCategory);
    }
    // getResourceName gives the full package:type/entry name; e.g. an absent tab strip yields a
    // message ending in id/tabCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
