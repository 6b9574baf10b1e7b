/*
 * Registers HistoryViewModel for ViewModel lookup in Hilt. One module binds it into a ViewModel
 * map, and the other adds its key to a key set.
 */
package org.lannoto.documentreader.reader.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey matches the string that KeyModule.provide returns, which is the class's fully
     * qualified name, so change both together.
     */
    @Binds
    @StringKey("org.lannoto.documentreader.reader.model.HistoryViewModel")
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(HistoryViewModel historyViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.lannoto.documentreader.reader.model.HistoryViewModel";
    }
  }
}
