/*
 * Maps the activity_onboarding layout to typed fields: a ConstraintLayout root with a native
 * frame, a next text view, a dots page indicator and a ViewPager2. inflate inflates the layout and
 * passes its root to bind, which returns an instance only when all four children exist. Callers
 * reach the root through getRoot and the children through the public final fields.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnboardingBinding implements ViewBinding {
    public final FrameLayout nativeFrame;
    public final MaterialTextView next;
    /**
     * Only the view is stored here; nothing in this class attaches the indicator to viewPager.
     */
    public final DotsIndicator pageIndicator;
    private final ConstraintLayout rootView;
    public final ViewPager2 viewPager;

    private ActivityOnboardingBinding(ConstraintLayout rootView, FrameLayout nativeFrame, MaterialTextView next, DotsIndicator pageIndicator, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.nativeFrame = nativeFrame;
        this.next = next;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    /**
     * id always holds the id currently being looked up, so the exception names the first missing
     * child in the order nativeFrame, next, pageIndicator, viewPager. Each assignment throws
     * ClassCastException if the view found has another type.
     */
    public static ActivityOnboardingBinding bind(View view) {
        int id = R.id.nativeFrame;
        FrameLayout nativeFrame = ViewBindings.findChildViewById(view, id);
        if (nativeFrame != null) {
            id = R.id.next;
            MaterialTextView next = ViewBindings.findChildViewById(view, id);
            if (next != null) {
                id = R.id.pageIndicator;
                DotsIndicator pageIndicator = ViewBindings.findChildViewById(view, id);
                if (pageIndicator != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {
                        // The cast of view to ConstraintLayout throws ClassCastException if the
                        // layout root is some other type.
                        return new ActivityOnboardingBinding((ConstraintLayout) view, nativeFrame, next, pageIndicator, viewPager);
                    }
                }
            }
        }
        // Any failed lookup lands here with id still set to the id of that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater layoutInflater) {
        // Convenience form that uses no parent and does no attaching.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root. addView
        // below then attaches it, and throws NullPointerException if viewGroup is null.
        View root = layoutInflater.inflate(R.layout.activity_onboarding, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
