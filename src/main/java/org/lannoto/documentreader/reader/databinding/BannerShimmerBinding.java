/*
 * Gives typed access to the banner_shimmer layout: a ConstraintLayout root with three
 * MaterialCardView placeholders and a TextView for the ad notice. Each inflate call inflates the
 * layout and passes the root to bind, which can also wrap an existing root. bind checks the four
 * ids in a fixed order and stops at the first one that is absent. That view's resource name goes
 * into the NullPointerException, and no partial binding is ever returned.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.lannoto.documentreader.reader.R;

public final class BannerShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id._icon. Subtitle and Title follow the same pattern with _subtitle and _title,
   * and the fields keep their capitalised names.
   */
  @NonNull
  public final MaterialCardView Icon;

  @NonNull
  public final MaterialCardView Subtitle;

  @NonNull
  public final MaterialCardView Title;

  @NonNull
  public final TextView adNotificationView;

  private BannerShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView Icon,
      @NonNull MaterialCardView Subtitle, @NonNull MaterialCardView Title,
      @NonNull TextView adNotificationView) {
    this.rootView = rootView;
    this.Icon = Icon;
    this.Subtitle = Subtitle;
    this.Title = Title;
    this.adNotificationView = adNotificationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to resolve against until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the error code below. A complete match
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id._icon;
      MaterialCardView Icon = ViewBindings.findChildViewById(rootView, id);
      if (Icon == null) {
        break missingId;
      }

      id = R.id._subtitle;
      MaterialCardView Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (Subtitle == null) {
        break missingId;
      }

      id = R.id._title;
      MaterialCardView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      return new BannerShimmerBinding((ConstraintLayout) rootView, Icon, Subtitle, Title,
          adNotificationView);
    }
    // getResourceName gives the full "package:type/entry" form. For example, if _title is missing,
    // both earlier lookups pass and the message ends with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
