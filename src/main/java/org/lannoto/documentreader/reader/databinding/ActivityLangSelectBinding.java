/*
 * Maps the activity_lang_select layout to typed fields: a ConstraintLayout root holding a confirm
 * text view, a native frame, a RecyclerView and a toolbar. inflate inflates the layout and passes
 * its root to bind. bind checks each child and either builds an instance with all four non-null or
 * throws NullPointerException.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLangSelectBinding implements ViewBinding {
    public final AppCompatTextView confirm;
    public final FrameLayout nativeFrame;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;

    private ActivityLangSelectBinding(ConstraintLayout rootView, AppCompatTextView confirm, FrameLayout nativeFrame, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.nativeFrame = nativeFrame;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Lookups run in the order confirm, nativeFrame, recyclerView, toolbar, and id is updated
     * before each one. The error message therefore names the first id that is missing, and later
     * ids are not checked.
     */
    public static ActivityLangSelectBinding bind(View view) {
        int id = R.id.confirm;
        AppCompatTextView confirm = ViewBindings.findChildViewById(view, id);
        if (confirm != null) {
            id = R.id.nativeFrame;
            FrameLayout nativeFrame = ViewBindings.findChildViewById(view, id);
            if (nativeFrame != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        // All four lookups succeeded here. Casting view to ConstraintLayout throws
                        // ClassCastException if the layout root has another type.
                        return new ActivityLangSelectBinding((ConstraintLayout) view, confirm, nativeFrame, recyclerView, toolbar);
                    }
                }
            }
        }
        // Every failed branch ends here, with id holding the lookup that returned null, resolved
        // to its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityLangSelectBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root is neither attached nor given LayoutParams
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLangSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is forced false so inflate returns the layout root rather than the parent.
        // When attaching is requested, it is done by addView below.
        View root = layoutInflater.inflate(R.layout.activity_lang_select, viewGroup, false);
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
