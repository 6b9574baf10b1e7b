package org.lannoto.documentreader.reader.utils;

/**
 * Checked exception carrying only a message, with no cause attached.
 */
public final class OnceResumeContinuation$ContinuationException extends Exception {

    public OnceResumeContinuation$ContinuationException(String message) {
        super(message);
    }
}
