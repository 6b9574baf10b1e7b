/*
 * Shows one category of the files held in the activity-scoped FileSelectViewModel, which the host
 * and its other fragments share, and sends a tapped file to the host.
 */
package org.lannoto.documentreader.reader.tools.fileselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.lannoto.documentreader.reader.utils.Category

/**
 * The list of the device's files of one category (argument [ARG_CATEGORY]) from the activity's
 * FileSelectViewModel; a tap on a file hands it to the host activity's openSplitting.
 */
abstract class FileSelectFragmentBase : Fragment() {

    private val viewModel: FileSelectViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fails fast when the argument is missing or names no Category constant.
        val category = Category.valueOf(requireArguments().getString(ARG_CATEGORY)!!)
        val host = requireActivity() as FileSelectBaseActivity<*>
        // There is no isChecked callback, so rows have no check box and a tap opens splitting
        // directly.
        val adapter = FileSelectAdapter(null) { host.openSplitting(it, it.hasPassword) }
        (view as RecyclerView).adapter = adapter
        // Tied to the view's lifecycle. Each emission replaces the whole list with the matches,
        // compared by lowercased extension, so a file named Report.PDF is checked as pdf.
        viewModel.files.observe(viewLifecycleOwner) { files ->
            adapter.files = files.filter { category.extensions.contains(it.file.extension.lowercase()) }
        }
    }

    companion object {
        const val ARG_CATEGORY = "category"
    }
}
