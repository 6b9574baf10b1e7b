/*
 * Binds the views of the conversion dialog layout: two text-entry widgets and their text-input
 * layout, a checkbox, a clear icon, two buttons, a container, a progress bar, a top line and a
 * toolbar. inflate creates the view tree from the layout and passes it to bind. bind looks up all
 * eleven children by id and stores them through the private constructor, or throws naming the
 * first one that is absent. The fields are final, so each instance belongs to a single inflated
 * view tree.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ImgToPdfDialogConvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id _top_line and declared as a FrameLayout.
   */
  @NonNull
  public final FrameLayout TopLine;

  @NonNull
  public final AppCompatCheckBox addPassCheckbox;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final AppCompatImageView clearPass;

  @NonNull
  public final MaterialButton convertBtn;

  /**
   * inputLayout and nameEditText are looked up separately by their own ids; this binding does not
   * check that one contains the other.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  /**
   * password is an AppCompatEditText while nameEditText is a TextInputEditText. Each assignment in bind
   * must match the widget class in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText password;

  /**
   * Bound to id password_container. The field name drops the underscore, but the error message
   * uses the resource name with it.
   */
  @NonNull
  public final LinearLayoutCompat passwordContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches the call in bind. Reordering parameters here without changing that
   * call would silently swap views of the same type, such as cancel and convertBtn, which are both
   * MaterialButton.
   */
  private ImgToPdfDialogConvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout TopLine, @NonNull AppCompatCheckBox addPassCheckbox,
      @NonNull MaterialButton cancel, @NonNull AppCompatImageView clearPass,
      @NonNull MaterialButton convertBtn, @NonNull TextInputLayout inputLayout,
      @NonNull TextInputEditText nameEditText, @NonNull AppCompatEditText password,
      @NonNull LinearLayoutCompat passwordContainer, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.TopLine = TopLine;
    this.addPassCheckbox = addPassCheckbox;
    this.cancel = cancel;
    this.clearPass = clearPass;
    this.convertBtn = convertBtn;
    this.inputLayout = inputLayout;
    this.nameEditText = nameEditText;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgToPdfDialogConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgToPdfDialogConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_to_pdf_dialog_convert, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgToPdfDialogConvertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups follow the field order, and the first null among the eleven ends the block.
    missingId: {
      id = R.id._top_line;
      FrameLayout TopLine = ViewBindings.findChildViewById(rootView, id);
      if (TopLine == null) {
        break missingId;
      }

      id = R.id.addPassCheckbox;
      AppCompatCheckBox addPassCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addPassCheckbox == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clearPass;
      AppCompatImageView clearPass = ViewBindings.findChildViewById(rootView, id);
      if (clearPass == null) {
        break missingId;
      }

      id = R.id.convertBtn;
      MaterialButton convertBtn = ViewBindings.findChildViewById(rootView, id);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_container;
      LinearLayoutCompat passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ImgToPdfDialogConvertBinding((ConstraintLayout) rootView, TopLine, addPassCheckbox,
          cancel, clearPass, convertBtn, inputLayout, nameEditText, password, passwordContainer,
          progressBar, toolbar);
    }
    // For example, a missing password view yields a resource name ending in id/password in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
