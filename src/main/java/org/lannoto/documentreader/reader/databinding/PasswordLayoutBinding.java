/*
 * Wraps the password_layout view tree in an object with typed fields: two buttons, a file-name
 * text view, a password input with its edit text, a progress bar and a toolbar, under a
 * ConstraintLayout root. Callers get an instance only through inflate or bind. bind looks up the
 * seven children one by one and constructs the binding only if every lookup succeeds. The first
 * missing child ends the search and is reported by resource name in a NullPointerException.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class PasswordLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton cancel;

  public final AppCompatTextView fileName;

  public final TextInputEditText passwordEditText;

  public final TextInputLayout passwordInput;

  public final ProgressBar progressBar;

  public final MaterialButton setPassBtn;

  public final Toolbar toolbar;

  private PasswordLayoutBinding(ConstraintLayout rootView, MaterialButton cancel,
      AppCompatTextView fileName, TextInputEditText passwordEditText,
      TextInputLayout passwordInput, ProgressBar progressBar,
      MaterialButton setPassBtn, Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fileName = fileName;
    this.passwordEditText = passwordEditText;
    this.passwordInput = passwordInput;
    this.progressBar = progressBar;
    this.setPassBtn = setPassBtn;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so no layout params from a parent are applied and nothing is
   * attached.
   */
  public static PasswordLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PasswordLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attachment happens below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PasswordLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id tracks the lookup in progress, so after a break it is the id of the missing view; if
    // fileName is absent, the later lookups are skipped and fileName is named.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fileName;
      AppCompatTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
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

      // Every field passed here has been null-checked; the cast demands a ConstraintLayout root or
      // throws ClassCastException.
      return new PasswordLayoutBinding((ConstraintLayout) rootView, cancel, fileName,
          passwordEditText, passwordInput, progressBar, setPassBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
