/*
 * Single-method contract through which a FragmentFavorite receives its injected fields.
 */
package org.lannoto.documentreader.reader.fragments.pages;

public interface FragmentFavorite_GeneratedInjector {
  void injectFragmentFavorite(FragmentFavorite fragmentFavorite);
}
