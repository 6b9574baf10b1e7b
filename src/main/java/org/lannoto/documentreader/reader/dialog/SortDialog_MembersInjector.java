/*
 * Gives a SortDialog its Preference. injectMembers fetches one value from the stored provider and
 * assigns it through a static setter.
 */
package org.lannoto.documentreader.reader.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.data.Preference;

public final class SortDialog_MembersInjector implements MembersInjector<SortDialog> {
  private final Provider<Preference> preferenceProvider;

  public SortDialog_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SortDialog> create(Provider<Preference> preferenceProvider) {
    return new SortDialog_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(SortDialog instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Writes the field directly, so it works without a provider and depends on package-level access
   * to that field.
   */
  public static void injectPreference(SortDialog instance, Preference preference) {
    instance.preference = preference;
  }
}
