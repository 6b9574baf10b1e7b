/*
 * Receives the password dialog's answer and resumes the merge with it.
 */
package org.lannoto.documentreader.reader.tools.merge

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * The password given for the first locked file of the merge: the file keeps it and is no longer
 * locked, and the merge goes on.
 */
class FragmentResultHandler(private val activity: MergingActivity) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Each answer updates only the first file still marked locked. startMerge runs even when
        // none is locked, and a missing password key stores null.
        activity.viewModel.selectedFiles.firstOrNull { it.hasPassword }?.apply {
            password = result.getString("password")
            hasPassword = false
        }
        activity.startMerge()
    }
}
