/*
 * Gives typed access to the category_fragment layout: a FrameLayout root with an empty-state
 * LinearLayout, a TextView and a RecyclerView. Callers inflate through either inflate overload or
 * bind an existing root. Every path goes through bind, which requires all three views. Because the
 * empty-state views are mandatory too, removing any of them from the layout makes bind throw
 * instead of returning a binding with a gap.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lannoto.documentreader.reader.R;

public final class CategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  @NonNull
  public final TextView noFoundTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private CategoryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyLinearLayout, @NonNull TextView noFoundTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLinearLayout = emptyLinearLayout;
    this.noFoundTextView = noFoundTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned view is the layout root that bind casts
    // to FrameLayout.
    View root = inflater.inflate(R.layout.category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the label lets any one failure skip the rest of them.
    missingId: {
      id = R.id.emptyLinearLayout;
      LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.noFoundTextView;
      TextView noFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFoundTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CategoryFragmentBinding((FrameLayout) rootView, emptyLinearLayout, noFoundTextView,
          recyclerView);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
