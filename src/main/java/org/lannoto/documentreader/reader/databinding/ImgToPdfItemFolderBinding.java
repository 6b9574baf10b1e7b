/*
 * Gives typed access to the three required child views of one inflated layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind, and bind also accepts a root that was inflated elsewhere. bind checks every child and
 * then builds the holder, which keeps no state besides these view references.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ImgToPdfItemFolderBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayoutCompat or bind
   * throws ClassCastException.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView fileCount;

  public final AppCompatTextView folderName;

  public final AppCompatImageView image;

  private ImgToPdfItemFolderBinding(LinearLayoutCompat rootView, AppCompatTextView fileCount,
      AppCompatTextView folderName, AppCompatImageView image) {
    this.rootView = rootView;
    this.fileCount = fileCount;
    this.folderName = folderName;
    this.image = image;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ImgToPdfItemFolderBinding bind(View view) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the child that was
    // missing. For example, if fileCount is found but folderName is null, the error names
    // folderName and image is never searched.
    missingId:
    {
      id = R.id.fileCount;
      AppCompatTextView fileCount = ViewBindings.findChildViewById(view, id);
      if (fileCount == null) {
        break missingId;
      }

      id = R.id.folderName;
      AppCompatTextView folderName = ViewBindings.findChildViewById(view, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      return new ImgToPdfItemFolderBinding((LinearLayoutCompat) view, fileCount, folderName, image);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImgToPdfItemFolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImgToPdfItemFolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets a given parent supply layout params.
    // Attaching is done by hand below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.img_to_pdf_item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
