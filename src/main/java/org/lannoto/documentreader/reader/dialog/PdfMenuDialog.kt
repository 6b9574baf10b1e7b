/*
 * Shows an action menu for one document, given as a URI string in the fragment arguments: a
 * summary row at the top, then detail, share, rename, delete and favorite actions. onCreateView
 * picks which actions appear from the URI scheme and the host activity, and reads the favorites
 * from markSource to label the favorite action. Every action goes through one click handler, which
 * opens a follow-up dialog on the parent fragment manager, shares, or toggles the favorite, then
 * dismisses the menu. show() is the entry point, as it writes the arguments the menu reads.
 */
package org.lannoto.documentreader.reader.dialog

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evtavo.office.officereader.AppActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.PdfReaderActivity
import org.lannoto.documentreader.reader.data.PdfMarkSource
import org.lannoto.documentreader.reader.databinding.PdfMenuBinding
import org.lannoto.documentreader.reader.utils.FileInfo
import org.lannoto.documentreader.reader.utils.ShareUtil
import org.lannoto.documentreader.reader.viewholders.DOCFileViewHolder

@AndroidEntryPoint
class PdfMenuDialog : Hilt_PdfMenuDialog() {

    private val binding by lazy { PdfMenuBinding.inflate(layoutInflater) }

    @Inject
    lateinit var markSource: PdfMarkSource

    /**
     * Set by the first tap so that a second quick tap, arriving before dismiss() takes effect,
     * starts no second action.
     */
    private var clicked = false

    /**
     * Read once, on first use, from the arguments that show() writes.
     */
    private val uriStr: String by lazy {
        arguments?.getString("uri") ?: ""
    }

    companion object {
        @JvmStatic
        fun show(uri: Uri, password: String, fragmentManager: FragmentManager) {
            PdfMenuDialog().apply {
                this.arguments = bundleOf("uri" to uri.toString(), "password" to password)
            }.show(fragmentManager, "pdf_menu")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val uri = Uri.parse(uriStr)

        bindDocToItem(uri)

        // True for either of these two host activities; in that case share is hidden.
        val fromPDFReader = requireActivity() is PdfReaderActivity || requireActivity() is AppActivity
        // Rename, delete and favorite act on a filesystem path through toFile(), so they are wired
        // up only for file URIs.
        val isFile = uri.scheme == "file"

        binding.addFav.isVisible = fromPDFReader && isFile
        binding.share.isVisible = !fromPDFReader
        binding.rename.isVisible = isFile
        binding.delete.isVisible = isFile
        binding.addFav.isVisible = isFile
        if (isFile) {
            val filePath = uri.toFile().absolutePath
            // Favorites are kept as absolute paths, so the lookup uses the same form that the
            // click handler stores.
            if (markSource.fetchFavorites().contains(filePath)) {
                binding.addFav.text = requireContext().getString(R.string.ss_menu_remove_favorite)
                binding.addFav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fav_fill, 0, 0, 0)
            }

            binding.rename.setOnClickListener(onClick)
            binding.delete.setOnClickListener(onClick)
            binding.addFav.setOnClickListener(onClick)
        }

        binding.detail.setOnClickListener(onClick)
        binding.share.setOnClickListener(onClick)

        return binding.root
    }

    private fun bindDocToItem(uri: Uri) {
        val fileInfo = FileInfo(requireContext(), uri)
        with(binding.item) {
            // The shared list row carries its own star, menu and divider; they are hidden so the
            // row here is only a summary.
            fav.isVisible = false
            menu.isVisible = false
            divider.isVisible = false
            DOCFileViewHolder(this).bind(fileInfo)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            (findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).let {
                BottomSheetBehavior.from(it).apply {
                    // Opens the sheet at full height rather than its peek height, so every action
                    // is visible at once.
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }


    private val onClick: (View) -> Unit = {
        if (!clicked) {
            clicked = true
            val uri = Uri.parse(uriStr)
            when (it.id) {
                R.id.detail -> {
                    DetailDialog.show(uri, parentFragmentManager)
                }
                R.id.addFav -> {
                    val filePath = uri.toFile().absolutePath
                    val favorites = markSource.fetchFavorites()
                    // Toggle: a path already in favorites is removed, otherwise added, matching
                    // the label chosen in onCreateView.
                    if (favorites.contains(filePath)) {
                        markSource.removeFavorite(filePath)
                    } else {
                        markSource.addFavorite(filePath)
                    }
                    // Lets a caller that started the host activity for a result know that
                    // favorites may have changed.
                    requireActivity().setResult(Activity.RESULT_OK)
                    // The main screen's tabs show the star too: they reload, as after a star tap.
                    listOf("update_main", "update_fav", "update_history").forEach { key ->
                        requireActivity().supportFragmentManager.setFragmentResult(key, bundleOf())
                    }
                }
                R.id.rename -> {
                    RenamePdfFileDialog.show(uri.toFile().absolutePath, parentFragmentManager)
                }
                R.id.share -> {
                    ShareUtil.share(requireContext(), uri)
                }
                R.id.delete -> {
                    DeleteConfirmDialog.show(uri.toFile().absolutePath, parentFragmentManager)
                }
            }
            // Runs after every action, so a follow-up dialog replaces this menu rather than
            // opening on top of it.
            dismiss()
        }
    }

}
