package org.lannoto.documentreader.reader.tools.merge

import android.app.Activity
import android.view.View

/** Close on a tool's result screen: the screen finishes. */
class CloseClickListener(private val activity: Activity, @Suppress("UNUSED_PARAMETER") id: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
