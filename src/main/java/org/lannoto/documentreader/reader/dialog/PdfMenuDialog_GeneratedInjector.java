/*
 * Single-method contract through which a PdfMenuDialog receives its injected fields.
 */
package org.lannoto.documentreader.reader.dialog;

public interface PdfMenuDialog_GeneratedInjector {
  void injectPdfMenuDialog(PdfMenuDialog pdfMenuDialog);
}
