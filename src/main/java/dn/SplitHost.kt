package dn

/** The screen that hosts the split steps. */
interface SplitHost
