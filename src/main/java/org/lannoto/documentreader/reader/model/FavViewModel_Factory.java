/*
 * Builds FavViewModel instances from a PdfMarkSource and a Preference. get pulls one value from
 * each provider per call and passes both to newInstance, which only calls the constructor.
 */
package org.lannoto.documentreader.reader.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.data.PdfMarkSource;
import org.lannoto.documentreader.reader.data.Preference;

public final class FavViewModel_Factory implements Factory<FavViewModel> {
  private final Provider<PdfMarkSource> markSourceProvider;

  private final Provider<Preference> preferenceProvider;

  public FavViewModel_Factory(Provider<PdfMarkSource> markSourceProvider,
      Provider<Preference> preferenceProvider) {
    this.markSourceProvider = markSourceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FavViewModel get() {
    return newInstance(markSourceProvider.get(), preferenceProvider.get());
  }

  /**
   * Wraps the providers without calling them, so nothing is created until get runs.
   */
  public static FavViewModel_Factory create(Provider<PdfMarkSource> markSourceProvider,
      Provider<Preference> preferenceProvider) {
    return new FavViewModel_Factory(markSourceProvider, preferenceProvider);
  }

  /**
   * Constructs directly from ready values, bypassing providers, with the arguments in constructor
   * order.
   */
  public static FavViewModel newInstance(PdfMarkSource markSource, Preference preference) {
    return new FavViewModel(markSource, preference);
  }
}
