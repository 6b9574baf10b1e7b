/*
 * Binds the img_to_pdf_activity_completed layout: a ConstraintLayout root with image, button,
 * frame and text children, plus an included item that gets its own ImgToPdfItemViewerBinding. bind
 * looks the children up in field order and builds the nested binding as soon as its view is found.
 * It throws NullPointerException naming the first missing id. The finished instance holds the
 * nested binding rather than its root view, so callers reach the item's views through docItem.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ImgToPdfActivityCompletedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView close;

    /**
     * A nested binding, not a View; its root is the view found under R.id.docItem.
     */
    @NonNull
    public final ImgToPdfItemViewerBinding docItem;

    @NonNull
    public final FrameLayout nativeFrame;

    @NonNull
    public final MaterialButton open;

    @NonNull
    public final AppCompatImageView preview;

    @NonNull
    public final MaterialButton share;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Receives binding_docItem already built, so construction does no lookups of its own.
     */
    private ImgToPdfActivityCompletedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView close, @NonNull ImgToPdfItemViewerBinding docItem,
            @NonNull FrameLayout nativeFrame, @NonNull MaterialButton open,
            @NonNull AppCompatImageView preview, @NonNull MaterialButton share,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.close = close;
        this.docItem = docItem;
        this.nativeFrame = nativeFrame;
        this.open = open;
        this.preview = preview;
        this.share = share;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgToPdfActivityCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
     * the root by hand. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ImgToPdfActivityCompletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.img_to_pdf_activity_completed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgToPdfActivityCompletedBinding bind(@NonNull View rootView) {
        int id;
        // Each break here skips the return and leaves id at the failed lookup, so the message
        // after the block names that one id.
        missingId: {
            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.docItem;
            // Looked up as a plain View, because the nested binding does the typing.
            View docItem = ViewBindings.findChildViewById(rootView, id);
            if (docItem == null) {
                break missingId;
            }
            // Built before nativeFrame and the later views are looked up, so anything this call
            // throws surfaces before those ids are checked.
            ImgToPdfItemViewerBinding binding_docItem = ImgToPdfItemViewerBinding.bind(docItem);

            id = R.id.nativeFrame;
            FrameLayout nativeFrame = ViewBindings.findChildViewById(rootView, id);
            if (nativeFrame == null) {
                break missingId;
            }

            id = R.id.open;
            MaterialButton open = ViewBindings.findChildViewById(rootView, id);
            if (open == null) {
                break missingId;
            }

            id = R.id.preview;
            AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.share;
            MaterialButton share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // binding_docItem goes in place of the raw docItem view and fills the
            // ImgToPdfItemViewerBinding field.
            return new ImgToPdfActivityCompletedBinding((ConstraintLayout) rootView, close,
                    binding_docItem, nativeFrame, open, preview, share, title);
        }
        // Example: if share is absent, close through preview succeed, id is R.id.share at the
        // break, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
