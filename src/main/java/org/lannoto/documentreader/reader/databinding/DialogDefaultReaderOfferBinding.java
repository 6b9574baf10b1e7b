/*
 * Wraps the inflated dialog_default_reader_offer layout and exposes its seventeen identified child
 * views as typed final fields, so callers reach them without repeated lookups. A caller either
 * calls inflate, which inflates the layout and hands the root to bind, or calls bind directly on a
 * root it already holds. bind resolves every view before the constructor runs, so an instance
 * never exists with a view field left null. The first id that cannot be found aborts binding with
 * an exception that names that id.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class DialogDefaultReaderOfferBinding implements ViewBinding {
    /**
     * Set once to the view passed to bind, cast to ConstraintLayout, and exposed only through
     * getRoot.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout divider;

    public final FrameLayout dividerVertical;

    /**
     * fakeApp1 through fakeApp8 are eight separate fields, each found by its own id in bind, so
     * another card would need its own field, constructor parameter and lookup block.
     */
    public final MaterialCardView fakeApp1;

    public final MaterialCardView fakeApp2;

    public final MaterialCardView fakeApp3;

    public final MaterialCardView fakeApp4;

    public final MaterialCardView fakeApp5;

    public final MaterialCardView fakeApp6;

    public final MaterialCardView fakeApp7;

    public final MaterialCardView fakeApp8;

    public final ConstraintLayout fakeAppsBox1;

    public final ConstraintLayout fakeAppsBox2;

    public final AppCompatTextView notNow;

    public final MaterialButton setDefault;

    public final AppCompatTextView subTitle;

    public final AppCompatTextView title;

    public final AppCompatTextView tvJustOne;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private DialogDefaultReaderOfferBinding(ConstraintLayout rootView, FrameLayout divider,
            FrameLayout dividerVertical, MaterialCardView fakeApp1, MaterialCardView fakeApp2,
            MaterialCardView fakeApp3, MaterialCardView fakeApp4, MaterialCardView fakeApp5,
            MaterialCardView fakeApp6, MaterialCardView fakeApp7, MaterialCardView fakeApp8,
            ConstraintLayout fakeAppsBox1, ConstraintLayout fakeAppsBox2, AppCompatTextView notNow,
            MaterialButton setDefault, AppCompatTextView subTitle, AppCompatTextView title,
            AppCompatTextView tvJustOne) {
        this.rootView = rootView;
        this.divider = divider;
        this.dividerVertical = dividerVertical;
        this.fakeApp1 = fakeApp1;
        this.fakeApp2 = fakeApp2;
        this.fakeApp3 = fakeApp3;
        this.fakeApp4 = fakeApp4;
        this.fakeApp5 = fakeApp5;
        this.fakeApp6 = fakeApp6;
        this.fakeApp7 = fakeApp7;
        this.fakeApp8 = fakeApp8;
        this.fakeAppsBox1 = fakeAppsBox1;
        this.fakeAppsBox2 = fakeAppsBox2;
        this.notNow = notNow;
        this.setDefault = setDefault;
        this.subTitle = subTitle;
        this.title = title;
        this.tvJustOne = tvJustOne;
    }

    /**
     * Returns the root given to bind, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent with attachToParent false, so no parent is touched and the root's layout
     * params are not built from any parent.
     */
    public static DialogDefaultReaderOfferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    public static DialogDefaultReaderOfferBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return parent rather than the layout's own root, which is what bind needs; parent still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.dialog_default_reader_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast on the first required view that is absent. rootView must be a ConstraintLayout
     * and each id must resolve to a view of the declared type, otherwise a ClassCastException is
     * thrown instead of the missing-view error.
     */
    public static DialogDefaultReaderOfferBinding bind(View rootView) {
        // Holds the id being looked up; when a lookup fails it still holds that id, and the error
        // path after the block reports it.
        int id;
        // Labeled block used as a forward jump: each failed lookup breaks past the return to the
        // single shared error path.
        missingId: {
            // Lookups run in a fixed order starting here, so with several views absent only the
            // first in this order is reported; if both divider and title are missing, the message
            // names divider.
            id = R.id.divider;
            // findChildViewById searches only among rootView's descendants, so the root's own id
            // is never matched here.
            FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dividerVertical;
            FrameLayout dividerVertical = ViewBindings.findChildViewById(rootView, id);
            if (dividerVertical == null) {
                break missingId;
            }

            id = R.id.fakeApp1;
            MaterialCardView fakeApp1 = ViewBindings.findChildViewById(rootView, id);
            if (fakeApp1 == null) {
                break missingId;
            }

            id = R.id.fakeApp2;
            MaterialCardView fakeApp2 = ViewBindings.findChildViewById(rootView, id);
            if (fakeApp2 == null) {
                break missingId;
            }

            id = R.id.fakeApp3;
            MaterialCardView fakeApp3 = ViewBindings.findChildViewById(rootView, id);
            if (fakeApp3 == null) {
                break missingId;
            }

            id = R.id.fakeApp4;
            MaterialCardView fakeApp4 = ViewBindings.findChildViewById(rootView, id);
            if (fakeApp4 == null) {
                break missingId;
            }

            id = R.id.fakeApp5;
            MaterialCardView fakeApp5 = ViewBindings.findChildViewById(rootView, id);
            if (fakeApp5 == null) {
                break missingId;
            }

            id = R.id.fakeApp6;
            MaterialCardView fakeApp6 = ViewBindings.findChildViewById(rootView, id);
            if (fakeApp6 == null) {
                break missingId;
            }

            id = R.id.fakeApp7;
            MaterialCardView fakeApp7 = ViewBindings.findChildViewById(rootView, id);
            if (fakeApp7 == null) {
                break missingId;
            }

            id = R.id.fakeApp8;
            MaterialCardView fakeApp8 = ViewBindings.findChildViewById(rootView, id);
            if (fakeApp8 == null) {
                break missingId;
            }

            id = R.id.fakeAppsBox1;
            ConstraintLayout fakeAppsBox1 = ViewBindings.findChildViewById(rootView, id);
            if (fakeAppsBox1 == null) {
                break missingId;
            }

            id = R.id.fakeAppsBox2;
            ConstraintLayout fakeAppsBox2 = ViewBindings.findChildViewById(rootView, id);
            if (fakeAppsBox2 == null) {
                break missingId;
            }

            id = R.id.notNow;
            AppCompatTextView notNow = ViewBindings.findChildViewById(rootView, id);
            if (notNow == null) {
                break missingId;
            }

            id = R.id.setDefault;
            MaterialButton setDefault = ViewBindings.findChildViewById(rootView, id);
            if (setDefault == null) {
                break missingId;
            }

            id = R.id.subTitle;
            AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvJustOne;
            AppCompatTextView tvJustOne = ViewBindings.findChildViewById(rootView, id);
            if (tvJustOne == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded, so the constructor never receives
            // a null view.
            return new DialogDefaultReaderOfferBinding((ConstraintLayout) rootView, divider,
                    dividerVertical, fakeApp1, fakeApp2, fakeApp3, fakeApp4, fakeApp5, fakeApp6,
                    fakeApp7, fakeApp8, fakeAppsBox1, fakeAppsBox2, notNow, setDefault, subTitle,
                    title, tvJustOne);
        }
        // getResourceName turns the numeric id into its package-qualified resource name for a
        // readable message; it can itself throw if the id is not in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means a caller never receives a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
