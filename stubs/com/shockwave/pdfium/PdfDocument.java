// Stand-in for the native pdfium-android library (com.github.mhiew:pdfium-android), left out of the
// build: an open document, held by pdfbox-android. PdfiumCore does the work on it.
package com.shockwave.pdfium;

import android.graphics.RectF;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

public class PdfDocument {
    final PDDocument document;
    final PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    /** The document's information; the PDF view only hands it on. */
    public static class Meta {
    }

    /** An outline entry; the PDF view only hands the list on. */
    public static class Bookmark {
    }

    /** A link area of a page, in page coordinates, to a page or to a URI. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
