package cn

/** The screen that takes the file its steps work on. */
interface FileSelectListener
