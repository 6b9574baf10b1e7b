/*
 * A checked exception that holds just a message; callers must declare it or catch it.
 */
package org.lannoto.documentreader.reader.utils;

/**
 * Checked exception carrying only a message, with no cause attached.
 */
public final class ContinuationException extends Exception {

    public ContinuationException(String message) {
        super(message);
    }
}
