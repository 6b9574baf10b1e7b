/*
 * Builds an InterstitialAdManager from a Context: each get() asks the stored provider for a
 * Context and hands it to newInstance, so every call constructs a separate manager. create wraps a
 * provider, while newInstance takes the Context directly.
 */
package org.lannoto.documentreader.reader.ads;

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
    return newInstance(contextProvider.get());
  }

  public static InterstitialAdManager_Factory create(Provider<Context> contextProvider) {
    return new InterstitialAdManager_Factory(contextProvider);
  }

  public static InterstitialAdManager newInstance(Context context) {
    return new InterstitialAdManager(context);
  }
}
