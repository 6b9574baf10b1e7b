/*
 * Binds the list page layout, a FrameLayout holding a RecyclerView with loading and empty
 * overlays, to typed fields. Inflation goes through inflate into bind, which looks up the four
 * required children. The binding is built only when all four are present; any missing view aborts
 * with an exception that names its resource.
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

/**
 * Holds typed references to the page_fragment layout (the history and favourites pages): a
 * FrameLayout root with the list, the loading layout, the empty layout and its message, all
 * required.
 */
public final class PageFragmentBinding implements ViewBinding {
  /**
   * Private and typed FrameLayout; callers get it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView noFoundTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private PageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyLinearLayout, @NonNull FrameLayout loadingLayout,
      @NonNull TextView noFoundTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLinearLayout = emptyLinearLayout;
    this.loadingLayout = loadingLayout;
    this.noFoundTextView = noFoundTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // expects. Passing the parent still lets the root pick up layout params from it.
    View root = inflater.inflate(R.layout.page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block turns every failed lookup into a jump to the shared throw below, with id
    // still holding the last id tried; e.g. R.id.recyclerView when only the list is missing.
    missingId: {
      id = R.id.emptyLinearLayout;
      LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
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

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new PageFragmentBinding((FrameLayout) rootView, emptyLinearLayout, loadingLayout,
          noFoundTextView, recyclerView);
    }
    // Looking up the id's resource gives a readable name for the message; the exception type is
    // NullPointerException whichever view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
