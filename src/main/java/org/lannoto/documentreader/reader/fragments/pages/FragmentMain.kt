/*
 * Shows documents as tabbed category pages. The view model's file list is split by file extension
 * into one list per category and published through the activity-scoped view model. A loading view
 * stays visible until the list arrives, then an empty-state view appears if the list is empty.
 * Emissions from liveFiles and category-update results set off reloads, and load() only runs after
 * permissions are granted.
 */
package org.lannoto.documentreader.reader.fragments.pages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.adapter.CategoryViewPagerAdapter
import org.lannoto.documentreader.reader.model.MainActivityViewModel
import org.lannoto.documentreader.reader.model.MainViewModel
import org.lannoto.documentreader.reader.utils.Category
import org.lannoto.documentreader.reader.utils.CategoryFiles
import org.lannoto.documentreader.reader.utils.LiveFiles
import org.lannoto.documentreader.reader.utils.PermissionUtil

@AndroidEntryPoint
class FragmentMain : Hilt_FragmentMain(MainPageFragmentInflater()) {

    /**
     * Result keys for fragment-result exchange, and only RK_UPDATE_CATEGORIES is listened for in
     * this class.
     */
    companion object {
        const val RK_UPDATE = "update_main"
        const val RK_UPDATE_CATEGORIES = "update_categories"
    }

    @Inject
    lateinit var liveFiles: LiveFiles
    private val activityViewModel: MainActivityViewModel by activityViewModels()

    val viewModel: MainViewModel by viewModels()

    /**
     * Lazy, so one adapter is created per fragment instance, with the child fragment manager
     * hosting the pages.
     */
    private val adapterCategory by lazy {
        CategoryViewPagerAdapter(childFragmentManager, lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding {
            viewPagerCategory.adapter = adapterCategory
            // Pages within five positions of the current one stay created instead of being rebuilt
            // on swipe.
            viewPagerCategory.offscreenPageLimit = 5
        }
        linkViewPagerAndTabs()
        // Enum order is both the order of the lists built below and the index read from the result
        // bundle.
        val categories = Category.values()

        viewModel.listLiveData.observe(viewLifecycleOwner) { files ->
            viewBinding {
                loadingLayout.visibility = View.GONE
                if (files.isEmpty()) {
                    emptyLinearLayout.visibility = View.VISIBLE
                    noFoundTextView.setText(R.string.str_no_files)
                } else {
                    emptyLinearLayout.visibility = View.GONE
                }
            }

            // One entry per category in enum order, even when its list is empty. A file named
            // "Report.PDF" is matched as "pdf", and a file joins every category whose extensions
            // contain it.
            val allDocuments = arrayListOf<CategoryFiles>().apply {
                categories.forEach { category ->
                    add(CategoryFiles(category, files.filter {
                        category.extensions.contains(it.file.extension.lowercase())
                    }))
                }
            }

            // Assigning value is a main-thread set, which observer callbacks satisfy.
            activityViewModel.allDocumentsLiveData.value = allDocuments
        }

        // Reloads every category page except the one at the given position
        setFragmentResultListener(RK_UPDATE_CATEGORIES) { _, bundle ->
            val categoryToUpdate = bundle.getInt("position", 0)
            // A missing "position" falls back to 0, and an index outside Category.values() throws.
            categories[categoryToUpdate].let { category ->
                val fragmentsToUpdate = adapterCategory.getFragments().filter {
                    it.category != category
                }
                fragmentsToUpdate.forEach {
                    it.load()
                }
            }
        }

        // Every emission triggers a full reload of the file list, while this view lives.
        liveFiles.observe(viewLifecycleOwner) {
            viewModel.load()
        }

    }

    override fun sort() {
        viewBinding {
            // The list observer hides this indicator again once the sorted list is emitted.
            loadingLayout.visibility = View.VISIBLE
        }
        viewModel.sort()
    }

    override fun load() {
        if (PermissionUtil.checkPermissions(requireContext())) {
            viewBinding {
                loadingLayout.visibility = View.VISIBLE
            }
            viewModel.load()
        } else {
            // Without permissions nothing is loaded, and both status views are hidden.
            viewBinding {
                loadingLayout.visibility = View.GONE
                emptyLinearLayout.visibility = View.GONE
            }
        }
    }

    private fun linkViewPagerAndTabs() {
        val categories = Category.values()
        viewBinding {
            TabLayoutMediator(
                tabCategory,
                viewPagerCategory
            ) { tab, position -> tab.setText(categories[position].nameRes) }.attach()
        }
    }

}
