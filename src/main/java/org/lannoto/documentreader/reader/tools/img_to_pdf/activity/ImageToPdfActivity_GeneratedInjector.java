/*
 * Has a single method that takes the activity instance. The implementer of this interface fills
 * that activity's injected fields in place.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity;

/**
 * Entry point through which the component injects the fields of a ImageToPdfActivity.
 */
public interface ImageToPdfActivity_GeneratedInjector {
  void injectImageToPdfActivity(ImageToPdfActivity imageToPdfActivity);
}
