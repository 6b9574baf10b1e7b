package en

/** The screen that takes the split requests of its steps. */
interface SplitRequestListener
