/*
 * Builds InterstitialAdManager instances for Dagger by reading a Context from the held provider on
 * each get call and passing it to the manager's constructor.
 */
package org.lannoto.documentreader.reader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterstitialAdManager_Factory implements Factory<InterstitialAdManager> {
  private final Provider<Context> contextProvider;

  public InterstitialAdManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InterstitialAdManager get() {
    // Nothing is cached here, so each call yields a new manager built from whatever Context the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static InterstitialAdManager_Factory create(Provider<Context> contextProvider) {
    return new InterstitialAdManager_Factory(contextProvider);
  }

  public static InterstitialAdManager newInstance(Context context) {
    return new InterstitialAdManager(context);
  }
}
