/*
 * Gives the activity component one typed call that fills an OnboardingActivity's @Inject fields.
 */
package org.lannoto.documentreader.reader.activity;

/**
 * Entry point through which the component injects the fields of a OnboardingActivity.
 */
public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
