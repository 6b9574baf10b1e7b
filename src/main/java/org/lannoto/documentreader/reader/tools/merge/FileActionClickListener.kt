/*
 * Routes a tap on a result-screen button to opening or sharing, according to an action code fixed
 * at construction.
 */
package org.lannoto.documentreader.reader.tools.merge

import android.app.Activity
import android.net.Uri
import android.view.View
import java.io.File
import org.lannoto.documentreader.reader.activity.PdfReaderActivity
import org.lannoto.documentreader.reader.utils.ShareUtil

/**
 * The file buttons of the merge's result screen: [action] [OPEN] opens the File [target] in the PDF
 * reader, [SHARE] shares the file at the path [target].
 */
class FileActionClickListener(private val activity: Activity, private val action: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        if (action == OPEN) {
            PdfReaderActivity.open(activity, target as File, "merge")
        } else {
            ShareUtil.share(activity, Uri.fromFile(File(target as String)))
        }
    }

    companion object {
        const val OPEN = 6
        const val SHARE = 7
    }
}
