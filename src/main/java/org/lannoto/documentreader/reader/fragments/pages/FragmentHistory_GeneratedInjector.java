/*
 * Single-method contract through which a FragmentHistory receives its injected fields.
 */
package org.lannoto.documentreader.reader.fragments.pages;

public interface FragmentHistory_GeneratedInjector {
  void injectFragmentHistory(FragmentHistory fragmentHistory);
}
