// Stand-in for the native pdfium-android library (com.github.mhiew:pdfium-android), left out of the
// build: PdfiumCore raises it when a protected document's password is missing or wrong.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(Throwable cause) {
        super(cause);
    }
}
