package org.lannoto.documentreader.reader.tools.merge

import android.app.Activity
import android.net.Uri
import android.view.View
import java.io.File
import org.lannoto.documentreader.reader.activity.PdfReaderActivity
import org.lannoto.documentreader.reader.utils.ShareUtil

/**
 * The file buttons of the merge's result screen: [action] 6 opens the File [target] in the PDF
 * reader, 7 shares the file at the path [target].
 */
class FileActionClickListener(private val activity: Activity, private val action: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        if (action == OPEN) {
            PdfReaderActivity.open(activity, target as File, "merge")
        } else {
            ShareUtil.share(activity, Uri.fromFile(File(target as String)))
        }
    }

    private companion object {
        const val OPEN = 6
    }
}
