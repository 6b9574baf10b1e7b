/*
 * Tests InterstitialAdManager: loading, showing with a continuation that runs in every outcome,
 * the 15 second cooldown kept in AdTimes.lastInterstitialTime, and the analytics events logged on
 * show and on failure. setUp initializes BillingProvider, zeroes the cooldown time and clears
 * logged events; tearDown resets the forced load and show failures. The last test runs the splash
 * and main screen to check that opening a document from the list waits for an ad only once the
 * cooldown has passed.
 */
package org.lannoto.documentreader.reader.ads

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.android.gms.ads.StandInAdNetwork
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.activity.PdfReaderActivity
import org.lannoto.documentreader.reader.activity.SplashActivity
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.lannoto.documentreader.reader.data.Preference
import org.lannoto.documentreader.reader.utils.DOCFile
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built but not set up; it only serves as the host passed to show.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val manager = InterstitialAdManager(context)

    @Before
    fun setUp() {
        BillingProvider.init(context, Preference(context))
        // Zero puts the last show far in the past, so the cooldown never blocks the first show.
        AdTimes.lastInterstitialTime = 0
        FirebaseAnalytics.loggedEvents.clear()
    }

    @After
    fun tearDown() {
        StandInAdNetwork.failNextLoads(0)
        StandInAdNetwork.failNextShows(0)
    }

    @Test
    fun aShownAdRunsTheContinuationOnDismissAndStartsTheCooldown() {
        manager.load()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isAvailable())

        var continued = false
        manager.show(activity) { continued = true }
        // The continuation waits for the ad's dismiss callback, which only the looper delivers.
        assertFalse(continued)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(continued)
        assertTrue(FirebaseAnalytics.loggedEvents.any { it.first == "ad_show_inter" })
        // the next ad is loaded on dismiss, but the 15 s cooldown keeps it back
        assertFalse(manager.isLoading())
        assertFalse(manager.isAvailable())
    }

    @Test
    fun aShownAdIsSpentEvenWhenTheNextLoadFails() {
        manager.load()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the reload after this show fails.
        StandInAdNetwork.failNextLoads(1)
        manager.show(activity) {}
        shadowOf(Looper.getMainLooper()).idle()
        // Moving the time back 15,001 ms ends the cooldown, so availability depends only on
        // whether an ad is loaded.
        AdTimes.lastInterstitialTime -= 15_001

        // The shown ad is not reused: with the reload failed, nothing is available.
        assertFalse(manager.isAvailable())
        // requireLoad starts a fresh load, seen through isLoading.
        manager.requireLoad()
        assertTrue(manager.isLoading())
    }

    @Test
    fun whenTheLoadFailsTheContinuationRunsAtOnce() {
        StandInAdNetwork.failNextLoads(1)
        manager.load()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isAvailable())

        var continued = false
        // With no ad loaded, show runs the continuation at once, before any looper work.
        manager.show(activity) { continued = true }

        assertTrue(continued)
        // Only the load failure is logged; no show event.
        assertEquals(listOf("err_inter_onadfailedtoload"), FirebaseAnalytics.loggedEvents.map { it.first })
    }

    @Test
    fun whenTheAdFailsToShowTheContinuationStillRuns() {
        manager.load()
        shadowOf(Looper.getMainLooper()).idle()
        // The next show fails, yet the continuation still runs.
        StandInAdNetwork.failNextShows(1)

        var continued = false
        manager.show(activity) { continued = true }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(continued)
        assertTrue(FirebaseAnalytics.loggedEvents.any { it.first == "err_inter_onadfailedtoshow" })
    }

    @Test
    fun aDocumentOpenedFromTheListWaitsForAnAdAtMostEvery15Seconds() {
        ShadowEnvironment.addExternalDir("storage")
        // the start ad: the splash's interstitial, then the main screen
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Two seconds of looper time let the splash show its interstitial and start the main
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The main screen is built from the intent the splash started.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Each call pops one started intent, so this drains any the main screen started on setup
        // and later reads see only document opens.
        while (shadowOf(main).nextStartedActivity != null) continue
        // A .pdf file in the app's files dir, so an open from the list starts PdfReaderActivity.
        val document = DOCFile(File(context.filesDir, "report.pdf").apply { writeText("%PDF-1.4") }, false)
        fun openFromTheList(): Intent? {
            main.onOpenPDF(document)
            return shadowOf(main).nextStartedActivity
        }
        fun adsShown() = FirebaseAnalytics.loggedEvents.count { it.first == "ad_show_inter" }
        // The splash's start ad counts as the one show so far and set the cooldown time.
        assertEquals(1, adsShown())

        // within 15 s of the start ad: the document opens at once
        assertEquals(PdfReaderActivity::class.java.name, openFromTheList()!!.component!!.className)
        assertEquals(1, adsShown())

        // 15 s later: the ad first, then the document
        AdTimes.lastInterstitialTime -= 15_001
        // Past the cooldown the ad shows first, so no activity is started until it is dismissed.
        assertNull(openFromTheList())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, adsShown())
        // Draining the looper dismisses the ad, logs the second show and then starts the reader.
        assertEquals(PdfReaderActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
