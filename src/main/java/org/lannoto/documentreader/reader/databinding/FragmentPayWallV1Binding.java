/*
 * Holds typed references to the views of the fragment_pay_wall_v1 layout, so callers can reach
 * them without doing their own lookups. Either inflate overload loads the layout and hands the
 * root to bind. bind finds each required child by id in a fixed order and stops at the first one
 * that is absent. The instance keeps the root privately and returns it from getRoot. Every child
 * is a public final field set once at construction, so the views it refers to never change after
 * bind returns.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.kyleduo.switchbutton.SwitchButton;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPayWallV1Binding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a
     * layout whose top element is another type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Capitalised as it stands and looked up under R.id.HorizontalCenterLine, so the field and the
     * id share one spelling.
     */
    @NonNull
    public final Guideline HorizontalCenterLine;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final AppCompatTextView cancelAnytime;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final MaterialCardView continueBtn;

    @NonNull
    public final MaterialTextView continueText;

    @NonNull
    public final LinearLayoutCompat edgeBox;

    @NonNull
    public final FrameLayout glareFrame;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final LinearLayoutCompat productBox;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final LinearLayoutCompat termBox;

    @NonNull
    public final TextView terms;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Typed as the com.kyleduo SwitchButton rather than a platform switch, so listener and
     * checked-state calls go through that library's API.
     */
    @NonNull
    public final SwitchButton trialSwitch;

    @NonNull
    public final MaterialCardView trialSwitchBox;

    /**
     * Private, so instances come only from bind, which has already found every argument non-null;
     * the constructor itself checks nothing.
     */
    private FragmentPayWallV1Binding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline HorizontalCenterLine, @NonNull AppCompatImageView arrow,
            @NonNull AppCompatTextView cancelAnytime, @NonNull AppCompatImageView close,
            @NonNull MaterialCardView continueBtn, @NonNull MaterialTextView continueText,
            @NonNull LinearLayoutCompat edgeBox, @NonNull FrameLayout glareFrame,
            @NonNull AppCompatImageView img, @NonNull TextView privacy,
            @NonNull LinearLayoutCompat productBox, @NonNull CircularProgressIndicator progressBar,
            @NonNull LinearLayoutCompat termBox, @NonNull TextView terms,
            @NonNull AppCompatTextView title, @NonNull SwitchButton trialSwitch,
            @NonNull MaterialCardView trialSwitchBox) {
        this.rootView = rootView;
        this.HorizontalCenterLine = HorizontalCenterLine;
        this.arrow = arrow;
        this.cancelAnytime = cancelAnytime;
        this.close = close;
        this.continueBtn = continueBtn;
        this.continueText = continueText;
        this.edgeBox = edgeBox;
        this.glareFrame = glareFrame;
        this.img = img;
        this.privacy = privacy;
        this.productBox = productBox;
        this.progressBar = progressBar;
        this.termBox = termBox;
        this.terms = terms;
        this.title = title;
        this.trialSwitch = trialSwitch;
        this.trialSwitchBox = trialSwitchBox;
    }

    /**
     * Returns the ConstraintLayout that bind passed in, typed narrower than ViewBinding's View so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with parent null and attachToParent false, so the root comes
     * back detached and gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentPayWallV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false but still passes parent, so the root's layout
     * parameters are built from that parent; attaching is then done by hand with addView. When
     * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentPayWallV1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pay_wall_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in field order and returns a binding only if each lookup finds a view.
     * Any failed check in the labeled block missingId jumps past the return to the throw below.
     * Example: if the layout lacks termBox, the first twelve lookups succeed, id is R.id.termBox
     * at the break, and the message names that resource.
     */
    @NonNull
    public static FragmentPayWallV1Binding bind(@NonNull View rootView) {
        // Declared outside the block so the code after it can still read the last id tried.
        int id;
        missingId: {
            id = R.id.HorizontalCenterLine;
            // First lookup, so a layout lacking this guideline fails before any other view is
            // checked.
            Guideline HorizontalCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (HorizontalCenterLine == null) {
                break missingId;
            }

            id = R.id.arrow;
            AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.cancelAnytime;
            AppCompatTextView cancelAnytime = ViewBindings.findChildViewById(rootView, id);
            if (cancelAnytime == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.continueBtn;
            MaterialCardView continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.continueText;
            MaterialTextView continueText = ViewBindings.findChildViewById(rootView, id);
            if (continueText == null) {
                break missingId;
            }

            id = R.id.edgeBox;
            LinearLayoutCompat edgeBox = ViewBindings.findChildViewById(rootView, id);
            if (edgeBox == null) {
                break missingId;
            }

            id = R.id.glareFrame;
            FrameLayout glareFrame = ViewBindings.findChildViewById(rootView, id);
            if (glareFrame == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.productBox;
            LinearLayoutCompat productBox = ViewBindings.findChildViewById(rootView, id);
            if (productBox == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.termBox;
            LinearLayoutCompat termBox = ViewBindings.findChildViewById(rootView, id);
            if (termBox == null) {
                break missingId;
            }

            id = R.id.terms;
            TextView terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.trialSwitch;
            SwitchButton trialSwitch = ViewBindings.findChildViewById(rootView, id);
            if (trialSwitch == null) {
                break missingId;
            }

            id = R.id.trialSwitchBox;
            MaterialCardView trialSwitchBox = ViewBindings.findChildViewById(rootView, id);
            if (trialSwitchBox == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null views. A view of the wrong
            // type fails its own assignment above with ClassCastException instead of the message below.
            return new FragmentPayWallV1Binding((ConstraintLayout) rootView, HorizontalCenterLine,
                    arrow, cancelAnytime, close, continueBtn, continueText, edgeBox, glareFrame,
                    img, privacy, productBox, progressBar, termBox, terms, title, trialSwitch,
                    trialSwitchBox);
        }
        // Turns the failed numeric id into its full resource name, so the message points at the
        // missing layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, and only the first missing id is named even when later
        // ones are absent too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
