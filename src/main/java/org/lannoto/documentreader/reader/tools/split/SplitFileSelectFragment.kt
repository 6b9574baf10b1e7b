/*
 * Builds the split tool's file list, passing the chosen category to the base fragment as its enum
 * name under ARG_CATEGORY.
 */
package org.lannoto.documentreader.reader.tools.split

import androidx.core.os.bundleOf
import org.lannoto.documentreader.reader.tools.fileselect.FileSelectFragmentBase
import org.lannoto.documentreader.reader.utils.Category

/** The split tool's list of files to choose from. */
class SplitFileSelectFragment : FileSelectFragmentBase() {

    companion object {
        fun newInstance(category: Category) = SplitFileSelectFragment().apply {
            arguments = bundleOf(ARG_CATEGORY to category.name)
        }
    }
}
