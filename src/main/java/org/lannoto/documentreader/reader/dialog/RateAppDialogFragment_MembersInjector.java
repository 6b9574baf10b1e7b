/*
 * Supplies a RateAppDialogFragment with its Preference. The provider is stored at construction and
 * queried only inside injectMembers, once per call.
 */
package org.lannoto.documentreader.reader.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.data.Preference;

public final class RateAppDialogFragment_MembersInjector implements MembersInjector<RateAppDialogFragment> {
  private final Provider<Preference> preferenceProvider;

  public RateAppDialogFragment_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<RateAppDialogFragment> create(
      Provider<Preference> preferenceProvider) {
    return new RateAppDialogFragment_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(RateAppDialogFragment instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Usable on its own to set a known Preference. It writes the field directly, which requires that
   * field to be visible within this package.
   */
  public static void injectPreference(RateAppDialogFragment instance, Preference preference) {
    instance.preference = preference;
  }
}
