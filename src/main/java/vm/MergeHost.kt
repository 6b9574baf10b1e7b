package vm

/** The screen that hosts the merge steps. */
interface MergeHost
