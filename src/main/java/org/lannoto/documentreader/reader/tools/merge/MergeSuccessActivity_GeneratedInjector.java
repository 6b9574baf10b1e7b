package org.lannoto.documentreader.reader.tools.merge;

/**
 * Entry point through which the component injects the fields of a MergeSuccessActivity.
 */
public interface MergeSuccessActivity_GeneratedInjector {
  void injectMergeSuccessActivity(MergeSuccessActivity mergeSuccessActivity);
}
