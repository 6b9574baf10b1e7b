package cn

/** The screen that follows a split's progress. */
interface SplitProgressListener
