/*
 * Fills a SearchActivity's mark source and document launcher fields from two providers held since
 * construction. injectMembers asks each provider for a value in turn, mark source first, and
 * assigns it directly. The static inject methods set one field on its own from a value already in
 * hand.
 */
package org.lannoto.documentreader.reader.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.DocumentLauncher;
import org.lannoto.documentreader.reader.data.PdfMarkSource;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<PdfMarkSource> markSourceProvider;

  private final Provider<DocumentLauncher> documentLauncherProvider;

  public SearchActivity_MembersInjector(Provider<PdfMarkSource> markSourceProvider,
      Provider<DocumentLauncher> documentLauncherProvider) {
    this.markSourceProvider = markSourceProvider;
    this.documentLauncherProvider = documentLauncherProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<PdfMarkSource> markSourceProvider,
      Provider<DocumentLauncher> documentLauncherProvider) {
    return new SearchActivity_MembersInjector(markSourceProvider, documentLauncherProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // If the first provider throws, documentLauncher is never assigned and the activity is left
    // half filled.
    injectMarkSource(instance, markSourceProvider.get());
    injectDocumentLauncher(instance, documentLauncherProvider.get());
  }

  public static void injectMarkSource(SearchActivity instance, PdfMarkSource markSource) {
    instance.markSource = markSource;
  }

  public static void injectDocumentLauncher(SearchActivity instance,
      DocumentLauncher documentLauncher) {
    instance.documentLauncher = documentLauncher;
  }
}
