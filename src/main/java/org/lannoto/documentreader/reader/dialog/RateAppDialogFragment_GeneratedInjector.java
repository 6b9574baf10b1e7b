/*
 * Single-method contract through which a RateAppDialogFragment receives its injected fields.
 */
package org.lannoto.documentreader.reader.dialog;

public interface RateAppDialogFragment_GeneratedInjector {
  void injectRateAppDialogFragment(RateAppDialogFragment rateAppDialogFragment);
}
