/*
 * Decides each split button's action by whether the page picker currently fills the container.
 */
package org.lannoto.documentreader.reader.tools.split

import android.view.View
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.tools.split.activity.SplittingActivity

/**
 * The split screen's buttons. [button] 0: while picking pages, picks every page (or none when all
 * are picked); on the list of parts, back to picking pages for another part. [button] 1: while
 * picking pages, the picked pages become a part and the list of parts shows; on the list, the
 * split runs and its outcome shows.
 */
class SplitClickListener(private val activity: SplittingActivity, private val button: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel = activity.viewModel
        val picking = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is SplitPageSelectFragment
        when {
            button == 0 && picking -> {
                // Select-all toggles: if any page is unpicked, all become picked; otherwise all
                // are cleared. With 2 of 3 picked, one tap gives 3 and the next gives 0.
                viewModel.selectAll(viewModel.pages.any { !it.selected })
                activity.updateSelectionState()
            }
            button == 0 -> activity.showFragment(SplitPageSelectFragment())
            picking -> {
                // addPart runs before the list is shown, so the new part is already among its
                // rows.
                viewModel.addPart()
                activity.showFragment(SplitPageListFragment())
            }
            else -> {
                // The dialog opens at once and fills in as the split result arrives.
                viewModel.split(SplittingActivity.SPLIT_DIR)
                SplitFilesDialog().show(activity.supportFragmentManager, "split_files")
            }
        }
    }
}
