/*
 * Feeds a ViewPager2 three onboarding pages. Each page is a fresh OnboardingPageFragment that is
 * told its position through its arguments, which survive the fragment being recreated. The page
 * picks the layout to inflate from that number.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.lannoto.documentreader.reader.databinding.FragmentOnboarding1Binding
import org.lannoto.documentreader.reader.databinding.FragmentOnboarding2Binding
import org.lannoto.documentreader.reader.databinding.FragmentOnboarding3Binding

/** The three pages of the onboarding. */
class OnboardingAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Positions past 1 all get the third layout, so a higher count would repeat that layout.
     */
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment =
        OnboardingPageFragment().apply { arguments = bundleOf(OnboardingPageFragment.PAGE to position) }
}

/** One onboarding page: fragment_onboarding_1, 2 or 3 for the page 0, 1 or 2 of its arguments. */
class OnboardingPageFragment : Fragment() {

    /**
     * requireArguments throws if the fragment was created without arguments, so every page must
     * come from createFragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        when (requireArguments().getInt(PAGE)) {
            0 -> FragmentOnboarding1Binding.inflate(inflater, container, false).root
            1 -> FragmentOnboarding2Binding.inflate(inflater, container, false).root
            else -> FragmentOnboarding3Binding.inflate(inflater, container, false).root
        }

    companion object {
        /**
         * The argument key shared by the adapter, which writes the position, and the page, which
         * reads it.
         */
        const val PAGE = "page"
    }
}
