/*
 * Builds an AppOpenManager from a Context, fetching a Context from its provider on every get()
 * call and passing it to the constructor. newInstance skips the provider when a Context is already
 * in hand.
 */
package org.lannoto.documentreader.reader.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOpenManager_Factory implements Factory<AppOpenManager> {
  private final Provider<Context> contextProvider;

  public AppOpenManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppOpenManager get() {
    return newInstance(contextProvider.get());
  }

  public static AppOpenManager_Factory create(Provider<Context> contextProvider) {
    return new AppOpenManager_Factory(contextProvider);
  }

  public static AppOpenManager newInstance(Context context) {
    return new AppOpenManager(context);
  }
}
