/*
 * Maps the activity_file_select layout, a ConstraintLayout root with a fragment container and a
 * toolbar, to typed fields. inflate inflates the layout and passes its root to bind. bind can also
 * be called directly on a view, and it returns an instance only when both children are found.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFileSelectBinding implements ViewBinding {
    public final FrameLayout fragmentContainer;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;

    private ActivityFileSelectBinding(ConstraintLayout rootView, FrameLayout fragmentContainer, Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    /**
     * id tracks the id being looked up, so the exception names the first missing view. If
     * fragmentContainer is absent, toolbar is never checked.
     */
    public static ActivityFileSelectBinding bind(View view) {
        int id = R.id.fragmentContainer;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
        if (fragmentContainer != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The root cast throws ClassCastException if view is not a ConstraintLayout.
                return new ActivityFileSelectBinding((ConstraintLayout) view, fragmentContainer, toolbar);
            }
        }
        // getResourceName turns the numeric id left by the failed lookup into a readable name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityFileSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityFileSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind needs. The
        // view is added to viewGroup afterwards, which throws NullPointerException if viewGroup is
        // null.
        View root = layoutInflater.inflate(R.layout.activity_file_select, viewGroup, false);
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
