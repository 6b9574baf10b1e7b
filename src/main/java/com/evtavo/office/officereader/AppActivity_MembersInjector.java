/*
 * Fills two fields of an AppActivity from a pair of providers: injectMembers takes one value from
 * each provider and passes it to the static setters, which write it straight into the activity.
 * The static setters can also be called alone to set one field to a given value.
 */
package com.evtavo.office.officereader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.ads.InterstitialAdManager;
import org.lannoto.documentreader.reader.data.PdfMarkSource;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
    private final Provider<PdfMarkSource> pdfMarkSourceProvider;

    private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

    public AppActivity_MembersInjector(Provider<PdfMarkSource> pdfMarkSourceProvider,
            Provider<InterstitialAdManager> interstitialAdManagerProvider) {
        this.pdfMarkSourceProvider = pdfMarkSourceProvider;
        this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    }

    public static MembersInjector<AppActivity> create(
            Provider<PdfMarkSource> pdfMarkSourceProvider,
            Provider<InterstitialAdManager> interstitialAdManagerProvider) {
        return new AppActivity_MembersInjector(pdfMarkSourceProvider, interstitialAdManagerProvider);
    }

    @Override
    public void injectMembers(AppActivity instance) {
        // Each call asks the provider at this moment, so the activity gets whatever instance the
        // provider returns now; pdfMarkSource is set before interstitialAdManager.
        injectPdfMarkSource(instance, pdfMarkSourceProvider.get());
        injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    }

    public static void injectPdfMarkSource(
            AppActivity instance, PdfMarkSource pdfMarkSource) {
        // The field is written directly with no check, so a null argument is stored as is.
        instance.pdfMarkSource = pdfMarkSource;
    }

    public static void injectInterstitialAdManager(
            AppActivity instance, InterstitialAdManager interstitialAdManager) {
        instance.interstitialAdManager = interstitialAdManager;
    }
}
