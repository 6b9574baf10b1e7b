/*
 * Declares the single method that fills a MainApplication's injected fields.
 */
package org.lannoto.documentreader.reader;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
