/*
 * Injects a PdfMarkSource into a PdfMenuDialog. The provider is held until injectMembers, which
 * fetches one value and passes it to the static setter.
 */
package org.lannoto.documentreader.reader.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.data.PdfMarkSource;

public final class PdfMenuDialog_MembersInjector implements MembersInjector<PdfMenuDialog> {
  private final Provider<PdfMarkSource> markSourceProvider;

  public PdfMenuDialog_MembersInjector(Provider<PdfMarkSource> markSourceProvider) {
    this.markSourceProvider = markSourceProvider;
  }

  public static MembersInjector<PdfMenuDialog> create(Provider<PdfMarkSource> markSourceProvider) {
    return new PdfMenuDialog_MembersInjector(markSourceProvider);
  }

  @Override
  public void injectMembers(PdfMenuDialog instance) {
    injectMarkSource(instance, markSourceProvider.get());
  }

  /**
   * Assigns the field directly, so it needs no provider, and the field must stay non-private for
   * this same-package write.
   */
  public static void injectMarkSource(PdfMenuDialog instance, PdfMarkSource markSource) {
    instance.markSource = markSource;
  }
}
