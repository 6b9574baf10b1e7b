package org.lannoto.documentreader.reader.activity.main;

/**
 * Entry point through which the component injects the fields of a MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
