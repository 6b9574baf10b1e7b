/*
 * Supplies a ViewPager2 with one CategoryFragment per Category constant, in declaration order, and
 * passes the constant's name under the "category" argument. getFragments returns only the
 * CategoryFragments the FragmentManager currently holds, which can be fewer than the page count
 * because pages are created lazily.
 */
package org.lannoto.documentreader.reader.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.lannoto.documentreader.reader.fragments.CategoryFragment
import org.lannoto.documentreader.reader.utils.Category

class CategoryViewPagerAdapter(
    private val fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {


    override fun getItemCount(): Int {
        return Category.values().size
    }

    override fun createFragment(position: Int): Fragment {
        // The position indexes values() directly, so position 0 gets the first declared constant.
        return CategoryFragment().apply { arguments = bundleOf("category" to Category.values()[position].name) }
    }

    fun getFragments(): List<CategoryFragment> =
        fragmentManager.fragments.filterIsInstance<CategoryFragment>()
}
