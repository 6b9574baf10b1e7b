package org.lannoto.documentreader.reader.tools.merge

/** The screen that hosts the merge steps. */
interface MergeHost
