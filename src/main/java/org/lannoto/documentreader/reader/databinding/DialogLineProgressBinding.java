/*
 * Binds the dialog_line_progress layout, whose FrameLayout root holds one LinearProgressIndicator.
 * inflate creates the tree and passes its root to bind, which looks the indicator up by id and
 * then either returns a binding holding both views or throws with the name of the missing id.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class DialogLineProgressBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearProgressIndicator progressIndicator;

    private DialogLineProgressBinding(FrameLayout rootView,
            LinearProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogLineProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLineProgressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the layout's FrameLayout, not parent; any attachment
        // is done by hand on the next lines.
        View root = inflater.inflate(R.layout.dialog_line_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLineProgressBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressIndicator;
            // Only rootView's descendants are searched; a root that is not a ViewGroup finds
            // nothing and takes the error path.
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a
            // FrameLayout.
            return new DialogLineProgressBinding((FrameLayout) rootView, progressIndicator);
        }
        // id can only be R.id.progressIndicator here, since it is the only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
