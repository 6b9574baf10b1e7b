/*
 * Wraps the setting_dialog_item layout, a lone TextView that serves both as the root and as text1.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.lannoto.documentreader.reader.R;

public final class SettingDialogItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Not a separate child: bind stores the root view in this field as well.
   */
  @NonNull
  public final TextView text1;

  private SettingDialogItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogItemBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without this check the binding would be created around
    // a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SettingDialogItemBinding((TextView) rootView, text1);
  }
}
