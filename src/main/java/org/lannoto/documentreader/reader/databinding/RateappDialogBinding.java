/*
 * Holds typed references to the views of the rateapp_dialog layout. The inflate overloads create
 * the tree and delegate to bind. bind looks up each required child by ID in a fixed order and
 * builds the holder only when all seven are found. Because the fields are typed, callers reach the
 * rating bar, the EditText and the MaterialButton without casting.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.lannoto.documentreader.reader.R;

public final class RateappDialogBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout; bind casts the supplied root to this type, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rateDescr;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final TextView rateLater;

  @NonNull
  public final EditText rateMessage;

  @NonNull
  public final MaterialButton rateSubmit;

  @NonNull
  public final TextView rateTitle;

  /**
   * Typed as the third-party MaterialRatingBar, so the layout must declare that class under
   * R.id.ratingBar or the assignment in bind fails to cast.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  private RateappDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rateDescr,
      @NonNull ImageView rateIcon, @NonNull TextView rateLater, @NonNull EditText rateMessage,
      @NonNull MaterialButton rateSubmit, @NonNull TextView rateTitle,
      @NonNull MaterialRatingBar ratingBar) {
    this.rootView = rootView;
    this.rateDescr = rateDescr;
    this.rateIcon = rateIcon;
    this.rateLater = rateLater;
    this.rateMessage = rateMessage;
    this.rateSubmit = rateSubmit;
    this.rateTitle = rateTitle;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateappDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateappDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root without attaching
    // it. Attachment is a separate step, so bind always receives the layout root itself and not
    // the parent.
    View root = inflater.inflate(R.layout.rateapp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateappDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before every lookup. After a break it names the first missing view,
    // which getResourceName then turns into a full resource name for the exception message.
    missingId: {
      id = R.id.rateDescr;
      TextView rateDescr = ViewBindings.findChildViewById(rootView, id);
      if (rateDescr == null) {
        break missingId;
      }

      id = R.id.rateIcon;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.rateLater;
      TextView rateLater = ViewBindings.findChildViewById(rootView, id);
      if (rateLater == null) {
        break missingId;
      }

      id = R.id.rateMessage;
      EditText rateMessage = ViewBindings.findChildViewById(rootView, id);
      if (rateMessage == null) {
        break missingId;
      }

      id = R.id.rateSubmit;
      MaterialButton rateSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rateSubmit == null) {
        break missingId;
      }

      id = R.id.rateTitle;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new RateappDialogBinding((ConstraintLayout) rootView, rateDescr, rateIcon, rateLater,
          rateMessage, rateSubmit, rateTitle, ratingBar);
    }
    // The message reads "Missing required view with ID: " followed by the name in
    // package:type/entry form. For example, it ends in id/rateLater when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
