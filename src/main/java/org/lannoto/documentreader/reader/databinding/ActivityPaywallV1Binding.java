/*
 * Maps the activity_paywall_v1 layout, a ConstraintLayout root holding one FragmentContainerView,
 * to typed fields. inflate inflates the layout and passes its root to bind, and getRoot returns
 * that same root.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPaywallV1Binding implements ViewBinding {
    public final FragmentContainerView container;
    private final ConstraintLayout rootView;

    private ActivityPaywallV1Binding(ConstraintLayout rootView, FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    /**
     * Only container is required. If it is missing, the exception names R.id.container, and if
     * view is not a ConstraintLayout the cast throws ClassCastException.
     */
    public static ActivityPaywallV1Binding bind(View view) {
        int id = R.id.container;
        FragmentContainerView container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            return new ActivityPaywallV1Binding((ConstraintLayout) view, container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityPaywallV1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPaywallV1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned, and addView below attaches it when
        // asked; that call needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_paywall_v1, viewGroup, false);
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
