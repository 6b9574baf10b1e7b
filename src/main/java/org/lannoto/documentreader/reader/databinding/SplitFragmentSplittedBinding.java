/*
 * Binds the split_fragment_splitted layout to typed fields for its ConstraintLayout root, a pages
 * RecyclerView and a ProgressBar. The inflate overloads build the view tree and pass it to bind.
 * bind requires both children to be present before calling the private constructor. If either is
 * absent, bind throws a NullPointerException naming that child's resource id.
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

public final class SplitFragmentSplittedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView pagesRecycler;

  public final ProgressBar progressBar;

  private SplitFragmentSplittedBinding(ConstraintLayout rootView,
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
   * Equivalent to the three-argument inflate with a null parent and attachToParent false.
   */
  public static SplitFragmentSplittedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplitFragmentSplittedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is this layout's root; the addView below attaches it
    // only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.split_fragment_splitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplitFragmentSplittedBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id at the failed lookup; a missing progressBar is reported only after
    // pagesRecycler was found.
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

      // Needs the root to be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new SplitFragmentSplittedBinding((ConstraintLayout) rootView, pagesRecycler,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
