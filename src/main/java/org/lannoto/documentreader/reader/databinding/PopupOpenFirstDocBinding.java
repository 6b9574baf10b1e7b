/*
 * Binds the popup_open_first_doc layout, whose LinearLayoutCompat root holds one included item
 * layout. That item is exposed as an ItemNormBinding. bind finds the included view by id and hands
 * it to ItemNormBinding.bind before building this binding, so a missing item id is reported here
 * by name.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class PopupOpenFirstDocBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Holds the ItemNormBinding made from the included view, not the view itself.
   */
  public final ItemNormBinding item;

  private PopupOpenFirstDocBinding(LinearLayoutCompat rootView,
      ItemNormBinding item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static PopupOpenFirstDocBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupOpenFirstDocBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout root; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_open_first_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupOpenFirstDocBinding bind(View rootView) {
    // The included item layout is required; a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.item;
      // Looked up as a plain View because it is handed straight to ItemNormBinding.bind rather
      // than stored.
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      // Any exception from ItemNormBinding.bind propagates out of this method unchanged, skipping
      // the missing-id message below.
      ItemNormBinding binding_item = ItemNormBinding.bind(item);

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new PopupOpenFirstDocBinding((LinearLayoutCompat) rootView, binding_item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
