/*
 * Gives typed access to the views of the pdf_menu layout. Either inflate overload builds the tree
 * and passes its root to bind, while code that already holds an inflated root can call bind
 * directly. bind confirms that every required child exists before it constructs the holder, whose
 * fields never change afterward. A missing child ends in a NullPointerException that names its ID,
 * so no partly filled binding is ever returned.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

public final class PdfMenuBinding implements ViewBinding {
  /**
   * The object that bind received, kept under its concrete LinearLayoutCompat type so getRoot
   * needs no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView addFav;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView detail;

  /**
   * A nested binding rather than a raw view: bind wraps the child found under R.id.item with
   * ItemNormBinding.bind.
   */
  @NonNull
  public final ItemNormBinding item;

  @NonNull
  public final AppCompatTextView rename;

  @NonNull
  public final AppCompatTextView share;

  private PdfMenuBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView addFav,
      @NonNull AppCompatTextView delete, @NonNull AppCompatTextView detail,
      @NonNull ItemNormBinding item, @NonNull AppCompatTextView rename,
      @NonNull AppCompatTextView share) {
    this.rootView = rootView;
    this.addFav = addFav;
    this.delete = delete;
    this.detail = detail;
    this.item = item;
    this.rename = rename;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes how the root's layout parameters are built; attaching happens by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pdf_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfMenuBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so it still holds the failing ID when the block is left by
    // break. Checks stop at the first miss, so if both delete and share are absent the message
    // names delete.
    int id;
    missingId: {
      id = R.id.addFav;
      AppCompatTextView addFav = ViewBindings.findChildViewById(rootView, id);
      if (addFav == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.detail;
      AppCompatTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      ItemNormBinding itemBinding = ItemNormBinding.bind(item);

      id = R.id.rename;
      AppCompatTextView rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new PdfMenuBinding((LinearLayoutCompat) rootView, addFav, delete, detail, itemBinding,
          rename, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
