/*
 * Asks the user to confirm deleting the document whose path show() puts into the arguments. On
 * confirmation it deletes the file on disk, then the path's favorite and history marks through the
 * injected mark source and its record through the injected file source. It then notifies the host
 * on the main thread and dismisses. The host context must implement DeletedCallback: onAttach
 * checks this, and onDetach clears the reference.
 */
package org.lannoto.documentreader.reader.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.data.PdfFileSource
import org.lannoto.documentreader.reader.data.PdfMarkSource

@AndroidEntryPoint
class DeleteConfirmDialog : Hilt_DeleteConfirmDialog() {

    @Inject
    lateinit var markSource: PdfMarkSource

    @Inject
    lateinit var pdfFileSource: PdfFileSource

    /**
     * Lazy so the arguments are read only after show() has attached them. A missing entry becomes
     * an empty string, which onCreate treats as nothing to delete.
     */
    private val path by lazy { arguments?.getString(PATH_KEY) ?: "" }

    private var deletedCallback: DeletedCallback? = null

    interface DeletedCallback {
        fun deleted(path: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with ClassCastException when the host does not implement the callback,
        // because the deletion result has no other way back to the caller.
        deletedCallback = when (context) {
            is DeletedCallback -> context
            else -> throw ClassCastException("The activity calling DeleteConfirmDialog should implement a DeletedCallback")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a deletion finishing after detach reaches a null callback, and the safe
        // call below skips it.
        deletedCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isBlank also catches paths made only of whitespace, not just an empty string.
        if (path.isBlank())
            dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val file = File(path)
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog_rounded
        )
            .setTitle(R.string.str_warning)
            .setMessage(getString(R.string.str_dialog_delete_file) + " \"${file.name}\" ?")
            .setPositiveButton("Ok", null)
            .setNegativeButton(R.string.ss_cancel) { _, _ -> dismiss() }
            .create()
    }

    override fun onResume() {
        super.onResume()
        // Handle the positive button directly so the dialog stays open until deletion completes
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).apply {
            setOnClickListener {
                val file = File(path)
                // The blocking file and data-source work runs on the IO dispatcher. The fragment's
                // lifecycleScope cancels it if the fragment is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) {
                    file.delete()
                    markSource.removeFavorite(path)
                    markSource.removeHistory(path)
                    pdfFileSource.delete(path)
                    // The callback and dismiss touch the UI, so they switch back to the main
                    // thread after all four removals.
                    withContext(Dispatchers.Main) {
                        deletedCallback?.deleted(path)
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Also reused as the fragment tag in show().
         */
        private const val PATH_KEY = "file_name"

        /**
         * Entry point for callers. A blank path makes the dialog dismiss itself right away in
         * onCreate.
         */
        fun show(filePath: String, fragmentManager: FragmentManager) {
            val dialog = DeleteConfirmDialog().apply {
                arguments = bundleOf(PATH_KEY to filePath)
            }
            dialog.show(fragmentManager, PATH_KEY)
        }
    }
}
