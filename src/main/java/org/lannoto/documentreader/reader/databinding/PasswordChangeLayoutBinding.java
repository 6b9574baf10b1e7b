/*
 * Maps the password_change_layout views onto typed fields so callers reach them without their own
 * id lookups. The fields cover three text inputs with their edit texts, a progress bar, two
 * buttons and a toolbar. Both inflate overloads build the tree from the layout and pass its root
 * to bind. bind tries ten ids in a fixed order, stops at the first one with no matching view, and
 * reports that id by resource name in a NullPointerException. Otherwise it passes all ten views to
 * the private constructor, so a returned binding never holds a null field.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class PasswordChangeLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton cancel;

  public final TextInputEditText confirmEditText;

  public final TextInputLayout confirmInput;

  public final TextInputLayout currentPassInput;

  public final TextInputEditText currentPasswordEditText;

  public final TextInputEditText passwordEditText;

  public final TextInputLayout passwordInput;

  public final ProgressBar progressBar;

  public final MaterialButton setPassBtn;

  public final Toolbar toolbar;

  /**
   * Stores the views exactly as bind found them; since only bind calls this, the arguments are
   * never null.
   */
  private PasswordChangeLayoutBinding(ConstraintLayout rootView,
      MaterialButton cancel, TextInputEditText confirmEditText,
      TextInputLayout confirmInput, TextInputLayout currentPassInput,
      TextInputEditText currentPasswordEditText,
      TextInputEditText passwordEditText, TextInputLayout passwordInput,
      ProgressBar progressBar, MaterialButton setPassBtn,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirmEditText = confirmEditText;
    this.confirmInput = confirmInput;
    this.currentPassInput = currentPassInput;
    this.currentPasswordEditText = currentPasswordEditText;
    this.passwordEditText = passwordEditText;
    this.passwordInput = passwordInput;
    this.progressBar = progressBar;
    this.setPassBtn = setPassBtn;
    this.toolbar = toolbar;
  }

  /**
   * Returns the layout root that bind received, typed as ConstraintLayout; callers pass this to
   * setContentView or add it to a container.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and false, so the root has no parent-derived layout params and is
   * not attached.
   */
  public static PasswordChangeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PasswordChangeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so root is the layout root and not the parent;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.password_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PasswordChangeLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this block skips the constructor call and goes to the error path, with id
    // left at the failed lookup; with confirmInput and toolbar both missing, confirmInput is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirmEditText;
      TextInputEditText confirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditText == null) {
        break missingId;
      }

      id = R.id.confirmInput;
      TextInputLayout confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.currentPassInput;
      TextInputLayout currentPassInput = ViewBindings.findChildViewById(rootView, id);
      if (currentPassInput == null) {
        break missingId;
      }

      id = R.id.currentPasswordEditText;
      TextInputEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // R.id.progressBar and R.id.toolbar are also used by other bindings. Each lookup here
      // starts from this rootView.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.setPassBtn;
      MaterialButton setPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPassBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class makes it throw
      // ClassCastException.
      return new PasswordChangeLayoutBinding((ConstraintLayout) rootView, cancel, confirmEditText,
          confirmInput, currentPassInput, currentPasswordEditText, passwordEditText, passwordInput,
          progressBar, setPassBtn, toolbar);
    }
    // getResourceName gives the full package:type/entry form, so a missing confirmInput yields a
    // message ending in id/confirmInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
