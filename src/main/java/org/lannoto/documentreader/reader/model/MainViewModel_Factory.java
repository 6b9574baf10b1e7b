/*
 * Builds MainViewModel instances from a PdfFileSource, a PdfMarkSource and a Preference. get pulls
 * one value from each of the three providers per call and passes them to newInstance, which calls
 * the constructor.
 */
package org.lannoto.documentreader.reader.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.data.PdfFileSource;
import org.lannoto.documentreader.reader.data.PdfMarkSource;
import org.lannoto.documentreader.reader.data.Preference;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<PdfFileSource> pdfFileSourceProvider;

  private final Provider<PdfMarkSource> markSourceProvider;

  private final Provider<Preference> preferenceProvider;

  public MainViewModel_Factory(Provider<PdfFileSource> pdfFileSourceProvider,
      Provider<PdfMarkSource> markSourceProvider, Provider<Preference> preferenceProvider) {
    this.pdfFileSourceProvider = pdfFileSourceProvider;
    this.markSourceProvider = markSourceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Providers are queried in constructor-argument order: file source, then mark source, then
   * preference.
   */
  @Override
  public MainViewModel get() {
    return newInstance(pdfFileSourceProvider.get(), markSourceProvider.get(), preferenceProvider.get());
  }

  /**
   * Stores the providers without calling them, so dependencies resolve only when get is invoked.
   */
  public static MainViewModel_Factory create(Provider<PdfFileSource> pdfFileSourceProvider,
      Provider<PdfMarkSource> markSourceProvider, Provider<Preference> preferenceProvider) {
    return new MainViewModel_Factory(pdfFileSourceProvider, markSourceProvider, preferenceProvider);
  }

  /**
   * Lets a caller construct from ready values, skipping the providers entirely.
   */
  public static MainViewModel newInstance(PdfFileSource pdfFileSource, PdfMarkSource markSource,
      Preference preference) {
    return new MainViewModel(pdfFileSource, markSource, preference);
  }
}
