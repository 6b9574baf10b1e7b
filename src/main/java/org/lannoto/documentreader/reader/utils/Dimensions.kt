/*
 * Converts dp values to pixels by multiplying by the display density; the Int versions truncate,
 * so 3 dp at density 1.5 gives 4.5 and returns 4.
 */
package org.lannoto.documentreader.reader.utils

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

fun Context.dip(value: Int): Int {
    return (value * resources.displayMetrics.density).toInt()
}

fun Context.dip(value: Float): Float {
    return (value * resources.displayMetrics.density)
}

fun Context.dp(value: Int): Int {
    return dip(value)
}

fun Context.dp(value: Float): Float {
    return dip(value)
}

fun View.dp(value: Int): Int {
    return context.dip(value)
}

fun View.dp(value: Float): Float {
    return context.dip(value)
}

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.dp(value: Float): Float {
    return requireContext().dip(value)
}

fun Fragment.dp(value: Int): Int {
    return requireContext().dip(value)
}
