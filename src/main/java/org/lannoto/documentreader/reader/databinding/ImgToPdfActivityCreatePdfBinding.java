/*
 * Binds img_to_pdf_activity_create_pdf, a ConstraintLayout with two recyclers, a toolbar, a button
 * container, a button, an image view and two text views, into typed fields. inflate loads the
 * layout and passes the root to bind. bind looks up the children in field order, stops at the
 * first one it cannot find and throws NullPointerException naming its resource. Only a full set of
 * successful lookups yields an instance, and its fields are then fixed.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holder for img_to_pdf_activity_create_pdf with eight required children. The field
 * ButtonsContainer is looked up under R.id._buttons_container, so the field name and the
 * resource name differ and renaming one leaves the other unchanged.
 */
public final class ImgToPdfActivityCreatePdfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat ButtonsContainer;

    @NonNull
    public final MaterialButton createBtn;

    @NonNull
    public final AppCompatTextView crop;

    @NonNull
    public final AppCompatImageView delete;

    /**
     * Both recyclers are plain RecyclerView and differ only by id, so swapping their ids in the
     * layout would swap them here with no type error.
     */
    @NonNull
    public final RecyclerView fullScreenImagesRecycler;

    @NonNull
    public final RecyclerView importedRecycler;

    @NonNull
    public final AppCompatTextView selectedImageNum;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; bind is the only caller and passes views it has already found non-null.
     */
    private ImgToPdfActivityCreatePdfBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat ButtonsContainer, @NonNull MaterialButton createBtn,
            @NonNull AppCompatTextView crop, @NonNull AppCompatImageView delete,
            @NonNull RecyclerView fullScreenImagesRecycler, @NonNull RecyclerView importedRecycler,
            @NonNull AppCompatTextView selectedImageNum, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.ButtonsContainer = ButtonsContainer;
        this.createBtn = createBtn;
        this.crop = crop;
        this.delete = delete;
        this.fullScreenImagesRecycler = fullScreenImagesRecycler;
        this.importedRecycler = importedRecycler;
        this.selectedImageNum = selectedImageNum;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout root, typed narrower than ViewBinding's View so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgToPdfActivityCreatePdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater sees parent but never attaches. The root is added by addView only when
     * attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static ImgToPdfActivityCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.img_to_pdf_activity_create_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgToPdfActivityCreatePdfBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and leaves id at the failed lookup.
        missingId: {
            // Runs first, so a layout missing the container reports R.id._buttons_container even
            // if other views are missing too.
            id = R.id._buttons_container;
            LinearLayoutCompat ButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (ButtonsContainer == null) {
                break missingId;
            }

            id = R.id.createBtn;
            MaterialButton createBtn = ViewBindings.findChildViewById(rootView, id);
            if (createBtn == null) {
                break missingId;
            }

            id = R.id.crop;
            AppCompatTextView crop = ViewBindings.findChildViewById(rootView, id);
            if (crop == null) {
                break missingId;
            }

            id = R.id.delete;
            AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.fullScreenImagesRecycler;
            RecyclerView fullScreenImagesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenImagesRecycler == null) {
                break missingId;
            }

            id = R.id.importedRecycler;
            RecyclerView importedRecycler = ViewBindings.findChildViewById(rootView, id);
            if (importedRecycler == null) {
                break missingId;
            }

            id = R.id.selectedImageNum;
            AppCompatTextView selectedImageNum = ViewBindings.findChildViewById(rootView, id);
            if (selectedImageNum == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast follows every lookup, so a missing child is reported before a wrong
            // root type would throw ClassCastException.
            return new ImgToPdfActivityCreatePdfBinding((ConstraintLayout) rootView,
                    ButtonsContainer, createBtn, crop, delete, fullScreenImagesRecycler,
                    importedRecycler, selectedImageNum, toolbar);
        }
        // getResourceName turns the failed numeric id into its package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, and only the first missing view is ever named, since the
        // block is left at the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
