/*
 * Sets a RenamePdfFileDialog's mark-source and file-source fields. injectMembers asks each
 * provider for one value, mark source first, and passes each value to a static setter that writes
 * the field directly.
 */
package org.lannoto.documentreader.reader.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.data.PdfFileSource;
import org.lannoto.documentreader.reader.data.PdfMarkSource;

public final class RenamePdfFileDialog_MembersInjector implements MembersInjector<RenamePdfFileDialog> {
  private final Provider<PdfMarkSource> markSourceProvider;

  private final Provider<PdfFileSource> pdfFileSourceProvider;

  public RenamePdfFileDialog_MembersInjector(Provider<PdfMarkSource> markSourceProvider,
      Provider<PdfFileSource> pdfFileSourceProvider) {
    this.markSourceProvider = markSourceProvider;
    this.pdfFileSourceProvider = pdfFileSourceProvider;
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<RenamePdfFileDialog> create(
      Provider<PdfMarkSource> markSourceProvider,
      Provider<PdfFileSource> pdfFileSourceProvider) {
    return new RenamePdfFileDialog_MembersInjector(markSourceProvider, pdfFileSourceProvider);
  }

  @Override
  public void injectMembers(RenamePdfFileDialog instance) {
    injectMarkSource(instance, markSourceProvider.get());
    injectPdfFileSource(instance, pdfFileSourceProvider.get());
  }

  public static void injectMarkSource(RenamePdfFileDialog instance, PdfMarkSource markSource) {
    instance.markSource = markSource;
  }

  /**
   * Both static setters accept plain values, so a caller can inject without providers. Each setter
   * needs its target field to be visible from this package.
   */
  public static void injectPdfFileSource(RenamePdfFileDialog instance,
      PdfFileSource pdfFileSource) {
    instance.pdfFileSource = pdfFileSource;
  }
}
