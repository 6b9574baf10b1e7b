/*
 * Binds img_to_pdf_activity_convert_pdf, a ConstraintLayout with a button, a drag-drop-swipe
 * recycler, an image view and a toolbar, into typed fields. inflate loads the layout and passes
 * the root to bind. bind looks up convertBtn, imagesRecycler, sort and toolbar in that order and
 * throws NullPointerException naming the first id it cannot find. On success the root and the four
 * views are fixed in a new instance.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ImgToPdfActivityConvertPdfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton convertBtn;

    /**
     * Typed as the com.ernestoyaquello DragDropSwipeRecyclerView, so callers get that library
     * class directly and need no cast.
     */
    @NonNull
    public final DragDropSwipeRecyclerView imagesRecycler;

    @NonNull
    public final AppCompatImageView sort;

    /**
     * The androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
     * AppCompatActivity.setSupportActionBar accepts.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; only bind constructs, after every lookup has returned a view.
     */
    private ImgToPdfActivityConvertPdfBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton convertBtn,
            @NonNull DragDropSwipeRecyclerView imagesRecycler, @NonNull AppCompatImageView sort,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.convertBtn = convertBtn;
        this.imagesRecycler = imagesRecycler;
        this.sort = sort;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgToPdfActivityConvertPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation. Attaching is manual, so
     * attachToParent true with a null parent throws at addView.
     */
    @NonNull
    public static ImgToPdfActivityConvertPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.img_to_pdf_activity_convert_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgToPdfActivityConvertPdfBinding bind(@NonNull View rootView) {
        int id;
        // A failed check breaks here with id set to that lookup, for example R.id.sort when only
        // sort is missing.
        missingId: {
            id = R.id.convertBtn;
            MaterialButton convertBtn = ViewBindings.findChildViewById(rootView, id);
            if (convertBtn == null) {
                break missingId;
            }

            id = R.id.imagesRecycler;
            DragDropSwipeRecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (imagesRecycler == null) {
                break missingId;
            }

            id = R.id.sort;
            AppCompatImageView sort = ViewBindings.findChildViewById(rootView, id);
            if (sort == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Cast after all lookups; a root other than ConstraintLayout throws ClassCastException
            // here.
            return new ImgToPdfActivityConvertPdfBinding((ConstraintLayout) rootView, convertBtn,
                    imagesRecycler, sort, toolbar);
        }
        // Converts the failed numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
