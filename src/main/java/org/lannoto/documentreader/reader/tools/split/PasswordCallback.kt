/*
 * A function object that opens the password dialog for the split screen's source Uri, passing its
 * last path segment as file_name.
 */
package org.lannoto.documentreader.reader.tools.split

import org.lannoto.documentreader.reader.dialog.PasswordDialog
import org.lannoto.documentreader.reader.tools.split.activity.SplittingActivity

/** Asks the password of the split screen's document; the answer comes back as "split_file_password". */
class PasswordCallback(private val activity: SplittingActivity) : () -> Unit {

    override fun invoke() {
        // Needs the activity to have been started with a data Uri; without one this throws.
        val source = activity.intent.data!!
        PasswordDialog.newInstance("split_file_password", source, Pair("file_name", source.lastPathSegment))
            .show(activity.supportFragmentManager, "split_password")
    }
}
