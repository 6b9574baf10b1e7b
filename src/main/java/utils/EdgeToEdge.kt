/*
 * Helpers for screens drawn behind the system bars. setup switches the window to edge-to-edge
 * drawing and pads a view by the bars' insets. statusBarHeight reads the bar's size from the
 * system resources.
 */
package utils

import android.content.Context
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** The window setup of the screens drawn edge to edge, behind the status and navigation bars. */
object EdgeToEdge {

    /**
     * Lets [window] draw behind the system bars. Unless [fullScreen], [view] is padded by the
     * bars' insets so its content stays clear of them; a full-screen caller handles the insets
     * itself.
     */
    fun setup(window: Window, view: View, fullScreen: Boolean) {
        // Without this, the system keeps the content clear of the bars and there would be no
        // insets left to pad.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (fullScreen) return
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    /** The status bar's height in pixels, 0 when the system names none. */
    fun statusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the system has no such dimension.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
