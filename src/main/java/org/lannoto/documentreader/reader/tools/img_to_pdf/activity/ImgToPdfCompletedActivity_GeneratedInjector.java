/*
 * Holds one void method that receives an ImgToPdfCompletedActivity, so its implementer can assign
 * that activity's injected fields.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity;

/**
 * Entry point through which the component injects the fields of a ImgToPdfCompletedActivity.
 */
public interface ImgToPdfCompletedActivity_GeneratedInjector {
  void injectImgToPdfCompletedActivity(ImgToPdfCompletedActivity imgToPdfCompletedActivity);
}
