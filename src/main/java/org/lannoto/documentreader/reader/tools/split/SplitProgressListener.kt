package org.lannoto.documentreader.reader.tools.split

/** The screen that follows a split's progress. */
interface SplitProgressListener
