/*
 * Provides typed access to the two required child views of one inflated layout. Inflation goes
 * through either inflate overload, and bind can also wrap an existing root. bind verifies both
 * children and builds a holder of final references, throwing if either one is absent.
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

public final class ItemThemeBinding implements ViewBinding {
  /**
   * The root has to be a LinearLayoutCompat because bind casts the given view to that type.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView check;

  public final AppCompatTextView name;

  private ItemThemeBinding(LinearLayoutCompat rootView, AppCompatImageView check,
      AppCompatTextView name) {
    this.rootView = rootView;
    this.check = check;
    this.name = name;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemThemeBinding bind(View view) {
    int id;
    // check is searched before name. A failed search breaks out with id still naming that child,
    // and the remaining lookup is skipped.
    missingId:
    {
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(view, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(view, id);
      if (name == null) {
        break missingId;
      }

      return new ItemThemeBinding((LinearLayoutCompat) view, check, name);
    }
    // The message takes the missing child's resource name, so the holder is never returned with a
    // null field.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemThemeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemThemeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets attachToParent false, and any attaching happens after inflation. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
