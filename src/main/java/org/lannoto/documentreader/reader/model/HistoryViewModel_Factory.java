/*
 * Builds HistoryViewModel instances from a PdfMarkSource and a Preference. get pulls one value
 * from each provider per call and hands both to newInstance, which only calls the constructor.
 */
package org.lannoto.documentreader.reader.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.data.PdfMarkSource;
import org.lannoto.documentreader.reader.data.Preference;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<PdfMarkSource> markSourceProvider;

  private final Provider<Preference> preferenceProvider;

  public HistoryViewModel_Factory(Provider<PdfMarkSource> markSourceProvider,
      Provider<Preference> preferenceProvider) {
    this.markSourceProvider = markSourceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(markSourceProvider.get(), preferenceProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no dependency is resolved until get runs.
   */
  public static HistoryViewModel_Factory create(Provider<PdfMarkSource> markSourceProvider,
      Provider<Preference> preferenceProvider) {
    return new HistoryViewModel_Factory(markSourceProvider, preferenceProvider);
  }

  /**
   * Constructs directly from ready values, bypassing providers, with the arguments in constructor
   * order.
   */
  public static HistoryViewModel newInstance(PdfMarkSource markSource, Preference preference) {
    return new HistoryViewModel(markSource, preference);
  }
}
