/*
 * Binds the dialog_theme_choice layout: a LinearLayoutCompat root with a confirm button, a
 * Toolbar, and three nested ItemThemeBinding objects for the dark, light and system entries. bind
 * looks up each id in order. For each nested entry it first finds the included view, then passes
 * it to ItemThemeBinding.bind, so all three nested bindings exist before the outer one is
 * constructed. A missing top-level id ends binding with an exception naming that id.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class DialogThemeChoiceBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final MaterialButton confirm;

    /**
     * dark, light and system share one item binding type, so each entry's inner views are reached
     * through its own ItemThemeBinding rather than through fields of this class.
     */
    public final ItemThemeBinding dark;

    public final ItemThemeBinding light;

    public final ItemThemeBinding system;

    public final Toolbar title;

    private DialogThemeChoiceBinding(LinearLayoutCompat rootView, MaterialButton confirm,
            ItemThemeBinding dark, ItemThemeBinding light, ItemThemeBinding system, Toolbar title) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.dark = dark;
        this.light = light;
        this.system = system;
        this.title = title;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static DialogThemeChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it is passed to
     * parent.addView.
     */
    public static DialogThemeChoiceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the LinearLayoutCompat root itself rather
        // than parent.
        View root = inflater.inflate(R.layout.dialog_theme_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogThemeChoiceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.confirm;
            MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.dark;
            // Looked up as a plain View because it is only handed on to ItemThemeBinding.bind.
            View dark = ViewBindings.findChildViewById(rootView, id);
            if (dark == null) {
                break missingId;
            }
            // dark is bound before light is even looked up, so an exception from binding dark
            // stops binding before the later entries are checked.
            ItemThemeBinding binding_dark = ItemThemeBinding.bind(dark);

            id = R.id.light;
            View light = ViewBindings.findChildViewById(rootView, id);
            if (light == null) {
                break missingId;
            }
            ItemThemeBinding binding_light = ItemThemeBinding.bind(light);

            id = R.id.system;
            View system = ViewBindings.findChildViewById(rootView, id);
            if (system == null) {
                break missingId;
            }
            ItemThemeBinding binding_system = ItemThemeBinding.bind(system);

            id = R.id.title;
            Toolbar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Receives the nested bindings rather than the included views; the included views are
            // reached only through them.
            return new DialogThemeChoiceBinding((LinearLayoutCompat) rootView, confirm,
                    binding_dark, binding_light, binding_system, title);
        }
        // This path reports only the top-level ids looked up in this method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
