/*
 * Gives every merge step the same activity-scoped MergeViewModel and a typed host. host throws
 * unless the activity is a MergingActivity.
 */
package org.lannoto.documentreader.reader.tools.merge

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

/** A step of the merge screen, working on the screen's MergeViewModel. */
abstract class MergeStepFragment : Fragment() {

    protected val viewModel: MergeViewModel by activityViewModels()

    protected val host: MergingActivity
        get() = requireActivity() as MergingActivity
}
