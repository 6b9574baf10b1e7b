/*
 * Builds DocumentLauncher objects for Dagger. get() pulls a Context, a PdfMarkSource and an
 * InterstitialAdManager from their providers into the constructor, then sets the preference field
 * through DocumentLauncher_MembersInjector. The providers are read again on every get(), so each
 * call makes a new DocumentLauncher.
 */
package org.lannoto.documentreader.reader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.ads.InterstitialAdManager;
import org.lannoto.documentreader.reader.data.PdfMarkSource;
import org.lannoto.documentreader.reader.data.Preference;

public final class DocumentLauncher_Factory implements Factory<DocumentLauncher> {
  private final Provider<Context> contextProvider;

  private final Provider<PdfMarkSource> pdfMarkSourceProvider;

  private final Provider<InterstitialAdManager> adManagerProvider;

  private final Provider<Preference> preferenceProvider;

  public DocumentLauncher_Factory(Provider<Context> contextProvider,
      Provider<PdfMarkSource> pdfMarkSourceProvider,
      Provider<InterstitialAdManager> adManagerProvider,
      Provider<Preference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.pdfMarkSourceProvider = pdfMarkSourceProvider;
    this.adManagerProvider = adManagerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DocumentLauncher get() {
    // The preference field is assigned only after the constructor returns, so DocumentLauncher's
    // constructor cannot read it.
    DocumentLauncher instance = newInstance(contextProvider.get(), pdfMarkSourceProvider.get(), adManagerProvider.get());
    DocumentLauncher_MembersInjector.injectPreference(instance, preferenceProvider.get());
    return instance;
  }

  public static DocumentLauncher_Factory create(Provider<Context> contextProvider,
      Provider<PdfMarkSource> pdfMarkSourceProvider,
      Provider<InterstitialAdManager> adManagerProvider,
      Provider<Preference> preferenceProvider) {
    return new DocumentLauncher_Factory(contextProvider, pdfMarkSourceProvider, adManagerProvider, preferenceProvider);
  }

  /**
   * Performs no field injection. A caller that uses this directly must set preference itself, as
   * get() does through injectPreference.
   */
  public static DocumentLauncher newInstance(Context context, PdfMarkSource pdfMarkSource,
      InterstitialAdManager adManager) {
    return new DocumentLauncher(context, pdfMarkSource, adManager);
  }
}
