/*
 * Gives typed access to the detail_layout layout: six TextViews and a LinearLayoutCompat under a
 * ConstraintLayout root. Inflation and binding are kept apart, so callers can inflate through
 * either overload or bind an existing root. bind resolves the seven views one after another and
 * hands them to the private constructor only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing view.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

public final class DetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extension;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView modified;

  @NonNull
  public final LinearLayoutCompat namesContainer;

  @NonNull
  public final TextView pathTitle;

  @NonNull
  public final TextView size;

  /**
   * The parameters follow the same alphabetical order as the lookups in bind, from extension to
   * size.
   */
  private DetailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView extension,
      @NonNull TextView fileName, @NonNull TextView filePath, @NonNull TextView modified,
      @NonNull LinearLayoutCompat namesContainer, @NonNull TextView pathTitle,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.extension = extension;
    this.fileName = fileName;
    this.filePath = filePath;
    this.modified = modified;
    this.namesContainer = namesContainer;
    this.pathTitle = pathTitle;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent, so the root is detached and its own layout attributes are not applied
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs to
    // search and cast.
    View root = inflater.inflate(R.layout.detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of these lookups decides what gets reported. If filePath and size are both
    // missing, the break happens at filePath and size is never checked.
    missingId: {
      id = R.id.extension;
      TextView extension = ViewBindings.findChildViewById(rootView, id);
      if (extension == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.filePath;
      TextView filePath = ViewBindings.findChildViewById(rootView, id);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.modified;
      TextView modified = ViewBindings.findChildViewById(rootView, id);
      if (modified == null) {
        break missingId;
      }

      // namesContainer is the only non-TextView child, and it is typed as LinearLayoutCompat
      // through the generic lookup.
      id = R.id.namesContainer;
      LinearLayoutCompat namesContainer = ViewBindings.findChildViewById(rootView, id);
      if (namesContainer == null) {
        break missingId;
      }

      id = R.id.pathTitle;
      TextView pathTitle = ViewBindings.findChildViewById(rootView, id);
      if (pathTitle == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to hold.
      return new DetailLayoutBinding((ConstraintLayout) rootView, extension, fileName, filePath,
          modified, namesContainer, pathTitle, size);
    }
    // Only the first missing id is reported. Fixing that view may reveal the next missing one on
    // the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
