/*
 * Gives typed access to the split_activity layout. Under its ConstraintLayout root it exposes an
 * add image view, a continue button, a FragmentContainerView and a toolbar. inflate builds the
 * tree and passes it on to bind. bind confirms each of the four children exists before calling the
 * private constructor, so every field of a returned binding is set. A missing child stops the
 * process with a NullPointerException naming its resource id.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

import androidx.viewbinding.ViewBinding;

public final class SplitActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView addBtn;

  public final MaterialButton continueBtn;

  /**
   * The container view only; which fragment it hosts is decided by callers.
   */
  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  private SplitActivityBinding(ConstraintLayout rootView,
      AppCompatImageView addBtn, MaterialButton continueBtn,
      FragmentContainerView fragmentContainer, Toolbar toolbar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.continueBtn = continueBtn;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false.
   */
  public static SplitActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplitActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the layout root; attaching happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.split_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplitActivityBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // After a break, id is the id that failed, and the later checks never run; if continueBtn and
    // toolbar are both missing, continueBtn is reported.
    missingId: {
      // The resource id is add_btn while the field is addBtn, so the name in an error message
      // differs from the field name.
      id = R.id.add_btn;
      AppCompatImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new SplitActivityBinding((ConstraintLayout) rootView, addBtn, continueBtn,
          fragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
