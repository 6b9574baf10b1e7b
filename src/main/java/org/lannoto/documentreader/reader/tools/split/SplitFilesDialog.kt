/*
 * Shows one row per split part while the split runs, and fills each row when SplitViewModel
 * publishes the written files. Rows come from a snapshot of the parts taken when the adapter is
 * built, and the result's files are matched to them by position. A failure only raises a toast and
 * leaves the rows in progress. The dialog can't be cancelled, so close, which also finishes the
 * activity, is the way out.
 */
package org.lannoto.documentreader.reader.tools.split

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.PdfReaderActivity
import org.lannoto.documentreader.reader.databinding.SplitFilesViewerBinding
import org.lannoto.documentreader.reader.databinding.SplitItemViewerBinding

/**
 * The split's outcome: one row per part, turning from in progress to its written file. Open
 * shows the first file in the PDF reader; close leaves the split screen.
 */
class SplitFilesDialog : DialogFragment() {

    private val viewModel: SplitViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SplitFilesViewerBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SplitFilesViewerBinding.bind(view)
        val adapter = FilesAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(view.context)
        binding.recycler.adapter = adapter
        // Open stays disabled until a successful result lists at least one file, so adapter.files
        // is set whenever the button can be tapped.
        binding.open.isEnabled = false
        viewModel.splitResult.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                adapter.files = it
                binding.open.isEnabled = it.isNotEmpty()
            }.onFailure {
                Toast.makeText(requireContext(), R.string.str_split_failed, Toast.LENGTH_SHORT).show()
            }
        }
        binding.open.setOnClickListener { PdfReaderActivity.open(requireContext(), adapter.files!!.first(), "split") }
        binding.close.setOnClickListener {
            dismiss()
            requireActivity().finish()
        }
    }

    private class FileHolder(val binding: SplitItemViewerBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class FilesAdapter : RecyclerView.Adapter<FileHolder>() {

        /**
         * A snapshot of the parts taken at construction; later edits to selectedPages don't change
         * the row count.
         */
        private val parts = viewModel.selectedPages.toList()

        var files: List<File>? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FileHolder(SplitItemViewerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Rows follow parts, not files, so they show before any file exists.
         */
        override fun getItemCount() = parts.size

        override fun onBindViewHolder(holder: FileHolder, position: Int) {
            // Row i pairs with the i-th written file. getOrNull keeps rows that have no file yet
            // in the progress state.
            val file = files?.getOrNull(position)
            holder.binding.apply {
                // The cover is the thumbnail of the part's first page, or none when that page
                // index has no entry.
                coverImg.setImageBitmap(viewModel.pages.getOrNull(parts[position].pages.first())?.thumbnail)
                name.text = file?.name ?: parts[position].name
                path.text = file?.parent
                progress.isVisible = file == null
                check.isVisible = file != null
            }
        }
    }
}
