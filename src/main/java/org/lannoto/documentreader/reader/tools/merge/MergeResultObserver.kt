/*
 * Reacts to each merge Result from MergeViewModel on the main thread. It first clears the progress
 * dialog, then branches on success or failure.
 */
package org.lannoto.documentreader.reader.tools.merge

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import java.io.File
import org.lannoto.documentreader.reader.R

/**
 * The end of a merge: the progress dialog goes; the merged file opens MergeSuccessActivity in
 * place of the merge screen, a failure is told in a toast.
 */
class MergeResultObserver(private val activity: MergingActivity) : Observer<Result<File>> {

    override fun onChanged(value: Result<File>) {
        (activity.supportFragmentManager.findFragmentByTag("merge_progress") as? DialogFragment)?.dismiss()
        // On success the merge screen finishes, so going back won't return to it. On failure the
        // screen stays and keeps the selection for another try.
        value.onSuccess {
            activity.startActivity(Intent(activity, MergeSuccessActivity::class.java).putExtra("path", it.absolutePath))
            activity.finish()
        }.onFailure {
            Toast.makeText(activity, R.string.str_merge_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
