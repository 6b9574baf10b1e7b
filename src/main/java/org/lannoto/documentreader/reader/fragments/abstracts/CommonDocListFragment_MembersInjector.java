/*
 * Injects a PdfMarkSource into any CommonDocListFragment, whatever view binding type VB it uses.
 * The type parameter only carries through to the injected class.
 */
package org.lannoto.documentreader.reader.fragments.abstracts;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.data.PdfMarkSource;

public final class CommonDocListFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<CommonDocListFragment<VB>> {
  private final Provider<PdfMarkSource> markSourceProvider;

  public CommonDocListFragment_MembersInjector(Provider<PdfMarkSource> markSourceProvider) {
    this.markSourceProvider = markSourceProvider;
  }

  /**
   * Generic so that the caller's VB is inferred. The provider is stored, not called, until
   * injectMembers fetches one value per call.
   */
  public static <VB extends ViewBinding> MembersInjector<CommonDocListFragment<VB>> create(
      Provider<PdfMarkSource> markSourceProvider) {
    return new CommonDocListFragment_MembersInjector<VB>(markSourceProvider);
  }

  @Override
  public void injectMembers(CommonDocListFragment<VB> instance) {
    injectMarkSource(instance, markSourceProvider.get());
  }

  /**
   * Lets any CommonDocListFragment of VB be given a known value without a provider, by assigning
   * its field directly.
   */
  public static <VB extends ViewBinding> void injectMarkSource(CommonDocListFragment<VB> instance,
      PdfMarkSource markSource) {
    instance.markSource = markSource;
  }
}
