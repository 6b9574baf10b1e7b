/*
 * Wraps one inflated layout and exposes its single required child view, a RecyclerView, as a typed
 * field. Both inflate overloads delegate to bind after inflating, and bind fails if the child is
 * absent.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class MergeFragmentMergeFilesBinding implements ViewBinding {
  /**
   * The layout root must be a ConstraintLayout because bind casts the incoming view to that type.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView recycler;

  private MergeFragmentMergeFilesBinding(ConstraintLayout rootView, RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MergeFragmentMergeFilesBinding bind(View view) {
    // id can be final here because only one lookup assigns it. It still names the missing view if
    // the break is taken.
    final int id;
    missingId:
    {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(view, id);
      if (recycler == null) {
        break missingId;
      }

      return new MergeFragmentMergeFilesBinding((ConstraintLayout) view, recycler);
    }
    // When the RecyclerView is not found, its resource name goes into the exception message and no
    // holder is created.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MergeFragmentMergeFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MergeFragmentMergeFilesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done after inflation, and only when asked. A true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.merge_fragment_merge_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
