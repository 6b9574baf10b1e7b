/*
 * Base class for document lists. The host must implement OnCallBackListener. A DocFilesAdapter is
 * bound to whatever RecyclerView the subclass returns, and updateList replaces the adapter's
 * contents. Row clicks open the document through the host callback, and menu clicks show
 * PdfMenuDialog. Favourite toggles inside MainActivity post fragment results so sibling lists can
 * refresh; elsewhere they only set RESULT_OK on the activity.
 */
package org.lannoto.documentreader.reader.fragments.abstracts

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.activity.main.OnCallBackListener
import org.lannoto.documentreader.reader.adapter.CustomClickListener
import org.lannoto.documentreader.reader.adapter.DocFilesAdapter
import org.lannoto.documentreader.reader.data.PdfMarkSource
import org.lannoto.documentreader.reader.dialog.PdfMenuDialog
import org.lannoto.documentreader.reader.fragments.CategoryFragment
import org.lannoto.documentreader.reader.fragments.pages.FragmentFavorite
import org.lannoto.documentreader.reader.fragments.pages.FragmentHistory
import org.lannoto.documentreader.reader.utils.DOCFile

abstract class CommonDocListFragment<VB : ViewBinding> constructor(viewBindingInflater: SafetyViewBindingFragment.ViewBindingInflater<VB>) : CommonPageFragment<VB>(viewBindingInflater), CustomClickListener {

    /**
     * Null until onAttach runs, so clicks before attachment are ignored by the safe call.
     */
    protected var callback: OnCallBackListener? = null
    @Inject
    lateinit var markSource: PdfMarkSource
    /**
     * Lazy, so it is built only after injection has filled markSource; touching it earlier throws
     * because markSource is lateinit. It starts with an empty list.
     */
    val docAdapter: DocFilesAdapter by lazy { DocFilesAdapter(markSource, arrayListOf(), this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface fails here at attach time, not at the first click.
        if (context is OnCallBackListener) {
            callback = context
        } else {
            throw ClassCastException(
                context.toString() + " must implement OnCallBackListener"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the subclass returns null, no adapter is bound, but updateList still fills
        // docAdapter.
        getRecyclerView()?.apply {
            adapter = docAdapter
        }
    }

    open fun updateList(docFiles: List<DOCFile>) {
        // A full replacement: clear, add all, then notifyDataSetChanged redraws every row. An
        // empty list leaves the adapter empty.
        docAdapter.clear()
        docAdapter.addAll(docFiles)
        docAdapter.notifyDataSetChanged()
    }

    override fun onClick(pos: Int) {
        // The unchecked cast throws if the row is not a DOCFile, unlike onMenuClick, which checks
        // first.
        val file = docAdapter.getItem(pos) as DOCFile
        callback?.onOpenPDF(file)
    }

    override fun onMenuClick(pos: Int) {
        if (docAdapter.getItem(pos) is DOCFile) {
            val file = docAdapter.getItem(pos) as DOCFile
            val uri = Uri.fromFile(file.file)
            PdfMenuDialog.show(
                uri,
                "", parentFragmentManager
            )
        }
    }

    override fun onFavClick(position: Int) {
        if (requireActivity() is MainActivity) {
            when (this) {
                is FragmentHistory -> {
                    setFragmentResult("update_main", bundleOf())
                    setFragmentResult("update_fav", bundleOf())
                }
                is FragmentFavorite -> {
                    // The row at position is removed locally before sibling lists are notified.
                    docAdapter.removeDoc(position)
                    setFragmentResult("update_main", bundleOf())
                    setFragmentResult("update_history", bundleOf())
                }
                is CategoryFragment -> {
                    // This posts to the activity's fragment manager, while the setFragmentResult
                    // extension above posts to parentFragmentManager. Listeners must be registered
                    // on the matching manager.
                    requireActivity().supportFragmentManager.apply {
                        setFragmentResult("update_history", bundleOf())
                        setFragmentResult("update_fav", bundleOf())
                    }
                }
            }
        } else {
            // Outside MainActivity, no fragment results are sent; the activity only records
            // RESULT_OK for its caller.
            requireActivity().setResult(Activity.RESULT_OK)
        }
    }

    /**
     * Subclasses supply the list view to bind docAdapter to, or null if there is none.
     */
    abstract fun getRecyclerView(): RecyclerView?
}
