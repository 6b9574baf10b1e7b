/*
 * Declares the one call that fills a SearchActivity's injected fields.
 */
package org.lannoto.documentreader.reader.activity;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
