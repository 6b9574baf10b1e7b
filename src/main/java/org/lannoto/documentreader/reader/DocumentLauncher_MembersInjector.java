/*
 * Sets DocumentLauncher's preference field after construction. It does this either from the held
 * Provider in injectMembers or directly through the static injectPreference, which
 * DocumentLauncher_Factory.get calls.
 */
package org.lannoto.documentreader.reader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.data.Preference;

public final class DocumentLauncher_MembersInjector implements MembersInjector<DocumentLauncher> {
  private final Provider<Preference> preferenceProvider;

  public DocumentLauncher_MembersInjector(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<DocumentLauncher> create(
      Provider<Preference> preferenceProvider) {
    return new DocumentLauncher_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(DocumentLauncher instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible to this package.
   */
  public static void injectPreference(DocumentLauncher instance, Preference preference) {
    instance.preference = preference;
  }
}
