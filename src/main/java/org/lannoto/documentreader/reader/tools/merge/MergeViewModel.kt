/*
 * Keeps the merge selection and publishes each merge's Result. startMerge snapshots the list, runs
 * merge on the IO dispatcher and sets the outcome back on the main thread.
 */
package org.lannoto.documentreader.reader.tools.merge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.lannoto.documentreader.reader.tools.fileselect.SelectedFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The merge tool's state: the chosen files in merge order ([selectedFiles]) and the outcome of
 * the last merge ([mergeResult]: the written file, or the failure).
 */
class MergeViewModel : ViewModel() {

    /**
     * A shared mutable list edited directly by the merge step fragments and the password handler;
     * its order is the page order of the output.
     */
    val selectedFiles = mutableListOf<SelectedFile>()

    private val result = MutableLiveData<Result<File>>()
    val mergeResult: LiveData<Result<File>> = result

    /**
     * Writes one PDF into [dir] with every page of every chosen file, in order; a locked file is
     * opened with the password given for it and its protection is not carried over.
     */
    fun startMerge(dir: String) {
        // Copied so that edits to the selection while the merge runs don't change which files are
        // merged.
        val files = selectedFiles.toList()
        viewModelScope.launch {
            result.value = withContext(Dispatchers.IO) { runCatching { merge(files, File(dir)) } }
        }
    }

    private fun merge(files: List<SelectedFile>, dir: File): File {
        dir.mkdirs()
        // The name carries the current millis, so merged_123.pdf and the next merge's file don't
        // overwrite each other.
        val out = File(dir, "merged_${System.currentTimeMillis()}.pdf")
        val sources = mutableListOf<PDDocument>()
        try {
            PDDocument().use { merged ->
                val merger = PDFMergerUtility()
                for (file in files) {
                    // Sources stay open until after merged.save because the appended pages still
                    // read from them. The finally block closes every source loaded, even when a
                    // later load fails.
                    val source = PDDocument.load(file.file, file.password ?: "").also { sources.add(it) }
                    source.isAllSecurityToBeRemoved = true
                    merger.appendDocument(merged, source)
                }
                merged.save(out)
            }
        } finally {
            sources.forEach { it.close() }
        }
        return out
    }
}
