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

import ji.g;

import resources.ViewIds;
import resources.LayoutIds;

import s2.a_2;

/**
 * Holder for img_to_pdf_activity_create_pdf with eight required children. The field
 * ButtonsContainer is looked up under ViewIds._buttons_container, so the field name and the
 * resource name differ and renaming one leaves the other unchanged.
 */
public final class ImgToPdfActivityCreatePdfBinding implements a_2 {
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

    @NonNull
    public final RecyclerView fullScreenImagesRecycler;

    @NonNull
    public final RecyclerView importedRecycler;

    @NonNull
    public final AppCompatTextView selectedImageNum;

    @NonNull
    public final Toolbar toolbar;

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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgToPdfActivityCreatePdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgToPdfActivityCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so bind gets the layout root. If
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(LayoutIds.img_to_pdf_activity_create_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgToPdfActivityCreatePdfBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the ID of the current lookup, so a break leaves the first missing ID in it for
        // the message.
        missingId: {
            // An error for this view names the resource _buttons_container, not the field
            // ButtonsContainer.
            id = ViewIds._buttons_container;
            LinearLayoutCompat ButtonsContainer = (LinearLayoutCompat) g.m(rootView, id);
            if (ButtonsContainer == null) {
                break missingId;
            }

            id = ViewIds.createBtn;
            MaterialButton createBtn = (MaterialButton) g.m(rootView, id);
            if (createBtn == null) {
                break missingId;
            }

            id = ViewIds.crop;
            AppCompatTextView crop = (AppCompatTextView) g.m(rootView, id);
            if (crop == null) {
                break missingId;
            }

            id = ViewIds.delete;
            AppCompatImageView delete = (AppCompatImageView) g.m(rootView, id);
            if (delete == null) {
                break missingId;
            }

            // Both recyclers are cast to plain RecyclerView, so any RecyclerView subclass declared
            // in the layout also passes.
            id = ViewIds.fullScreenImagesRecycler;
            RecyclerView fullScreenImagesRecycler = (RecyclerView) g.m(rootView, id);
            if (fullScreenImagesRecycler == null) {
                break missingId;
            }

            id = ViewIds.importedRecycler;
            RecyclerView importedRecycler = (RecyclerView) g.m(rootView, id);
            if (importedRecycler == null) {
                break missingId;
            }

            id = ViewIds.selectedImageNum;
            AppCompatTextView selectedImageNum = (AppCompatTextView) g.m(rootView, id);
            if (selectedImageNum == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) g.m(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All eight views were non-null to get here. The root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new ImgToPdfActivityCreatePdfBinding((ConstraintLayout) rootView,
                    ButtonsContainer, createBtn, crop, delete, fullScreenImagesRecycler,
                    importedRecycler, selectedImageNum, toolbar);
        }
        // getResourceName throws Resources.NotFoundException if id is not known to these
        // resources, which would replace the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
