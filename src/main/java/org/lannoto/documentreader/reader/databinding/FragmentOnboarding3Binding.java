/*
 * Binds the fragment_onboarding_3 layout, whose LinearLayoutCompat root contains a
 * TopCropImageView and two text views. inflate builds the tree with attachment left to this class,
 * adds it to parent when asked, and passes the root to bind. bind finds imgOnb, subtitle and title
 * in turn, returns a binding only if none is missing, and otherwise throws naming the first absent
 * id.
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

public final class FragmentOnboarding3Binding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final TopCropImageView imgOnb;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView title;

    /**
     * Only bind calls this, after confirming that none of the three views is null.
     */
    private FragmentOnboarding3Binding(LinearLayoutCompat rootView, TopCropImageView imgOnb,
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

    public static FragmentOnboarding3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false, since attaching calls
     * parent.addView.
     */
    public static FragmentOnboarding3Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than parent, so bind
        // receives the view it expects.
        View root = inflater.inflate(R.layout.fragment_onboarding_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboarding3Binding bind(View rootView) {
        // Holds the id being checked; after a failed lookup it identifies the missing view.
        int id;
        missingId: {
            // Checks stop at the first null, so when several views are missing only the earliest
            // in this order is reported.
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

            // All three views were found if execution gets here; the cast rejects a root that is
            // not a LinearLayoutCompat.
            return new FragmentOnboarding3Binding((LinearLayoutCompat) rootView, imgOnb, subtitle,
                    title);
        }
        // Only a labeled break leads here; the id is turned into its full resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
