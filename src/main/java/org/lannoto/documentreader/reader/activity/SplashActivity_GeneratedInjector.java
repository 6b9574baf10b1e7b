package org.lannoto.documentreader.reader.activity;

/**
 * Entry point through which the component injects the fields of a SplashActivity.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
