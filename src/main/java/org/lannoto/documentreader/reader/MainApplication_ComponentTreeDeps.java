/*
 * Empty class with no fields or methods, and nothing to call.
 */
package org.lannoto.documentreader.reader;

class MainApplication_ComponentTreeDeps {
}
