/*
 * Fills a PdfReaderActivity's three dependency fields by taking one value from each stored
 * Provider and writing it straight into the activity. The constructor, or create, captures the
 * providers once. injectMembers then resolves them in a fixed order on each call: mark source,
 * file source, ad manager. The static inject methods let callers set a single field without any
 * provider, so the target fields must stay visible to this package.
 */
package org.lannoto.documentreader.reader.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.ads.InterstitialAdManager;
import org.lannoto.documentreader.reader.data.PdfFileSource;
import org.lannoto.documentreader.reader.data.PdfMarkSource;

public final class PdfReaderActivity_MembersInjector implements MembersInjector<PdfReaderActivity> {
  private final Provider<PdfMarkSource> pdfMarkSourceProvider;

  private final Provider<PdfFileSource> pdfFileSourceProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public PdfReaderActivity_MembersInjector(Provider<PdfMarkSource> pdfMarkSourceProvider,
      Provider<PdfFileSource> pdfFileSourceProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.pdfMarkSourceProvider = pdfMarkSourceProvider;
    this.pdfFileSourceProvider = pdfFileSourceProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  public static MembersInjector<PdfReaderActivity> create(
      Provider<PdfMarkSource> pdfMarkSourceProvider, Provider<PdfFileSource> pdfFileSourceProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new PdfReaderActivity_MembersInjector(pdfMarkSourceProvider, pdfFileSourceProvider, interstitialAdManagerProvider);
  }

  @Override
  public void injectMembers(PdfReaderActivity instance) {
    // If a provider throws here, the sequence stops and the later fields are left unset.
    injectPdfMarkSource(instance, pdfMarkSourceProvider.get());
    injectPdfFileSource(instance, pdfFileSourceProvider.get());
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
  }

  /**
   * There is no null check, so a null argument simply clears the field.
   */
  public static void injectPdfMarkSource(PdfReaderActivity instance, PdfMarkSource pdfMarkSource) {
    instance.pdfMarkSource = pdfMarkSource;
  }

  public static void injectPdfFileSource(PdfReaderActivity instance, PdfFileSource pdfFileSource) {
    instance.pdfFileSource = pdfFileSource;
  }

  public static void injectInterstitialAdManager(PdfReaderActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }
}
