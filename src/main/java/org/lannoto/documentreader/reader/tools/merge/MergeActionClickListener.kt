/*
 * Chooses the next merge step by which fragment currently fills the container.
 */
package org.lannoto.documentreader.reader.tools.merge

import android.view.View
import org.lannoto.documentreader.reader.R

/**
 * The merge screen's buttons: [button] 0 is "add", back to choosing files; 1 is "continue", from
 * choosing files to the list of chosen files, and from there the merge.
 */
class MergeActionClickListener(private val activity: MergingActivity, private val button: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val choosing = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MergeFileSelectFragment
        // Any button other than 0 acts as continue: from selection it shows the chosen list, and
        // from anywhere else it starts the merge.
        when {
            button == 0 -> activity.showFragment(MergeFileSelectFragment())
            choosing -> activity.showFragment(MergeFilesFragment())
            else -> activity.startMerge()
        }
    }
}
