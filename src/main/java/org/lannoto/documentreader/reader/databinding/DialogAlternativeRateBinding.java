/*
 * Maps the dialog_alternative_rate layout to typed fields: a ConstraintLayout root with a close
 * image, two MaterialCardView choices named loved and notLoved, and a title. inflate inflates the
 * layout and hands its root to bind, and bind also works on a view inflated elsewhere. No click
 * handling or text is set here; only references are stored.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAlternativeRateBinding implements ViewBinding {
    public final AppCompatImageView close;
    public final MaterialCardView loved;
    public final MaterialCardView notLoved;
    private final ConstraintLayout rootView;
    public final AppCompatTextView title;

    private DialogAlternativeRateBinding(ConstraintLayout rootView, AppCompatImageView close, MaterialCardView loved, MaterialCardView notLoved, AppCompatTextView title) {
        this.rootView = rootView;
        this.close = close;
        this.loved = loved;
        this.notLoved = notLoved;
        this.title = title;
    }

    /**
     * Lookups go close, loved, notLoved, title, with id updated before each one, so the exception
     * names the first missing view. For example, a missing loved card is reported before notLoved
     * is ever checked.
     */
    public static DialogAlternativeRateBinding bind(View view) {
        int id = R.id.close;
        AppCompatImageView close = ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = R.id.loved;
            MaterialCardView loved = ViewBindings.findChildViewById(view, id);
            if (loved != null) {
                id = R.id.notLoved;
                MaterialCardView notLoved = ViewBindings.findChildViewById(view, id);
                if (notLoved != null) {
                    id = R.id.title;
                    AppCompatTextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // All four views were found. The root cast throws ClassCastException if
                        // view is not a ConstraintLayout.
                        return new DialogAlternativeRateBinding((ConstraintLayout) view, close, loved, notLoved, title);
                    }
                }
            }
        }
        // Every failed branch ends here, with getResourceName turning id into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogAlternativeRateBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root gets no LayoutParams from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static DialogAlternativeRateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the dialog layout's root, which is the view
        // bind requires. addView attaches it afterwards only when asked, and then needs a non-null
        // viewGroup.
        View root = layoutInflater.inflate(R.layout.dialog_alternative_rate, viewGroup, false);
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
