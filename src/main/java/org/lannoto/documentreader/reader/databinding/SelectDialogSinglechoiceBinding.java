/*
 * Binds the select_dialog_singlechoice layout, whose root is itself a CheckedTextView, so bind
 * performs no child lookups and text1 and getRoot return the same view.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.lannoto.documentreader.reader.R;

public final class SelectDialogSinglechoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one root view for both.
   */
  @NonNull
  public final CheckedTextView text1;

  private SelectDialogSinglechoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogSinglechoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogSinglechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment deferred, the inflater returns the CheckedTextView root itself, which the
    // casts in bind rely on.
    View root = inflater.inflate(R.layout.select_dialog_singlechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogSinglechoiceBinding bind(@NonNull View rootView) {
    // A null root would pass both casts below unnoticed, so this check is the only guard against a
    // binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SelectDialogSinglechoiceBinding((CheckedTextView) rootView, text1);
  }
}
