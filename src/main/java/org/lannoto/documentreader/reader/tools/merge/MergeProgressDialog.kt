/*
 * An indeterminate progress dialog with no close control of its own; MergeResultObserver removes
 * it by the tag merge_progress.
 */
package org.lannoto.documentreader.reader.tools.merge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.lannoto.documentreader.reader.databinding.DialogLineProgressBinding

/** Shown while the files are merged; it can't be cancelled, the merge's result dismisses it. */
class MergeProgressDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps can't dismiss it, so the dialog stays until the merge
        // result arrives.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogLineProgressBinding.inflate(inflater, container, false).apply {
            progressIndicator.isIndeterminate = true
        }.root
}
