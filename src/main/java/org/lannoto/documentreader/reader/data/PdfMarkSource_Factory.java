/*
 * Builds a PdfMarkSource around a Preference, fetching the Preference from its provider on each
 * get() and constructing a new source with it. newInstance takes a Preference directly when the
 * caller already has one.
 */
package org.lannoto.documentreader.reader.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfMarkSource_Factory implements Factory<PdfMarkSource> {
  private final Provider<Preference> preferenceProvider;

  public PdfMarkSource_Factory(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PdfMarkSource get() {
    return newInstance(preferenceProvider.get());
  }

  public static PdfMarkSource_Factory create(Provider<Preference> preferenceProvider) {
    return new PdfMarkSource_Factory(preferenceProvider);
  }

  public static PdfMarkSource newInstance(Preference preference) {
    return new PdfMarkSource(preference);
  }
}
