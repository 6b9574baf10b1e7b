/*
 * Hilt_PaywallActivityV1.inject casts its component to this type and calls it once to fill the
 * activity's fields.
 */
package org.lannoto.documentreader.reader.activity.paywall;

/**
 * Entry point through which the component injects the fields of a PaywallActivityV1.
 */
public interface PaywallActivityV1_GeneratedInjector {
  void injectPaywallActivityV1(PaywallActivityV1 paywallActivityV1);
}
