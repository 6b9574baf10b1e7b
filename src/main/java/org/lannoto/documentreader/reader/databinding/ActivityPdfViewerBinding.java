/*
 * A view binding for activity_pdf_viewer. inflate creates the layout without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind resolves four views by id and
 * returns a binding holding all of them, or throws for the first one absent.
 */
package org.lannoto.documentreader.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import org.lannoto.documentreader.reader.R;

/**
 * Holds typed references to the activity_pdf_viewer layout (PdfReaderActivity): a LinearLayout
 * root with the toolbar, the PDF view, its page label and the included banner_ads layout, all
 * required.
 */
public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdsBinding bannerAd;

  @NonNull
  public final TextView pageLabel;

  @NonNull
  public final Toolbar pdfViewToolbar;

  /**
   * PDFView is the barteksc pdfviewer widget; the typed lookup throws ClassCastException if the
   * view with this id is of another class.
   */
  @NonNull
  public final PDFView pdfViewer;

  private ActivityPdfViewerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAdsBinding bannerAd, @NonNull TextView pageLabel,
      @NonNull Toolbar pdfViewToolbar, @NonNull PDFView pdfViewer) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.pageLabel = pageLabel;
    this.pdfViewToolbar = pdfViewToolbar;
    this.pdfViewer = pdfViewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first missing view in the
    // order bannerAd, pageLabel, pdfViewToolbar, pdfViewer.
    missingId: {
      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // Reached only once the include's root is found, so BannerAdsBinding.bind never receives
      // null.
      BannerAdsBinding binding_bannerAd = BannerAdsBinding.bind(bannerAd);

      id = R.id.pageLabel;
      TextView pageLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageLabel == null) {
        break missingId;
      }

      id = R.id.pdfViewToolbar;
      Toolbar pdfViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewToolbar == null) {
        break missingId;
      }

      id = R.id.pdfViewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityPdfViewerBinding((LinearLayout) rootView, binding_bannerAd, pageLabel,
          pdfViewToolbar, pdfViewer);
    }
    // For a layout lacking pageLabel, the message ends with that id's name in package:id/pageLabel
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
