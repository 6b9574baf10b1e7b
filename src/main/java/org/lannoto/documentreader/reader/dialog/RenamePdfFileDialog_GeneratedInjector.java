/*
 * Single-method contract through which a RenamePdfFileDialog receives its injected fields.
 */
package org.lannoto.documentreader.reader.dialog;

public interface RenamePdfFileDialog_GeneratedInjector {
  void injectRenamePdfFileDialog(RenamePdfFileDialog renamePdfFileDialog);
}
