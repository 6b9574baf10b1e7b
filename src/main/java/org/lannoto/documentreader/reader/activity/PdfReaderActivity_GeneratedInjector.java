/*
 * Declares the one call that fills a PdfReaderActivity's injected fields.
 */
package org.lannoto.documentreader.reader.activity;

public interface PdfReaderActivity_GeneratedInjector {
  void injectPdfReaderActivity(PdfReaderActivity pdfReaderActivity);
}
