/*
 * Supplies AppOpenManager instances to Dagger by pulling a Context from the held provider and
 * handing it to the constructor.
 */
package org.lannoto.documentreader.reader.utils;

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

  /**
   * This static path skips the provider, so a caller can build the manager directly from a Context
   * it already holds.
   */
  public static AppOpenManager newInstance(Context context) {
    return new AppOpenManager(context);
  }
}
