/*
 * A click handler holding one activity, which it finishes on any click whichever view was tapped.
 */
package org.lannoto.documentreader.reader.tools.merge

import android.app.Activity
import android.view.View

/** Close on a tool's result screen: the screen finishes. */
class CloseClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
