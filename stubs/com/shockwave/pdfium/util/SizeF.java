// Stand-in for the native pdfium-android library (com.github.mhiew:pdfium-android), left out of the
// build: a page size in pixels, as the PDF view scales it to its own width or height.
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
