/*
 * Shows a read-only dialog listing a document's name, extension, path, last-modified time and
 * size. show() stores the Uri as a string argument, and onCreateDialog parses it back. It builds a
 * FileInfo from the context and that Uri and copies its values into the inflated layout. That
 * layout becomes the dialog's view, and the OK button's empty listener means clicking it only
 * closes the dialog.
 */
package org.lannoto.documentreader.reader.dialog

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.JvmStatic
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.DetailLayoutBinding
import org.lannoto.documentreader.reader.utils.FileInfo

class DetailDialog : DialogFragment() {

    /**
     * A missing argument yields an empty string, which is still passed to Uri.parse below.
     */
    private val uriStr by lazy {
        arguments?.getString("uri") ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DetailLayoutBinding.inflate(layoutInflater)
        val context = requireContext()

        val uri = Uri.parse(uriStr)
        // Every field shown in the layout comes from this one object, which is created each time
        // the dialog view is built.
        val fileInfo = FileInfo(context, uri)

        with(binding) {
            fileName.text = fileInfo.name
            extension.text = fileInfo.extension
            filePath.text = fileInfo.path
            modified.text = fileInfo.lastModified
            size.text = fileInfo.size
        }
        return MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded)
            .setTitle(getString(R.string.str_detail))
            .setPositiveButton("OK") { _, _ -> }
            .setView(binding.root)
            .create()
    }

    companion object {
        /**
         * JvmStatic lets Java callers write DetailDialog.show(...) without going through
         * Companion.
         */
        @JvmStatic
        fun show(uri: Uri, fragmentManager: FragmentManager) {
            val fragment = DetailDialog().apply {
                // Stored as a string and turned back into a Uri with Uri.parse in onCreateDialog.
                arguments = bundleOf(
                    "uri" to uri.toString()
                )
            }
            fragment.show(fragmentManager, "detail")
        }
    }
}
