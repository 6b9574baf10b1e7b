/*
 * Checks the start interstitial flag that FireConfig exposes, and which full-screen ad a start of
 * the app shows. The flag is true from the app defaults and stays true after a fetch with no
 * server values. Once the server value turns it off, a plain start shows the app-open ad, while a
 * start that opens a file still shows the interstitial. Server values are reset after each test so
 * they don't carry over.
 */
package org.lannoto.documentreader.reader.remote_config

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.MainApplication
import org.lannoto.documentreader.reader.activity.SplashActivity
import org.lannoto.documentreader.reader.ads.AdTimes
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class FireConfigTest {

    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = FirebaseRemoteConfig.setTestServerValues(emptyMap())

    @Test
    fun theStartInterstitialFlagComesFromTheAppDefaultsAndStaysAfterAFetch() {
        val config = FireConfig()
        assertTrue(config.showInterOnStart)

        // No server values are set here, so the fetch has nothing to change.
        config.fetchConfig()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(config.showInterOnStart)
    }

    /** The full-screen ads that a start of the app from [intent] shows. */
    private fun adsOfAStart(intent: Intent?): List<String> {
        // Both ad times are reset and the event log is emptied, so each start is judged on its own
        // and is not held back by the previous one.
        AdTimes.lastInterstitialTime = 0
        AdTimes.lastAppOpenTime = 0
        FirebaseAnalytics.loggedEvents.clear()
        // A null intent starts the app plainly; a document intent starts it on a file.
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // Two seconds of main-looper time cover the splash screen and the ad it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return FirebaseAnalytics.loggedEvents.map { it.first }.filter { it.startsWith("ad_show_") }
    }

    @Test
    fun theStartAdIsTheAppOpenAdOnlyWhenTheConfigTurnsTheInterstitialOffAndNoFileIsGiven() {
        ShadowEnvironment.addExternalDir("storage")
        val document = Intent(Intent.ACTION_VIEW, Uri.fromFile(File(app.filesDir, "a.pdf").apply { writeText("%PDF-1.4") }))
        assertEquals(listOf("ad_show_inter"), adsOfAStart(null))

        FirebaseRemoteConfig.setTestServerValues(mapOf("show_inter_on_start" to "false"))
        // Fetched on the app's own FireConfig, which the splash screen reads, not on a new one.
        app.fireConfig.fetchConfig()
        assertEquals(listOf("ad_show_appopen"), adsOfAStart(null))
        // The same config, but a file is given, so the interstitial is shown again.
        assertEquals(listOf("ad_show_inter"), adsOfAStart(document))
    }
}
