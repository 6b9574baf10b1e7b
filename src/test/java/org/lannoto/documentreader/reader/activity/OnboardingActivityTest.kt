/*
 * Drives the three-page onboarding pager with its next button. On the last page the button
 * finishes the activity instead of moving past it.
 */
package org.lannoto.documentreader.reader.activity

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun nextGoesThroughTheThreePagesAndOnTheLastOneCloses() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java,
            Intent(app, OnboardingActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.binding.viewPager
        // The page count comes from the adapter, and the taps below rely on indices 0 to 2: two
        // taps reach the last page and the third closes the screen.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)

        activity.binding.next.performClick()
        activity.binding.next.performClick()
        assertEquals(2, pager.currentItem)
        assertFalse(activity.isFinishing)

        // on the last page "next" closes the screen instead of going past it
        activity.binding.next.performClick()
        assertEquals(2, pager.currentItem)
        assertTrue(activity.isFinishing)
    }
}
