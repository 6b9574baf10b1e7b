/*
 * Maps the activity_doc_viewer layout to typed fields: a ConstraintLayout root with two
 * LinearLayoutCompat bars, two FrameLayouts, a Toolbar and a nested banner binding. Both inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called on a view
 * that already exists. bind returns an instance only when every required child is found. Otherwise
 * it throws NullPointerException naming the first missing id.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDocViewerBinding implements ViewBinding {
    public final LinearLayoutCompat appBar;
    public final LinearLayoutCompat appFrame;
    /**
     * Holds what BannerAdsBinding.bind returns for the view under R.id.bannerAd, not that view
     * itself.
     */
    public final BannerAdsBinding bannerAd;
    public final FrameLayout docFrame;
    private final ConstraintLayout rootView;
    public final FrameLayout statusBarFrame;
    public final Toolbar toolbar;

    private ActivityDocViewerBinding(ConstraintLayout rootView, LinearLayoutCompat appBar, LinearLayoutCompat appFrame, BannerAdsBinding bannerAd, FrameLayout docFrame, FrameLayout statusBarFrame, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appFrame = appFrame;
        this.bannerAd = bannerAd;
        this.docFrame = docFrame;
        this.statusBarFrame = statusBarFrame;
        this.toolbar = toolbar;
    }

    /**
     * Required children are looked up in a fixed order, and id always holds the id being looked up.
     * The exception therefore names the first missing view, for example bannerAd when appBar and
     * appFrame exist but the banner does not.
     */
    public static ActivityDocViewerBinding bind(View view) {
        View bannerAdView;
        int id = R.id.appBar;
        LinearLayoutCompat appBar = ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.appFrame;
            LinearLayoutCompat appFrame = ViewBindings.findChildViewById(view, id);
            // Because && stops early, id still holds appFrame when appFrame is missing, and is
            // switched to bannerAd only when the banner lookup actually runs.
            if (appFrame != null && (bannerAdView = ViewBindings.findChildViewById(view, (id = R.id.bannerAd))) != null) {
                // The banner is bound as soon as it is found, before docFrame, statusBarFrame and
                // toolbar are checked, so a later miss throws away that work along with the
                // exception.
                BannerAdsBinding bannerAd = BannerAdsBinding.bind(bannerAdView);
                id = R.id.docFrame;
                FrameLayout docFrame = ViewBindings.findChildViewById(view, id);
                if (docFrame != null) {
                    id = R.id.statusBarFrame;
                    FrameLayout statusBarFrame = ViewBindings.findChildViewById(view, id);
                    if (statusBarFrame != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            // This cast throws ClassCastException when the bound view is not a
                            // ConstraintLayout, even if every child was found.
                            return new ActivityDocViewerBinding((ConstraintLayout) view, appBar, appFrame, bannerAd, docFrame, statusBarFrame, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityDocViewerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityDocViewerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root rather than
        // the parent. A non-null viewGroup still supplies LayoutParams for that root, and
        // attaching is done separately below.
        View root = layoutInflater.inflate(R.layout.activity_doc_viewer, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true and viewGroup is null, this throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
