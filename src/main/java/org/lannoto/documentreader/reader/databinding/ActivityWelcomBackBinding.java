/*
 * Maps the activity_welcom_back layout, a ConstraintLayout root with one AppCompatTextView named
 * title, to typed fields. inflate inflates the layout and passes its root to bind, which fails
 * with NullPointerException if title is absent.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWelcomBackBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView title;

    private ActivityWelcomBackBinding(ConstraintLayout rootView, AppCompatTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    public static ActivityWelcomBackBinding bind(View view) {
        int id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            // Casting view throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityWelcomBackBinding((ConstraintLayout) view, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityWelcomBackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityWelcomBackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the return value as the layout root. When attachToParent is true,
        // addView below needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_welcom_back, viewGroup, false);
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
