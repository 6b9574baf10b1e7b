/*
 * Backs a ViewPager with fragments kept in an in-memory list in the order they were added, and
 * only the visible page is resumed. replaceFragment swaps the list entry without notifying the
 * pager. getFragmentViewAtPosition returns null until that fragment's view has been created.
 */
package org.lannoto.documentreader.reader.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabPagerAdapter(
    val fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun replaceFragment(position: Int, fragment: Fragment) {
        fragments[position] = fragment
    }

    fun getFragmentViewAtPosition(position: Int): View? {
        return fragments[position].view
    }

}
