/*
 * Builds the folder-choice bottom sheet of the image-to-PDF screens around a FolderListAdapter.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.lannoto.documentreader.reader.databinding.ImgToPdfDialogFolderSelectionBinding
import org.lannoto.documentreader.reader.tools.img_to_pdf.FolderListAdapter

object BottomSheetHelper {

    /**
     * The sheet of image folders over [activity]: [adapter]'s rows; a tapped folder is posted to
     * the activity as the fragment result "folder_select" (key "folder") and closes the sheet;
     * [onDismiss] runs whenever the sheet closes.
     */
    fun builder(activity: FragmentActivity, adapter: FolderListAdapter, onDismiss: () -> Unit): BottomSheetDialog {
        val dialog = BottomSheetDialog(activity)
        val binding = ImgToPdfDialogFolderSelectionBinding.inflate(activity.layoutInflater)
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        // Replaces any earlier listener on the adapter, so a shared adapter reports only to the
        // latest sheet. The folder is posted before the sheet closes, so the result is in before
        // onDismiss runs.
        adapter.onFolderClick = { folder ->
            activity.supportFragmentManager.setFragmentResult("folder_select", bundleOf("folder" to folder))
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        // Also runs after a folder tap, since dismiss goes through this same listener.
        dialog.setOnDismissListener { onDismiss() }
        return dialog
    }
}
