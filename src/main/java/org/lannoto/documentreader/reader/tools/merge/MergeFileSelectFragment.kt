/*
 * Lists device PDFs from the shared file-selection ViewModel. A tap toggles the file in
 * MergeViewModel's selected list and updates the host's continue button.
 */
package org.lannoto.documentreader.reader.tools.merge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.lannoto.documentreader.reader.tools.fileselect.FileSelectAdapter
import org.lannoto.documentreader.reader.tools.fileselect.FileSelectViewModel
import kotlinx.coroutines.launch
import org.lannoto.documentreader.reader.utils.Category

/** Merge step 1: the device's PDFs, each checked while it is among the files to merge. */
class MergeFileSelectFragment : MergeStepFragment() {

    /**
     * Scoped to the activity, so the loaded file list survives moving back and forth between merge
     * steps.
     */
    private val files: FileSelectViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = FileSelectAdapter({ viewModel.selectedFiles.contains(it) }) {
            // remove returns false when the file wasn't chosen, so one tap either removes or
            // appends. Appending at the end makes tap order the merge order.
            if (!viewModel.selectedFiles.remove(it)) viewModel.selectedFiles.add(it)
            host.updateContinueButton(viewModel.selectedFiles)
        }
        (view as RecyclerView).adapter = adapter
        // Only files whose lowercased extension belongs to the PDF category are shown.
        files.files.observe(viewLifecycleOwner) { all ->
            adapter.files = all.filter { Category.PDF.extensions.contains(it.file.extension.lowercase()) }
        }
        // Loads only when no list has been published yet, so returning to this step reuses the
        // earlier scan.
        if (files.files.value == null) {
            viewLifecycleOwner.lifecycleScope.launch { files.loadFiles() }
        }
    }
}
