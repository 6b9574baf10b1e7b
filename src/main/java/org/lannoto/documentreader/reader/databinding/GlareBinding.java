/*
 * Wraps the glare layout, whose root is a LinearLayoutCompat with no child fields, so bind only
 * checks and casts the root. Both inflate overloads end in bind, and getRoot returns that same
 * view.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class GlareBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private GlareBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static GlareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.glare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlareBinding bind(@NonNull View rootView) {
        // With no child lookups to fail first, a null root is caught here and reported as
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
        return new GlareBinding((LinearLayoutCompat) rootView);
    }
}
