/*
 * Single-method contract through which a SortDialog receives its injected fields.
 */
package org.lannoto.documentreader.reader.dialog;

public interface SortDialog_GeneratedInjector {
  void injectSortDialog(SortDialog sortDialog);
}
