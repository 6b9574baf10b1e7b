// Stand-in for the native pdfium-android library (com.github.mhiew:pdfium-android), left out of the
// build: a page size in whole pixels, as PdfiumCore gives it to the PDF view.
package com.shockwave.pdfium.util;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
