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

/**
 * Typed references to the language selection layout. All four children are required, and the root
 * view must be a ConstraintLayout or the constructor call fails on the cast.
 */
public final class ActivityLangSelectBinding implements ViewBinding {
    public final AppCompatTextView confirm;
    public final FrameLayout nativeFrame;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;

    private ActivityLangSelectBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, FrameLayout frameLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.confirm = appCompatTextView;
        this.nativeFrame = frameLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Lookups run in the order confirm, nativeFrame, recyclerView, toolbar, and i is updated
     * before each one. The error message therefore names the first id that is missing, and later
     * ids are not checked.
     */
    public static ActivityLangSelectBinding bind(View view) {
        int i = R.id.confirm;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.nativeFrame;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                    if (toolbar != null) {
                        return new ActivityLangSelectBinding((ConstraintLayout) view, appCompatTextView, frameLayout, recyclerView, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityLangSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches by itself, and viewGroup only provides layout params. The explicit
     * addView requires a non-null viewGroup when attachToParent is true.
     */
    public static ActivityLangSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_lang_select, viewGroup, false);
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
