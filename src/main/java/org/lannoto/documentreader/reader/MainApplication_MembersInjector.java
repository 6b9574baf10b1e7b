/*
 * Fills MainApplication's preference, appOpenManager and fireConfig fields from three Providers.
 * injectMembers reads each provider once per call, in that order, and passes each value to a
 * static setter. The static setters can also be called on their own with ready values.
 */
package org.lannoto.documentreader.reader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.ads.AppOpenManager;
import org.lannoto.documentreader.reader.data.Preference;
import org.lannoto.documentreader.reader.remote_config.FireConfig;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<AppOpenManager> appOpenManagerProvider;

  private final Provider<FireConfig> fireConfigProvider;

  public MainApplication_MembersInjector(Provider<Preference> preferenceProvider,
      Provider<AppOpenManager> appOpenManagerProvider, Provider<FireConfig> fireConfigProvider) {
    this.preferenceProvider = preferenceProvider;
    this.appOpenManagerProvider = appOpenManagerProvider;
    this.fireConfigProvider = fireConfigProvider;
  }

  public static MembersInjector<MainApplication> create(Provider<Preference> preferenceProvider,
      Provider<AppOpenManager> appOpenManagerProvider, Provider<FireConfig> fireConfigProvider) {
    return new MainApplication_MembersInjector(preferenceProvider, appOpenManagerProvider, fireConfigProvider);
  }

  /**
   * Each provider is queried just before its field is set. If, for example, appOpenManagerProvider
   * throws, preference is already assigned and fireConfig stays untouched.
   */
  @Override
  public void injectMembers(MainApplication instance) {
    injectPreference(instance, preferenceProvider.get());
    injectAppOpenManager(instance, appOpenManagerProvider.get());
    injectFireConfig(instance, fireConfigProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible to this package.
   */
  public static void injectPreference(MainApplication instance, Preference preference) {
    instance.preference = preference;
  }

  /**
   * Same direct write as injectPreference, for the app-open manager.
   */
  public static void injectAppOpenManager(MainApplication instance,
      AppOpenManager appOpenManager) {
    instance.appOpenManager = appOpenManager;
  }

  /**
   * Same direct write, for the remote config object.
   */
  public static void injectFireConfig(MainApplication instance, FireConfig fireConfig) {
    instance.fireConfig = fireConfig;
  }
}
