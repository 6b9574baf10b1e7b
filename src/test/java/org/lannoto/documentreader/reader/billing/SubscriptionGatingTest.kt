/*
 * Plays one fixed user session and names every ad shown and every premium entry offered, then
 * compares an unpaid user with a subscribed one. The session goes from the splash screen to the
 * main screen, opens a PDF more than 15 s after the start interstitial, and presses back to reach
 * the exit dialog. Ads count as shown by their ad_show_ analytics events, the app-open ad by being
 * ready, and the banner and exit native ad by their views. The purchase and BillingProvider.init
 * must come before the session, because every check reads hasSubscription as the session runs.
 */
package org.lannoto.documentreader.reader.billing

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.MainApplication
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.SplashActivity
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.ads.AdTimes
import org.lannoto.documentreader.reader.utils.DOCFile
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** BillingProvider.hasSubscription() gates every ad and the premium entries, and nothing else. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionGatingTest {

    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun setUp() {
        // Gives the emulated device an external storage directory, which the main screen and the
        // document list need.
        ShadowEnvironment.addExternalDir("storage")
        FirebaseAnalytics.loggedEvents.clear()
    }

    @After
    fun tearDown() = BillingClient.setTestPurchases()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A session: the start, the main screen, a document opened from its list 15 s later, and a
     * step back to the exit dialog. Names every ad shown and every premium entry offered.
     */
    private fun aSession(): List<String> {
        // Makes the last interstitial look long past, so the start interstitial is not held back
        // by an earlier one.
        AdTimes.lastInterstitialTime = 0
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Two seconds of main-looper time let the splash screen finish and start the main screen,
        // whose intent is taken from it next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        // Moves the last interstitial 15_001 ms back, just over the 15 s the session description
        // gives, so opening the document may show a second interstitial.
        AdTimes.lastInterstitialTime -= 15_001
        // A file holding only the PDF header is enough to be opened as a document.
        main.onOpenPDF(DOCFile(File(app.filesDir, "a.pdf").apply { writeText("%PDF-1.4") }, false))
        idle()
        // Set before the back press so that it leads to the dialog tagged exit, which is looked up
        // below.
        app.preference.defaultPref.put("rateOk", true)
        main.onBackPressed()
        idle()

        // Only ads that were really shown log an ad_show_ event; while unpaid, the start and the
        // document open each give one ad_show_inter.
        val seen = FirebaseAnalytics.loggedEvents.map { it.first }.filter { it.startsWith("ad_show_") }.toMutableList()
        if (app.appOpenManager.isAvailable()) seen += "app-open ad ready"
        // The banner counts only if its area is visible and an AdView was put in as the first
        // child of bannerContainer.
        if (main.findViewById<View>(R.id.bannerAd).visibility == View.VISIBLE &&
            main.findViewById<View>(R.id.bannerContainer).let { it is android.view.ViewGroup && it.getChildAt(0) is AdView }) seen += "banner"
        // The exit dialog is expected in both sessions; only the native ad inside it depends on
        // the subscription.
        val exit = main.supportFragmentManager.findFragmentByTag("exit") as DialogFragment
        if (exit.dialog!!.findViewById<View>(R.id.exit_native).visibility == View.VISIBLE) seen += "exit native ad"
        if (main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_premium).isVisible) seen += "premium menu item"
        if (main.findViewById<View>(R.id.premium).visibility == View.VISIBLE) seen += "premium drawer entry"
        return seen
    }

    @Test
    fun whileUnpaidEveryAdShowsAndPremiumIsOffered() {
        assertEquals(
            listOf("ad_show_inter", "ad_show_inter", "app-open ad ready", "banner", "exit native ad",
                "premium menu item", "premium drawer entry"),
            aSession()
        )
    }

    @Test
    fun onceASubscriptionIsBoughtNoAdShowsAndPremiumIsNoLongerOffered() {
        // The purchase and init run before the session, so hasSubscription is already true when
        // the splash screen starts.
        BillingClient.setTestPurchases(Purchase("sub_m_5", Purchase.PurchaseState.PURCHASED, "token", false))
        BillingProvider.init(app, app.preference)
        idle()

        assertEquals(emptyList<String>(), aSession())
    }
}
