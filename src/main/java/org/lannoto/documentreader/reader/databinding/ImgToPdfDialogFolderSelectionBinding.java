/*
 * Wraps the folder-selection dialog layout, whose root is a LinearLayoutCompat with one
 * RecyclerView among its descendants. inflate builds the layout and passes it to bind. bind finds
 * the recycler by id and returns the binding, or throws a NullPointerException naming the id if it
 * is absent.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ImgToPdfDialogFolderSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recycler;

  private ImgToPdfDialogFolderSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgToPdfDialogFolderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgToPdfDialogFolderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; with attachToParent true it must
    // also be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.img_to_pdf_dialog_folder_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgToPdfDialogFolderSelectionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is one exit from the block, so id is always R.id.recycler when
    // the error path runs.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This cast requires a LinearLayoutCompat root, not a ConstraintLayout as in the screen
      // bindings; any other root class throws ClassCastException.
      return new ImgToPdfDialogFolderSelectionBinding((LinearLayoutCompat) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
