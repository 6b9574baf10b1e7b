/*
 * Lists SplitViewModel's parts directly from its selectedPages, so rename and delete edit the
 * shared state that the split later reads. Each row shows the part's cover thumbnail, its name and
 * its page numbers counted from 1. Rename goes through an alert dialog. Delete removes the part
 * and asks SplittingActivity to refresh its continue button.
 */
package org.lannoto.documentreader.reader.tools.split

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.SplitFragmentSplittedBinding
import org.lannoto.documentreader.reader.databinding.SplitItemBinding
import org.lannoto.documentreader.reader.tools.split.activity.SplittingActivity

/** Split step 2: the parts chosen so far, one output file each; a part can be renamed or dropped. */
class SplitPageListFragment : Fragment() {

    private val viewModel: SplitViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SplitFragmentSplittedBinding.inflate(inflater, container, false).apply {
            // This screen has no loading phase, so its spinner is hidden at once.
            progressBar.isVisible = false
            pagesRecycler.layoutManager = LinearLayoutManager(inflater.context)
            pagesRecycler.adapter = PartsAdapter()
        }.root

    private class PartHolder(val binding: SplitItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class PartsAdapter : RecyclerView.Adapter<PartHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PartHolder(SplitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The count is read from the live list, so removals are reflected without a copy.
         */
        override fun getItemCount() = viewModel.selectedPages.size

        override fun onBindViewHolder(holder: PartHolder, position: Int) {
            val part = viewModel.selectedPages[position]
            holder.binding.apply {
                coverImg.setImageBitmap(viewModel.pages.getOrNull(part.pages.first())?.thumbnail)
                name.text = part.name
                // Page indexes are 0-based internally but shown 1-based, so [0, 2, 3] reads 1, 3,
                // 4.
                pages.text = getString(R.string.str_split_pages, part.pages.joinToString { (it + 1).toString() })
                rename.setOnClickListener {
                    val input = EditText(requireContext()).apply { setText(part.name) }
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.str_rename)
                        .setView(input)
                        .setNegativeButton(R.string.ss_cancel, null)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            if (input.text.isNotBlank()) part.name = input.text.toString().trim()
                            // A blank entry keeps the old name, and otherwise the trimmed text is
                            // stored; the row is redrawn in both cases.
                            notifyItemChanged(holder.bindingAdapterPosition)
                        }
                        .show()
                }
                delete.setOnClickListener {
                    // The position is taken at click time because earlier deletions shift the rows
                    // below them.
                    val index = holder.bindingAdapterPosition
                    viewModel.selectedPages.removeAt(index)
                    notifyItemRemoved(index)
                    (requireActivity() as SplittingActivity).updateContinueButton()
                }
            }
        }
    }
}
