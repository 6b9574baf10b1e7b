/*
 * Binds four required child views of one inflated layout to typed fields, and getRoot exposes the
 * root. Both inflate overloads inflate the layout and then delegate to bind, which can also wrap a
 * root created elsewhere. bind searches for each child in order and constructs the holder only
 * when every one is found, so a returned holder has no null fields.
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

public final class MergeActivityBinding implements ViewBinding {
  /**
   * Set from the view passed to bind by casting it to ConstraintLayout, so the layout root must be
   * of that type.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView addBtn;

  public final MaterialButton continueBtn;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  private MergeActivityBinding(ConstraintLayout rootView, AppCompatImageView addBtn,
      MaterialButton continueBtn, FragmentContainerView fragmentContainer, Toolbar toolbar) {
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

  public static MergeActivityBinding bind(View view) {
    int id;
    // The search order is addBtn, continueBtn, fragmentContainer, toolbar. If, for example,
    // fragmentContainer is missing, toolbar is not searched and the exception names
    // fragmentContainer.
    missingId:
    {
      id = R.id.addBtn;
      AppCompatImageView addBtn = ViewBindings.findChildViewById(view, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(view, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned a view.
      return new MergeActivityBinding((ConstraintLayout) view, addBtn, continueBtn,
          fragmentContainer, toolbar);
    }
    // The int id left by the failed step is turned into its resource name to build the exception
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MergeActivityBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static MergeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done explicitly after inflation, so a parent passed with attachToParent false
    // only supplies layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.merge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
