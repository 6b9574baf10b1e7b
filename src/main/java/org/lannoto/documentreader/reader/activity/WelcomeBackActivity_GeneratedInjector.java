/*
 * Gives the activity component one typed call that fills a WelcomeBackActivity's @Inject fields.
 */
package org.lannoto.documentreader.reader.activity;

/**
 * Entry point through which the component injects the fields of a WelcomeBackActivity.
 */
public interface WelcomeBackActivity_GeneratedInjector {
  void injectWelcomeBackActivity(WelcomeBackActivity welcomeBackActivity);
}
