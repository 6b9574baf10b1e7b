package org.lannoto.documentreader.reader.tools.split

/** The screen that takes the file its steps work on. */
interface FileSelectListener
