/*
 * Checks that the welcome-back screen shows the app-open ad when one is loaded and finishes either
 * way. Shows are counted through logged ad_show_appopen events, which showWelcomeBack clears
 * before each start, so each count covers one screen only.
 */
package org.lannoto.documentreader.reader.activity

import android.content.Intent
import android.os.Looper
import com.google.android.gms.ads.StandInAdNetwork
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeBackActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Resets the forced load failures so later tests load ads normally.
     */
    @After
    fun tearDown() = StandInAdNetwork.failNextLoads(0)

    private fun showWelcomeBack(): WelcomeBackActivity {
        FirebaseAnalytics.loggedEvents.clear()
        val activity = Robolectric.buildActivity(WelcomeBackActivity::class.java,
            Intent(app, WelcomeBackActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun shownAds() = FirebaseAnalytics.loggedEvents.count { it.first == "ad_show_appopen" }

    @Test
    fun closesWhenTheAppOpenAdIsDoneOrAtOnceWhenThereIsNone() {
        // the app-open ad that the application loads at start is ready; the reload after it fails
        shadowOf(Looper.getMainLooper()).idle()
        // Makes the next load fail, so the reload after the first show leaves no ad for the second
        // screen.
        StandInAdNetwork.failNextLoads(1)

        val first = showWelcomeBack()
        assertEquals(1, shownAds())
        assertTrue(first.isFinishing)

        // With no ad available the screen finishes at once and logs no show.
        val second = showWelcomeBack()
        assertEquals(0, shownAds())
        assertTrue(second.isFinishing)
    }
}
