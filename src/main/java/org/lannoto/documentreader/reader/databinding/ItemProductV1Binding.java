/*
 * Exposes four required child views of one inflated layout, along with its card root, as typed
 * final fields. Either inflate overload creates the layout and passes its root to bind, and bind
 * can also wrap an existing root directly. bind checks the children in a fixed sequence and throws
 * on the first absent one, so a holder exists only when the layout is complete.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class ItemProductV1Binding implements ViewBinding {
  /**
   * Filled by casting the view given to bind to MaterialCardView. Any other root type makes bind
   * throw ClassCastException.
   */
  private final MaterialCardView rootView;

  public final AppCompatImageView check;

  public final MaterialTextView periodTxt;

  public final MaterialTextView priceTxt;

  public final MaterialTextView savePercent;

  private ItemProductV1Binding(MaterialCardView rootView, AppCompatImageView check,
      MaterialTextView periodTxt, MaterialTextView priceTxt, MaterialTextView savePercent) {
    this.rootView = rootView;
    this.check = check;
    this.periodTxt = periodTxt;
    this.priceTxt = priceTxt;
    this.savePercent = savePercent;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemProductV1Binding bind(View view) {
    int id;
    // Lookups run in the order check, periodTxt, priceTxt, savePercent. Because id is overwritten
    // before each search, the exit path always reports the child whose lookup just failed, such as
    // priceTxt when the first two are found.
    missingId:
    {
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(view, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.periodTxt;
      MaterialTextView periodTxt = ViewBindings.findChildViewById(view, id);
      if (periodTxt == null) {
        break missingId;
      }

      id = R.id.priceTxt;
      MaterialTextView priceTxt = ViewBindings.findChildViewById(view, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.savePercent;
      MaterialTextView savePercent = ViewBindings.findChildViewById(view, id);
      if (savePercent == null) {
        break missingId;
      }

      return new ItemProductV1Binding((MaterialCardView) view, check, periodTxt, priceTxt,
          savePercent);
    }
    // The exception names the missing view by its full resource name, which comes from the id left
    // by the failed step.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemProductV1Binding inflate(LayoutInflater inflater) {
    // Passing no parent means the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemProductV1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is kept out of the inflater call and done explicitly below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_product_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
