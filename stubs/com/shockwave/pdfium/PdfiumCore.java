// Stand-in for the native pdfium-android library (com.github.mhiew:pdfium-android), left out of the
// build: its native code loads only on Android devices. This class has the members that the PDF view
// (com.github.barteksc.pdfviewer) calls, and hands the work to pdfbox-android.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import com.shockwave.pdfium.util.Size;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDAction;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PdfiumCore {
    /** Pixels per inch of the screen: page sizes are given in pixels at this density. */
    private final int dpi;

    public PdfiumCore(Context context) {
        PDFBoxResourceLoader.init(context.getApplicationContext());
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    /** Reads the whole document from the descriptor, which this call closes. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // pdfium-android keeps the descriptor open with the document until closeDocument, but here
        // it is read to the end and closed at once, so closeDocument has only the PDDocument to
        // close.
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return new PdfDocument(PDDocument.load(in, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e);
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        try {
            return new PdfDocument(PDDocument.load(data, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e);
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (doc) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Checks that the page can be read; the page's index stands for it. */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            // No page is held open here, unlike pdfium-android, which loads the page natively and
            // returns a pointer to it.
            doc.document.getPage(pageIndex);
            return pageIndex;
        }
    }

    /** The page's size as shown (crop box, turned by its rotation) in pixels at the screen's density. */
    public Size getPageSize(PdfDocument doc, int pageIndex) {
        float[] points = shownSize(doc, pageIndex);
        return new Size(Math.round(points[0] * dpi / 72f), Math.round(points[1] * dpi / 72f));
    }

    /** Width and height in points of the page as shown: its crop box, turned by its rotation. */
    private static float[] shownSize(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            PDPage page = doc.document.getPage(pageIndex);
            PDRectangle box = page.getCropBox();
            return page.getRotation() % 180 == 0
                    ? new float[] {box.getWidth(), box.getHeight()}
                    : new float[] {box.getHeight(), box.getWidth()};
        }
    }

    /**
     * Draws the whole page, scaled to sizeX by sizeY pixels with its top left corner at
     * (startX, startY) of the bitmap; the bitmap holds only the part of the page that falls on it.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int sizeX, int sizeY, boolean renderAnnot) {
        synchronized (doc) {
            float[] points = shownSize(doc, pageIndex);
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(startX, startY);
            canvas.clipRect(0, 0, sizeX, sizeY);
            doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
            // the renderer fills the page with this paint before it draws the page's content
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            float scaleX = sizeX / points[0];
            float scaleY = sizeY / points[1];
            try {
                doc.renderer.renderPageToGraphics(pageIndex, paint, canvas, scaleX, scaleY);
            } catch (IOException e) {
                // the part keeps what was drawn before the error, as a damaged page shows
                Log.e("PdfiumCore", "page " + pageIndex + " cannot be drawn", e);
            }
        }
    }

    /** Nothing in the PDF view reads the document's information. */
    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    /** Nothing in the PDF view reads the outline, so none is given. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return Collections.emptyList();
    }

    /** The page's links to a page of the document or to a URI, with their bounds in page coordinates. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        List<PdfDocument.Link> links = new ArrayList<>();
        synchronized (doc) {
            try {
                for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) continue;
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDRectangle r = link.getRectangle();
                    PDAction action = link.getAction();
                    PDDestination destination = action instanceof PDActionGoTo
                            ? ((PDActionGoTo) action).getDestination() : link.getDestination();
                    if (destination instanceof PDNamedDestination) {
                        destination = doc.document.getDocumentCatalog()
                                .findNamedDestinationPage((PDNamedDestination) destination);
                    }
                    Integer page = destination instanceof PDPageDestination
                            ? ((PDPageDestination) destination).retrievePageNumber() : null;
                    String uri = action instanceof PDActionURI ? ((PDActionURI) action).getURI() : null;
                    if (r == null || (page == null || page < 0) && uri == null) continue;
                    RectF bounds = new RectF(r.getLowerLeftX(), r.getUpperRightY(),
                            r.getUpperRightX(), r.getLowerLeftY());
                    links.add(new PdfDocument.Link(bounds, page == null || page < 0 ? null : page, uri));
                }
            } catch (IOException e) {
                return links;
            }
        }
        return links;
    }

    /**
     * Maps a rectangle in page coordinates (origin at the bottom left, in points) to the pixels of a
     * page drawn at (startX, startY) with sizeX by sizeY, as renderPageBitmap draws it; rotate adds
     * quarter turns to the page's own rotation.
     */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
                                 int sizeY, int rotate, RectF coords) {
        PDPage page;
        synchronized (doc) {
            page = doc.document.getPage(pageIndex);
        }
        PDRectangle box = page.getCropBox();
        float w = box.getWidth();
        float h = box.getHeight();
        int turns = ((page.getRotation() / 90 + rotate) % 4 + 4) % 4;
        Matrix matrix = new Matrix();
        // to points from the top left of the upright page
        matrix.setTranslate(-box.getLowerLeftX(), -box.getUpperRightY());
        matrix.postScale(1f, -1f);
        // turned clockwise, then scaled to the drawn size
        matrix.postRotate(90f * turns);
        if (turns == 1) matrix.postTranslate(h, 0f);
        if (turns == 2) matrix.postTranslate(w, h);
        if (turns == 3) matrix.postTranslate(0f, w);
        boolean upright = turns % 2 == 0;
        matrix.postScale(sizeX / (upright ? w : h), sizeY / (upright ? h : w));
        matrix.postTranslate(startX, startY);
        RectF mapped = new RectF();
        matrix.mapRect(mapped, coords);
        return mapped;
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (doc) {
            try {
                doc.document.close();
            } catch (IOException ignored) {
                // the document is read into memory: nothing is left to release
            }
        }
    }
}
