/*
 * Single-method contract through which a DeleteConfirmDialog receives its injected fields.
 */
package org.lannoto.documentreader.reader.dialog;

public interface DeleteConfirmDialog_GeneratedInjector {
  void injectDeleteConfirmDialog(DeleteConfirmDialog deleteConfirmDialog);
}
