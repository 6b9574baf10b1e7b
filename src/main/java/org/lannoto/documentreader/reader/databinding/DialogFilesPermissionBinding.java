/*
 * Binds the dialog_files_permission layout to six typed view fields plus a ConstraintLayout root.
 * inflate builds the view tree and passes its root to bind, which can also be called on a root the
 * caller already holds. Each id is checked in a fixed order and the first absent one stops binding
 * with an exception that names it, so a constructed instance has every field set.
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

public final class DialogFilesPermissionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialCardView accessSwitchPreview;

    public final MaterialButton confirm;

    public final FrameLayout img;

    public final AppCompatTextView label;

    public final AppCompatTextView later;

    public final AppCompatTextView text;

    /**
     * Private; bind is the only caller and passes only views it has checked for null.
     */
    private DialogFilesPermissionBinding(ConstraintLayout rootView,
            MaterialCardView accessSwitchPreview, MaterialButton confirm, FrameLayout img,
            AppCompatTextView label, AppCompatTextView later, AppCompatTextView text) {
        this.rootView = rootView;
        this.accessSwitchPreview = accessSwitchPreview;
        this.confirm = confirm;
        this.img = img;
        this.label = label;
        this.later = later;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with attachToParent false, so the parent is never dereferenced.
     */
    public static DialogFilesPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent fails at parent.addView.
     */
    public static DialogFilesPermissionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, which bind needs;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_files_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first missing view in lookup order. The root must be a ConstraintLayout and
     * each id must resolve to the declared type, or a ClassCastException results.
     */
    public static DialogFilesPermissionBinding bind(View rootView) {
        // Tracks the id under test so the error path after the block can name whichever lookup
        // failed.
        int id;
        missingId: {
            // Lookup order is accessSwitchPreview, confirm, img, label, later, text; if confirm
            // and text were both missing, only confirm would be reported.
            id = R.id.accessSwitchPreview;
            MaterialCardView accessSwitchPreview = ViewBindings.findChildViewById(rootView, id);
            if (accessSwitchPreview == null) {
                break missingId;
            }

            id = R.id.confirm;
            MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.img;
            FrameLayout img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.later;
            AppCompatTextView later = ViewBindings.findChildViewById(rootView, id);
            if (later == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Only reached after all six lookups returned non-null views.
            return new DialogFilesPermissionBinding((ConstraintLayout) rootView,
                    accessSwitchPreview, confirm, img, label, later, text);
        }
        // Converts the failing numeric id into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
