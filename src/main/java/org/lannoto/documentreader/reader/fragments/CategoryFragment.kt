/*
 * Shows the documents of one Category, read from the fragment arguments, by picking that
 * category's group out of the list held by the activity-scoped MainActivityViewModel. The list is
 * refreshed whenever that LiveData emits and also through load(). After every refill, an
 * empty-state layout is shown or hidden. When a favourite is toggled, the base class posts its own
 * fragment results first. This class then sends the category's enum index to the activity's
 * fragment manager under "update_categories".
 */
package org.lannoto.documentreader.reader.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import org.lannoto.documentreader.reader.databinding.CategoryFragmentBinding
import org.lannoto.documentreader.reader.fragments.abstracts.CommonDocListFragment
import org.lannoto.documentreader.reader.model.MainActivityViewModel
import org.lannoto.documentreader.reader.utils.Category
import org.lannoto.documentreader.reader.utils.CategoryFiles
import org.lannoto.documentreader.reader.utils.DOCFile

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment(CategoryFragmentInflater()) {

    /**
     * Read lazily on first access, so arguments must be set before then. A missing key throws
     * IllegalArgumentException, and a string that names no Category makes valueOf throw.
     */
    val category: Category by lazy {
        arguments?.getString(CATEGORY_ARG_KEY)?.run {
            Category.valueOf(this)
        } ?: throw IllegalArgumentException("The category must be put in the arguments!")
    }

    override fun getRecyclerView(): RecyclerView? {
        return viewBinding { recyclerView }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each
        // emission reruns the category filter.
        activityViewModel.allDocumentsLiveData.observe(viewLifecycleOwner) { update(it) }
    }

    override fun updateList(docFiles: List<DOCFile>) {
        super.updateList(docFiles)
        viewBinding {
            // This runs after super has refilled the adapter, so the placeholder matches the new
            // contents.
            if (docFiles.isEmpty()) emptyLinearLayout.visibility = View.VISIBLE
            else emptyLinearLayout.visibility = View.GONE
        }
    }

    override fun load() {
        // If the LiveData holds no value yet, nothing is loaded and the adapter keeps its current
        // rows.
        activityViewModel.allDocumentsLiveData.value?.let {
            update(it)
        }
    }

    private fun update(categoryFilesList: List<CategoryFiles>) {
        // When no group matches this category, updateList is not called, so the previous rows and
        // placeholder state stay as they were.
        categoryFilesList.find { it.category == category }?.let {
            updateList(it.docList)
        }
    }

    override fun onFavClick(position: Int) {
        super.onFavClick(position)

        // The index is the category's position in declaration order, so the third constant gives
        // 2.
        val index = Category.values().indexOf(category)
        requireActivity().supportFragmentManager.setFragmentResult("update_categories", bundleOf("position" to index))
    }

    /**
     * activityViewModels() returns the instance owned by the host activity, so sibling fragments
     * share the same document lists.
     */
    private val activityViewModel: MainActivityViewModel by activityViewModels()

    companion object {
        const val CATEGORY_ARG_KEY = "category"
    }
}
