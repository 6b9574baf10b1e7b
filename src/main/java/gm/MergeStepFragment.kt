package gm

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import org.lannoto.documentreader.reader.tools.merge.MergingActivity
import tm.MergeViewModel

/** A step of the merge screen, working on the screen's MergeViewModel. */
abstract class MergeStepFragment : Fragment() {

    protected val viewModel: MergeViewModel by activityViewModels()

    protected val host: MergingActivity
        get() = requireActivity() as MergingActivity
}
