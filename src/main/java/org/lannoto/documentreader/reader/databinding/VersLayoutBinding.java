/*
 * Binds the vers_layout layout, a LinearLayout root holding one required TextView. Inflation hands
 * the root to bind, which finds that TextView or throws a NullPointerException naming its ID.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

public final class VersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.settings_vers, not an ID spelled like the field, so renaming that ID in
   * the layout must be matched in bind.
   */
  @NonNull
  public final TextView settingsVers;

  private VersLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView settingsVers) {
    this.rootView = rootView;
    this.settingsVers = settingsVers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.vers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, id still holds R.id.settings_vers, which getResourceName turns into the
    // readable name shown in the message.
    missingId: {
      id = R.id.settings_vers;
      TextView settingsVers = ViewBindings.findChildViewById(rootView, id);
      if (settingsVers == null) {
        break missingId;
      }

      return new VersLayoutBinding((LinearLayout) rootView, settingsVers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
