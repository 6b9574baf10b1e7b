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

/**
 * Typed references to the views of the doc viewer layout. Every field is non-null once built,
 * because bind() throws instead of leaving a view missing.
 */
public final class ActivityDocViewerBinding implements ViewBinding {
    public final LinearLayoutCompat appBar;
    public final LinearLayoutCompat appFrame;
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
     * Required children are looked up in a fixed order, and i always holds the id being looked up.
     * The exception therefore names the first missing view, for example bannerAd when appBar and
     * appFrame exist but the banner does not.
     */
    public static ActivityDocViewerBinding bind(View view) {
        View bannerAdView;
        int i = R.id.appBar;
        LinearLayoutCompat appBar = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
        if (appBar != null) {
            i = R.id.appFrame;
            LinearLayoutCompat appFrame = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
            // Because && stops early, i still holds appFrame when appFrame is missing, and is
            // switched to bannerAd only when the banner lookup actually runs.
            if (appFrame != null && (bannerAdView = ViewBindings.findChildViewById(view, (i = R.id.bannerAd))) != null) {
                // The banner gets its own nested binding, which can throw for children missing
                // inside it.
                BannerAdsBinding bannerAd = BannerAdsBinding.bind(bannerAdView);
                i = R.id.docFrame;
                FrameLayout docFrame = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (docFrame != null) {
                    i = R.id.statusBarFrame;
                    FrameLayout statusBarFrame = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (statusBarFrame != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                        if (toolbar != null) {
                            // The root cast throws ClassCastException if the layout's root is not
                            // a ConstraintLayout.
                            return new ActivityDocViewerBinding((ConstraintLayout) view, appBar, appFrame, bannerAd, docFrame, statusBarFrame, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityDocViewerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup only supplies layout params during inflation and attaching is done separately.
     * When attachToParent is true, viewGroup must be non-null.
     */
    public static ActivityDocViewerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_doc_viewer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
