/*
 * Provides typed fields for the sort_layout views: a Toolbar, a LinearLayoutCompat container and
 * five TextViews under a LinearLayoutCompat root. Inflation routes through bind, which resolves
 * the seven required children in alphabetical order of their field names and only then builds the
 * holder. The first absent child aborts with a NullPointerException naming its ID.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

public final class SortLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView lastModified;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  /**
   * Found by ID like the other children, even though it has the same LinearLayoutCompat type as
   * the root. The search covers the subtree below the root.
   */
  @NonNull
  public final LinearLayoutCompat sortItemsContainer;

  @NonNull
  public final TextView toDown;

  @NonNull
  public final TextView toUp;

  /**
   * Typed as the AndroidX Toolbar, so a platform android.widget.Toolbar under this ID would fail
   * to cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private SortLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView lastModified,
      @NonNull TextView name, @NonNull TextView size,
      @NonNull LinearLayoutCompat sortItemsContainer, @NonNull TextView toDown,
      @NonNull TextView toUp, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lastModified = lastModified;
    this.name = name;
    this.size = size;
    this.sortItemsContainer = sortItemsContainer;
    this.toDown = toDown;
    this.toUp = toUp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs. When
    // attachToParent is true the root is added afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error. With size and toolbar both absent, id equals R.id.size
    // at the break, so the message names size.
    missingId: {
      id = R.id.lastModified;
      TextView lastModified = ViewBindings.findChildViewById(rootView, id);
      if (lastModified == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.sortItemsContainer;
      LinearLayoutCompat sortItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortItemsContainer == null) {
        break missingId;
      }

      id = R.id.toDown;
      TextView toDown = ViewBindings.findChildViewById(rootView, id);
      if (toDown == null) {
        break missingId;
      }

      id = R.id.toUp;
      TextView toUp = ViewBindings.findChildViewById(rootView, id);
      if (toUp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a LinearLayoutCompat.
      return new SortLayoutBinding((LinearLayoutCompat) rootView, lastModified, name, size,
          sortItemsContainer, toDown, toUp, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
