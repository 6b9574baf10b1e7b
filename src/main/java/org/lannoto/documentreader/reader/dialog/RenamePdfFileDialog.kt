/*
 * Shows a dialog for renaming a PDF file, with an edit box prefilled with the file's name minus
 * its extension. show passes the file path in the fragment arguments. onAttach requires the host
 * context to implement RenamedCallback. The positive button's handler is attached in onResume, so
 * an empty name or a failed rename shows a toast and leaves the dialog open. On success, rename
 * moves the file on disk, passes the old path and new absolute path to both injected sources, and
 * then notifies the host.
 */
package org.lannoto.documentreader.reader.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlin.io.extension
import kotlin.io.nameWithoutExtension
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.data.PdfFileSource
import org.lannoto.documentreader.reader.data.PdfMarkSource

@AndroidEntryPoint
class RenamePdfFileDialog : Hilt_RenamePdfFileDialog() {

    @Inject
    lateinit var markSource: PdfMarkSource

    @Inject
    lateinit var pdfFileSource: PdfFileSource

    /**
     * Implemented by the host context. renamed gets the original full path and the bare name as
     * typed, without the extension.
     */
    interface RenamedCallback {
        fun renamed(path: String, newName: String)
    }

    companion object {
        fun show(path: String, fragmentManager: FragmentManager) {
            RenamePdfFileDialog().apply {
                arguments = bundleOf("path" to path)
            }.show(fragmentManager, "rename")
        }
    }

    /**
     * Empty when the arguments or the "path" key are missing; onCreate treats a blank path as an
     * error.
     */
    private val path: String by lazy {
        arguments?.getString("path") ?: ""
    }

    private val file by lazy {
        File(path)
    }

    private lateinit var nameEditText: EditText
    private var renamedCallback: RenamedCallback? = null

    /**
     * A host that does not implement RenamedCallback fails here with a ClassCastException instead
     * of silently missing the notification.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        renamedCallback = if (context is RenamedCallback) {
            context
        } else {
            throw ClassCastException(
                "The activity calling RenamePdfFileDialog should implement a RenamedCallback"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference means the dialog keeps no hold on the host after detach; rename's
        // safe call then skips the notification.
        renamedCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (path.isBlank()) {
            Toast.makeText(requireContext(), "File path not found", Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
        builder.setTitle(R.string.str_rename)
        val container = FrameLayout(requireContext())
        // Converts 16dp to pixels; at density 2.0 this gives 32 px on the sides and 16 px above
        // and below.
        val padding = (16 * container.resources.displayMetrics.density).toInt()
        container.setPadding(padding, padding / 2, padding, padding / 2)
        nameEditText = EditText(requireContext())
        nameEditText.hint = getString(R.string.str_name)
        // Only the base name is editable; rename adds the original extension back.
        nameEditText.setText(file.nameWithoutExtension)
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        nameEditText.layoutParams = layoutParams
        container.addView(nameEditText)
        return builder.setView(container)
            .setNegativeButton(R.string.ss_cancel) { _, _ ->
                dismiss()
            }
            .setPositiveButton("OK", null)
            .create()
    }

    private fun rename(newName: String) {
        // The new file stays in the same directory and keeps the old extension, so /docs/a.pdf
        // with "b" becomes /docs/b.pdf.
        val newFile = File(file.parent, "$newName.${file.extension}")
        // A name that another file holds is refused, as renameTo would replace that file; a name
        // that differs from this file's own only in case names the same file on shared storage.
        // renameTo reports failure by returning false. Both become an exception for the click
        // handler to show.
        if (newFile.exists() && !newFile.path.equals(file.path, ignoreCase = true)) {
            throw IOException("A file with this name already exists")
        }
        if (!file.renameTo(newFile)) {
            throw IOException("Unable to rename file")
        }
        // make the time updated
        newFile.setLastModified(System.currentTimeMillis())
        // Both sources are updated only after the disk rename has succeeded, so they never point
        // at a path that does not exist yet.
        markSource.replace(path, newFile.absolutePath)
        pdfFileSource.replace(path, newFile.absolutePath)
        renamedCallback?.renamed(path, newName)
    }

    override fun onResume() {
        super.onResume()
        // The button exists only once the dialog has been created and shown, which holds by
        // onResume; the listener is set again on each resume.
        val positiveButton = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            val newName = nameEditText.text.toString()
            // Only an empty string is rejected; a name made only of spaces is passed on to rename.
            if (newName.isEmpty()) {
                Toast.makeText(requireContext(), R.string.str_name_cannot_empty, Toast.LENGTH_SHORT)
                    .show()
            } else {
                try {
                    rename(newName)
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireContext(), R.string.str_unable_rename_msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
