/*
 * Dagger module, installed in the singleton component, that binds BillingProvider to its INSTANCE;
 * the private constructor means only the static provider method is used.
 */
package org.lannoto.documentreader.reader.billing;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** Hands the BillingProvider object to the screens that inject it. */
@Module
@InstallIn(SingletonComponent.class)
public final class BillingModule {

  private BillingModule() {
  }

  @Provides
  static BillingProvider billingProvider() {
    return BillingProvider.INSTANCE;
  }
}
