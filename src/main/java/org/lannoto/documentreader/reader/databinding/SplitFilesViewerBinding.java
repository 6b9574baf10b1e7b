/*
 * Binds the split_files_viewer layout: a LinearLayoutCompat root with close and open buttons and a
 * RecyclerView. The inflate overloads create the tree and delegate to bind. bind, the only caller
 * of the private constructor, verifies the three children in order and either returns a fully
 * populated binding or throws NullPointerException naming the first missing id.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class SplitFilesViewerBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Like every field here, set once by the constructor and never null in a binding returned by
   * bind.
   */
  public final MaterialButton close;

  public final MaterialButton open;

  public final RecyclerView recycler;

  private SplitFilesViewerBinding(LinearLayoutCompat rootView,
      MaterialButton close, MaterialButton open,
      RecyclerView recycler) {
    this.rootView = rootView;
    this.close = close;
    this.open = open;
    this.recycler = recycler;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so no container layout params apply.
   */
  public static SplitFilesViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplitFilesViewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.split_files_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplitFilesViewerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup so a break leaves it pointing at the missing view; a
    // missing close is reported before open or recycler are checked.
    missingId: {
      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.open;
      MaterialButton open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, otherwise ClassCastException is thrown.
      return new SplitFilesViewerBinding((LinearLayoutCompat) rootView, close, open, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
