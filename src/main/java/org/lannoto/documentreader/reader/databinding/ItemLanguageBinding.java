/*
 * Binds the two required child views of one inflated layout to typed fields. Callers can inflate
 * through either overload or call bind on a root they already hold. In both cases bind checks each
 * child, throws if one is absent, and otherwise returns a holder of final references.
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

public final class ItemLanguageBinding implements ViewBinding {
  /**
   * The root must be a LinearLayoutCompat because bind casts the incoming view to that type.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView checkImg;

  public final AppCompatTextView lang;

  private ItemLanguageBinding(LinearLayoutCompat rootView, AppCompatImageView checkImg,
      AppCompatTextView lang) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.lang = lang;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemLanguageBinding bind(View view) {
    int id;
    // checkImg is searched first and lang second. If both are missing, only checkImg is reported,
    // because the first null breaks out of the block.
    missingId:
    {
      id = R.id.checkImg;
      AppCompatImageView checkImg = ViewBindings.findChildViewById(view, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.lang;
      AppCompatTextView lang = ViewBindings.findChildViewById(view, id);
      if (lang == null) {
        break missingId;
      }

      return new ItemLanguageBinding((LinearLayoutCompat) view, checkImg, lang);
    }
    // The missing child's id is turned into its resource name, and bind throws rather than
    // returning a partly filled holder.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached, and the parent is used only for layout params. It is
    // attached to the parent only when the caller asks.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
