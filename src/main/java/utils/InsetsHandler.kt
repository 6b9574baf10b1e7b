/*
 * Pads a view by the navigation bar on the left, right and bottom, with no top padding, and passes
 * the insets on unconsumed; e.g. a 48 px bottom bar gives 48 px of bottom padding.
 */
package utils

import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * Insets of a full-screen window: the view is padded at the bottom by the navigation bar, so
 * what sits at its bottom stays above it, while the top runs under the status bar.
 */
class InsetsHandler {

    fun handle(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        view.setPadding(navigationBar.left, 0, navigationBar.right, navigationBar.bottom)
        return insets
    }
}
