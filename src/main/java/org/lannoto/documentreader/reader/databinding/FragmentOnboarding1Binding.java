/*
 * Binds the fragment_onboarding_1 layout, a LinearLayoutCompat root holding a TopCropImageView and
 * two text views. inflate creates the tree without letting the inflater attach it, optionally adds
 * it to the parent, then calls bind. bind resolves imgOnb, subtitle and title in that order and
 * returns an instance only when all three exist; otherwise it throws with the name of the first
 * missing id.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.utils.view.TopCropImageView;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboarding1Binding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final TopCropImageView imgOnb;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView title;

    /**
     * Private, so every instance comes from bind with all three views already checked for null.
     */
    private FragmentOnboarding1Binding(LinearLayoutCompat rootView, TopCropImageView imgOnb,
            AppCompatTextView subtitle, AppCompatTextView title) {
        this.rootView = rootView;
        this.imgOnb = imgOnb;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so no parent is needed.
     */
    public static FragmentOnboarding1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboarding1Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself; with true it would
        // return parent, which is not the root bind expects.
        View root = inflater.inflate(R.layout.fragment_onboarding_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboarding1Binding bind(View rootView) {
        // Keeps the id of the current lookup so the error path can report the one that failed.
        int id;
        missingId: {
            // If imgOnb and title are both absent, only imgOnb is reported, because the block
            // exits at the first null.
            id = R.id.imgOnb;
            TopCropImageView imgOnb = ViewBindings.findChildViewById(rootView, id);
            if (imgOnb == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when bind is given a view that is not a
            // LinearLayoutCompat.
            return new FragmentOnboarding1Binding((LinearLayoutCompat) rootView, imgOnb, subtitle,
                    title);
        }
        // Reached only through a labeled break; getResourceName turns the failed id into its
        // qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
