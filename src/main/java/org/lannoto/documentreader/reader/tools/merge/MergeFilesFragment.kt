/*
 * Shows the chosen files straight from MergeViewModel's list, so the order here is the merge order
 * and edits act on the shared state. Each row shows icon, name, date and size. Deleting a row
 * removes the file from the list and tells the host to refresh its continue button.
 */
package org.lannoto.documentreader.reader.tools.merge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.lannoto.documentreader.reader.databinding.MergeFragmentMergeFilesBinding
import org.lannoto.documentreader.reader.databinding.MergeItemBinding
import org.lannoto.documentreader.reader.utils.formatByteSize
import org.lannoto.documentreader.reader.utils.iconByExtension
import org.lannoto.documentreader.reader.utils.modifyDate

/** Merge step 2: the chosen files in merge order; delete takes one out of the merge. */
class MergeFilesFragment : MergeStepFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MergeFragmentMergeFilesBinding.inflate(inflater, container, false).apply {
            recycler.layoutManager = LinearLayoutManager(inflater.context)
            recycler.adapter = ChosenFilesAdapter()
        }.root

    private class ChosenHolder(val binding: MergeItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ChosenFilesAdapter : RecyclerView.Adapter<ChosenHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ChosenHolder(MergeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The count is read live from the shared list, so it tracks removals without a copy.
         */
        override fun getItemCount() = viewModel.selectedFiles.size

        override fun onBindViewHolder(holder: ChosenHolder, position: Int) {
            val file = viewModel.selectedFiles[position].file
            holder.binding.apply {
                itemIcon.setImageResource(iconByExtension(file.extension))
                itemTitle.text = file.name
                itemDate.text = file.modifyDate()
                itemSize.text = file.formatByteSize()
                delete.setOnClickListener {
                    // The position is read at click time, not captured at bind, because earlier
                    // deletions shift rows; after row 0 is deleted, the row bound at 2 sits at 1.
                    val index = holder.bindingAdapterPosition
                    viewModel.selectedFiles.removeAt(index)
                    notifyItemRemoved(index)
                    host.updateContinueButton(viewModel.selectedFiles)
                }
            }
        }
    }
}
