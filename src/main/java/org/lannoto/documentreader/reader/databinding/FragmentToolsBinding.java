/*
 * Binds the fragment_tools layout, a ConstraintLayout holding four text views, into typed fields.
 * inflate loads the layout and calls bind. bind finds itp, merge, split and title in that order
 * and throws NullPointerException naming the first id it cannot find. Otherwise it wraps the root
 * and the four views in a new instance.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentToolsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView itp;

    @NonNull
    public final AppCompatTextView merge;

    @NonNull
    public final AppCompatTextView split;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Only bind calls this, after all four views are known to be non-null.
     */
    private FragmentToolsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView itp,
            @NonNull AppCompatTextView merge, @NonNull AppCompatTextView split,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.itp = itp;
        this.merge = merge;
        this.split = split;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent reaches the inflater only for layout parameters. Attaching happens through addView,
     * so parent must not be null when attachToParent is true.
     */
    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolsBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block and skips the return; id then holds the
        // failed id, for example R.id.split when only split is absent.
        missingId: {
            id = R.id.itp;
            AppCompatTextView itp = ViewBindings.findChildViewById(rootView, id);
            if (itp == null) {
                break missingId;
            }

            id = R.id.merge;
            AppCompatTextView merge = ViewBindings.findChildViewById(rootView, id);
            if (merge == null) {
                break missingId;
            }

            id = R.id.split;
            AppCompatTextView split = ViewBindings.findChildViewById(rootView, id);
            if (split == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a missing child is reported before a wrong
            // root type raises ClassCastException.
            return new FragmentToolsBinding((ConstraintLayout) rootView, itp, merge, split, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
