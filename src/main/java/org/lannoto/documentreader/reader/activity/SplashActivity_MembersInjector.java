/*
 * Fills a SplashActivity's five dependency fields from providers captured when the injector is
 * built: file source, preference store, interstitial and app-open ad managers, and the
 * remote-config holder. injectMembers resolves every provider once per call. It writes each result
 * into the matching field, in the order the constructor lists them. The static inject methods are
 * the per-field assignments it uses, and each can also be called alone to set one field.
 */
package org.lannoto.documentreader.reader.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.ads.AppOpenManager;
import org.lannoto.documentreader.reader.ads.InterstitialAdManager;
import org.lannoto.documentreader.reader.data.PdfFileSource;
import org.lannoto.documentreader.reader.data.Preference;
import org.lannoto.documentreader.reader.remote_config.FireConfig;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PdfFileSource> pdfFileSourceProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<AppOpenManager> appOpenManagerProvider;

  private final Provider<FireConfig> fireConfigProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs. The argument order must match the one create passes.
   */
  public SplashActivity_MembersInjector(Provider<PdfFileSource> pdfFileSourceProvider,
      Provider<Preference> preferenceProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AppOpenManager> appOpenManagerProvider, Provider<FireConfig> fireConfigProvider) {
    this.pdfFileSourceProvider = pdfFileSourceProvider;
    this.preferenceProvider = preferenceProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.appOpenManagerProvider = appOpenManagerProvider;
    this.fireConfigProvider = fireConfigProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PdfFileSource> pdfFileSourceProvider, Provider<Preference> preferenceProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AppOpenManager> appOpenManagerProvider, Provider<FireConfig> fireConfigProvider) {
    return new SplashActivity_MembersInjector(pdfFileSourceProvider, preferenceProvider, interstitialAdManagerProvider, appOpenManagerProvider, fireConfigProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Order matters when a provider fails: fields after it keep their previous values. For
    // example, a failing preference provider leaves both ad managers and fireConfig unset.
    injectPdfFileSource(instance, pdfFileSourceProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    injectAppOpenManager(instance, appOpenManagerProvider.get());
    injectFireConfig(instance, fireConfigProvider.get());
  }

  public static void injectPdfFileSource(SplashActivity instance, PdfFileSource pdfFileSource) {
    instance.pdfFileSource = pdfFileSource;
  }

  /**
   * This is a plain assignment with no check, so passing null clears the field.
   */
  public static void injectPreference(SplashActivity instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectInterstitialAdManager(SplashActivity instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }

  public static void injectAppOpenManager(SplashActivity instance, AppOpenManager appOpenManager) {
    instance.appOpenManager = appOpenManager;
  }

  public static void injectFireConfig(SplashActivity instance, FireConfig fireConfig) {
    instance.fireConfig = fireConfig;
  }
}
