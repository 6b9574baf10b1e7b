/*
 * Fills a MainActivity's file source, preference store, document launcher and app-open manager
 * fields from four providers kept since construction. Calling injectMembers draws one value from
 * every provider, in that order, and assigns each straight into the activity. Calling it again
 * draws again and overwrites the fields. The static inject methods perform the single assignments
 * and can be used alone when a value is already at hand.
 */
package org.lannoto.documentreader.reader.activity.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.DocumentLauncher;
import org.lannoto.documentreader.reader.ads.AppOpenManager;
import org.lannoto.documentreader.reader.data.PdfFileSource;
import org.lannoto.documentreader.reader.data.Preference;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PdfFileSource> pdfFileSourceProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<DocumentLauncher> documentLauncherProvider;

  private final Provider<AppOpenManager> appOpenManagerProvider;

  public MainActivity_MembersInjector(Provider<PdfFileSource> pdfFileSourceProvider,
      Provider<Preference> preferenceProvider,
      Provider<DocumentLauncher> documentLauncherProvider,
      Provider<AppOpenManager> appOpenManagerProvider) {
    this.pdfFileSourceProvider = pdfFileSourceProvider;
    this.preferenceProvider = preferenceProvider;
    this.documentLauncherProvider = documentLauncherProvider;
    this.appOpenManagerProvider = appOpenManagerProvider;
  }

  /**
   * Does the same as the constructor, but hands the injector back through the MembersInjector
   * type.
   */
  public static MembersInjector<MainActivity> create(
      Provider<PdfFileSource> pdfFileSourceProvider, Provider<Preference> preferenceProvider,
      Provider<DocumentLauncher> documentLauncherProvider,
      Provider<AppOpenManager> appOpenManagerProvider) {
    return new MainActivity_MembersInjector(pdfFileSourceProvider, preferenceProvider, documentLauncherProvider, appOpenManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A throwing provider aborts the sequence. With a failing document launcher provider, the
    // activity keeps pdfFileSource and preference but gets no appOpenManager.
    injectPdfFileSource(instance, pdfFileSourceProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectDocumentLauncher(instance, documentLauncherProvider.get());
    injectAppOpenManager(instance, appOpenManagerProvider.get());
  }

  public static void injectPdfFileSource(MainActivity instance, PdfFileSource pdfFileSource) {
    instance.pdfFileSource = pdfFileSource;
  }

  public static void injectPreference(MainActivity instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectDocumentLauncher(MainActivity instance,
      DocumentLauncher documentLauncher) {
    instance.documentLauncher = documentLauncher;
  }

  /**
   * There is no null check; a null argument is stored as is.
   */
  public static void injectAppOpenManager(MainActivity instance, AppOpenManager appOpenManager) {
    instance.appOpenManager = appOpenManager;
  }
}
