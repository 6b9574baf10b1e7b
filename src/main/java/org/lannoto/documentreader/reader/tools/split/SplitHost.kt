package org.lannoto.documentreader.reader.tools.split

/** The screen that hosts the split steps. */
interface SplitHost
