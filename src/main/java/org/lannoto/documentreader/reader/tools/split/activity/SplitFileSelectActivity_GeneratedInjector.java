/*
 * Declares the single method through which the generated component fills a
 * SplitFileSelectActivity's injected fields.
 */
package org.lannoto.documentreader.reader.tools.split.activity;

/**
 * Entry point through which the component injects the fields of a SplitFileSelectActivity.
 */
public interface SplitFileSelectActivity_GeneratedInjector {
  void injectSplitFileSelectActivity(SplitFileSelectActivity splitFileSelectActivity);
}
