/*
 * Single-method contract through which a CategoryFragment receives its injected fields.
 */
package org.lannoto.documentreader.reader.fragments;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
