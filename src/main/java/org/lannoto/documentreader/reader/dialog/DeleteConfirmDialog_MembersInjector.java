/*
 * Fills a DeleteConfirmDialog's mark-source and file-source fields. injectMembers asks each
 * provider for one value, mark source first, and passes each value to a static setter that assigns
 * the field.
 */
package org.lannoto.documentreader.reader.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.data.PdfFileSource;
import org.lannoto.documentreader.reader.data.PdfMarkSource;

public final class DeleteConfirmDialog_MembersInjector implements MembersInjector<DeleteConfirmDialog> {
  private final Provider<PdfMarkSource> markSourceProvider;

  private final Provider<PdfFileSource> pdfFileSourceProvider;

  public DeleteConfirmDialog_MembersInjector(Provider<PdfMarkSource> markSourceProvider,
      Provider<PdfFileSource> pdfFileSourceProvider) {
    this.markSourceProvider = markSourceProvider;
    this.pdfFileSourceProvider = pdfFileSourceProvider;
  }

  /**
   * Works the same as the constructor. The providers are kept unresolved until injectMembers runs,
   * and that method queries them again on every call.
   */
  public static MembersInjector<DeleteConfirmDialog> create(
      Provider<PdfMarkSource> markSourceProvider,
      Provider<PdfFileSource> pdfFileSourceProvider) {
    return new DeleteConfirmDialog_MembersInjector(markSourceProvider, pdfFileSourceProvider);
  }

  @Override
  public void injectMembers(DeleteConfirmDialog instance) {
    injectMarkSource(instance, markSourceProvider.get());
    injectPdfFileSource(instance, pdfFileSourceProvider.get());
  }

  public static void injectMarkSource(DeleteConfirmDialog instance, PdfMarkSource markSource) {
    instance.markSource = markSource;
  }

  /**
   * Both setters take ready values, so a caller can inject without providers. Their direct
   * assignments need the dialog's fields to be visible within this package.
   */
  public static void injectPdfFileSource(DeleteConfirmDialog instance,
      PdfFileSource pdfFileSource) {
    instance.pdfFileSource = pdfFileSource;
  }
}
