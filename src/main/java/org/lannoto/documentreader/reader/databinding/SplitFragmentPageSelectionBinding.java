/*
 * Connects the split_fragment_page_selection layout to typed fields for a pages RecyclerView and a
 * ProgressBar under a ConstraintLayout root. Callers inflate it or bind an existing tree, and both
 * routes end in bind. bind returns a binding only when both children are found. Otherwise it
 * throws NullPointerException carrying the missing id's resource name.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class SplitFragmentPageSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView pagesRecycler;

  public final ProgressBar progressBar;

  private SplitFragmentPageSelectionBinding(ConstraintLayout rootView,
      RecyclerView pagesRecycler, ProgressBar progressBar) {
    this.rootView = rootView;
    this.pagesRecycler = pagesRecycler;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is neither given container layout params nor attached.
   */
  public static SplitFragmentPageSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplitFragmentPageSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // root is the layout root, since attaching is deferred to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.split_fragment_page_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplitFragmentPageSelectionBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // With both children absent, only pagesRecycler is reported because its lookup fails first and
    // ends the block.
    missingId: {
      id = R.id.pagesRecycler;
      RecyclerView pagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pagesRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root view is a ConstraintLayout.
      return new SplitFragmentPageSelectionBinding((ConstraintLayout) rootView, pagesRecycler,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
