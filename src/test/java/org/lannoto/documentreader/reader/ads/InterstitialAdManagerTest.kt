package org.lannoto.documentreader.reader.ads

import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.StandInAdNetwork
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.lannoto.documentreader.reader.data.Preference
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val manager = InterstitialAdManager(context)

    @Before
    fun setUp() {
        BillingProvider.init(context, Preference(context))
        AdTimes.lastInterstitialTime = 0
        FirebaseAnalytics.loggedEvents.clear()
    }

    @After
    fun tearDown() = StandInAdNetwork.failNextLoads(0)

    @Test
    fun aShownAdRunsTheContinuationOnDismissAndStartsTheCooldown() {
        manager.load()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isAvailable())

        var continued = false
        manager.show(activity) { continued = true }
        assertFalse(continued)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(continued)
        assertTrue(FirebaseAnalytics.loggedEvents.any { it.first == "ad_show_inter" })
        // the next ad is loaded on dismiss, but the 15 s cooldown keeps it back
        assertFalse(manager.isLoading())
        assertFalse(manager.isAvailable())
    }

    @Test
    fun whenTheLoadFailsTheContinuationRunsAtOnce() {
        StandInAdNetwork.failNextLoads(1)
        manager.load()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isAvailable())

        var continued = false
        manager.show(activity) { continued = true }

        assertTrue(continued)
        assertEquals(listOf("err_inter_onadfailedtoload"), FirebaseAnalytics.loggedEvents.map { it.first })
    }
}
