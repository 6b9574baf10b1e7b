/*
 * Fills the dependencies inherited from SplashActivity using the singleton component reached
 * through this activity's component. The constructor registers a ContextAvailableCallback built
 * with this activity and the integer 15. injectDependencies pulls each dependency from its
 * provider and casts it to the field's type. The injected flag stops the body from running again
 * once it has started.
 */
package org.lannoto.documentreader.reader.activity;

import callback.ContextAvailableCallback;

import files.FileRepository;
import files.FileSource;

import app.ActivityComponentImpl;
import app.SingletonComponentImpl;

import ads.AdsConfig;
import ads.AdsManager;

import billing.BillingProvider;

import prefs.AppPreferences;

import analytics.AnalyticsTracker;

public class SplashActivity2 extends SplashActivity
{
    public boolean injected;

    public SplashActivity2() {
        this.injected = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new ContextAvailableCallback(this, 15));
    }

    @Override
    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        // The flag is set before any provider is called, so if a get() or cast throws, later calls
        // return early without retrying.
        this.injected = true;
        // This cast fails with ClassCastException unless this.generatedComponent() returns an
        // ActivityComponentImpl.
        SingletonComponentImpl singletonComponent = ((ActivityComponentImpl)this.generatedComponent()).singletonComponent;
        // Each provider result is cast to its field's type, and a mismatch throws
        // ClassCastException at this point.
        this.fileRepository = (FileRepository)singletonComponent.fileRepositoryProvider.get();
        Object fileSource = singletonComponent.fileSourceProvider.get();
        this.fileSource = (FileSource)fileSource;
        Object adsManager = singletonComponent.adsManagerProvider.get();
        this.adsManager = (AdsManager)adsManager;
        Object adsConfig = singletonComponent.adsConfigProvider.get();
        this.adsConfig = (AdsConfig)adsConfig;
        Object billingProvider = singletonComponent.billingProviderProvider.get();
        this.billingProvider = (BillingProvider)billingProvider;
        Object preferences = singletonComponent.preferencesProvider.get();
        this.preferences = (AppPreferences)preferences;
        Object analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
        this.analyticsTracker = (AnalyticsTracker)analyticsTracker;
    }
}
