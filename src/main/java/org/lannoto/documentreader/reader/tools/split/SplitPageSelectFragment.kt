/*
 * Shows the source document's pages in a three-column grid, reading SplitViewModel's page list
 * directly. Every pagesChanged event hides the screen-wide spinner and redraws all pages, so
 * thumbnails appear as the ViewModel reports them. Tapping a page flips its selected flag in the
 * shared list, redraws that cell and asks SplittingActivity to refresh its selection state.
 */
package org.lannoto.documentreader.reader.tools.split

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.lannoto.documentreader.reader.databinding.SplitFragmentPageSelectionBinding
import org.lannoto.documentreader.reader.databinding.SplitPageItemBinding
import org.lannoto.documentreader.reader.tools.split.activity.SplittingActivity

/** Split step 1: the document's pages as thumbnails; a tap picks or unpicks a page for the next part. */
class SplitPageSelectFragment : Fragment() {

    private val viewModel: SplitViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SplitFragmentPageSelectionBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SplitFragmentPageSelectionBinding.bind(view)
        val adapter = PagesAdapter()
        binding.pagesRecycler.layoutManager = GridLayoutManager(view.context, COLUMNS)
        binding.pagesRecycler.adapter = adapter
        viewModel.pagesChanged.observe(viewLifecycleOwner) {
            // Hidden on every event; from then on, only the per-page spinners track missing
            // thumbnails.
            binding.progressBar.isVisible = false
            adapter.notifyDataSetChanged()
        }
    }

    private class PageHolder(val binding: SplitPageItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class PagesAdapter : RecyclerView.Adapter<PageHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageHolder(SplitPageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = viewModel.pages.size

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val page = viewModel.pages[position]
            holder.binding.apply {
                image.setImageBitmap(page.thumbnail)
                // Each cell keeps its own spinner until that page's thumbnail is set.
                progressBar.isVisible = page.thumbnail == null
                // page.index is 0-based, so index 0 is labelled 1.
                pageNumber.text = (page.index + 1).toString()
                checkbox.isChecked = page.selected
                // The checkbox only mirrors page.selected. Taps are handled by the row, so the box
                // can't toggle itself out of step with the model.
                checkbox.isClickable = false
                root.setOnClickListener {
                    page.selected = !page.selected
                    // Redraws only this cell, running bind again so that the checkbox matches the
                    // new flag.
                    notifyItemChanged(holder.bindingAdapterPosition)
                    (requireActivity() as SplittingActivity).updateSelectionState()
                }
            }
        }
    }

    private companion object {
        const val COLUMNS = 3
    }
}
