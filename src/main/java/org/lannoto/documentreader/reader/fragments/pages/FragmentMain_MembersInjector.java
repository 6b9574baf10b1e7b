/*
 * Hands FragmentMain its LiveFiles. injectMembers fetches one value from the stored provider and
 * routes it through the static setter below.
 */
package org.lannoto.documentreader.reader.fragments.pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lannoto.documentreader.reader.utils.LiveFiles;

public final class FragmentMain_MembersInjector implements MembersInjector<FragmentMain> {
  private final Provider<LiveFiles> liveFilesProvider;

  public FragmentMain_MembersInjector(Provider<LiveFiles> liveFilesProvider) {
    this.liveFilesProvider = liveFilesProvider;
  }

  public static MembersInjector<FragmentMain> create(Provider<LiveFiles> liveFilesProvider) {
    return new FragmentMain_MembersInjector(liveFilesProvider);
  }

  @Override
  public void injectMembers(FragmentMain instance) {
    injectLiveFiles(instance, liveFilesProvider.get());
  }

  /**
   * Assigns the field directly, so it needs no provider and relies on same-package access to that
   * field.
   */
  public static void injectLiveFiles(FragmentMain instance, LiveFiles liveFiles) {
    instance.liveFiles = liveFiles;
  }
}
