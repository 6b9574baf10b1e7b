package org.lannoto.documentreader.reader.tools.split

/** The screen that takes the split requests of its steps. */
interface SplitRequestListener
