/*
 * A view binding for activity_main. inflate builds the layout unattached, adds it to a parent only
 * on request, and hands the root to bind, which finds each required view by id in a fixed order
 * and builds the binding. The included banner becomes a nested BannerAdsBinding. Every field is
 * final and set once, so a binding never holds a partial set of views.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.lannoto.documentreader.reader.R;
import org.lannoto.documentreader.reader.utils.CustomViewPager;

/**
 * Holds typed references to the activity_main layout, whose root is the DrawerLayout itself
 * (drawerLayout and getRoot return the same object). bannerAd is the included banner_ads layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the DrawerLayout type, which is narrower than ViewBinding's View.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BannerAdsBinding bannerAd;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The typed lookup throws ClassCastException if the view under mainViewPager is not a
   * CustomViewPager.
   */
  @NonNull
  public final CustomViewPager mainViewPager;

  @NonNull
  public final Button permissionBtn;

  @NonNull
  public final LinearLayout permissionContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView version;

  /**
   * Private: only bind creates instances, and only after every view was found.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull BannerAdsBinding bannerAd,
      @NonNull BottomNavigationView bottomNavigation, @NonNull DrawerLayout drawerLayout,
      @NonNull CustomViewPager mainViewPager, @NonNull Button permissionBtn,
      @NonNull LinearLayout permissionContainer, @NonNull Toolbar toolbar,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.mainViewPager = mainViewPager;
    this.permissionBtn = permissionBtn;
    this.permissionContainer = permissionContainer;
    this.toolbar = toolbar;
    this.version = version;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is the layout root, not the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id looked up last, so the exception names the first view found missing.
    missingId: {
      id = R.id.bannerAd;
      // findChildViewById returns null rather than throwing when rootView is not a ViewGroup or no
      // descendant has the id.
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      BannerAdsBinding binding_bannerAd = BannerAdsBinding.bind(bannerAd);

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Unlike drawerLayout, which is the root and cannot be found this way because
      // findChildViewById searches only below rootView, the remaining views are looked up by id.
      id = R.id.mainViewPager;
      CustomViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.permissionBtn;
      Button permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      id = R.id.permissionContainer;
      LinearLayout permissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_bannerAd, bottomNavigation,
          drawerLayout, mainViewPager, permissionBtn, permissionContainer, toolbar, version);
    }
    // getResourceName gives the package:id/entry form, so the message names the id as the layout
    // declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
