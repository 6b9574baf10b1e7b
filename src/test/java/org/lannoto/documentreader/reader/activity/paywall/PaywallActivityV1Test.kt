/*
 * Opens the V1 paywall with an optional start_from extra and checks what it shows and where it
 * goes next. Purchases come from BillingClient.setTestPurchases, which tearDown resets to none so
 * a subscriber from one test does not carry into the next. nextScreen gives the class of the next
 * started activity, or null when none was started.
 */
package org.lannoto.documentreader.reader.activity.paywall

import android.content.Intent
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.databinding.ItemProductV1Binding
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaywallActivityV1Test {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = BillingClient.setTestPurchases()

    private fun start(startFrom: String?): PaywallActivityV1 {
        val intent = Intent(app, PaywallActivityV1::class.java)
        // Without the extra the screen is opened as from inside the app; lang and splash below are
        // start screens after which it goes on to the main screen.
        if (startFrom != null) intent.putExtra("start_from", startFrom)
        val activity = Robolectric.buildActivity(PaywallActivityV1::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun nextScreen(activity: PaywallActivityV1) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun theOfferShowsWithItsPriceAndCloseJustClosesTheScreen() {
        val activity = start(null)
        val products = activity.findViewById<android.view.ViewGroup>(R.id.productBox)
        // One product row is bound, showing the product's price.
        assertEquals(1, products.childCount)
        assertEquals("$4.99", ItemProductV1Binding.bind(products.getChildAt(0)).priceTxt.text.toString())

        activity.findViewById<android.view.View>(R.id.close).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        // Close from inside the app only finishes; no activity is started.
        assertNull(nextScreen(activity))
    }

    @Test
    fun backFromAStartScreenGoesOnToTheMainScreen() {
        val activity = start("lang")

        // Back goes through the dispatcher so the activity's registered back callback runs.
        activity.onBackPressedDispatcher.onBackPressed()

        assertEquals(MainActivity::class.java.name, nextScreen(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun becomingPremiumGoesOnToTheMainScreen() {
        // A purchased subscription present when the screen opens makes it go on to the main screen
        // at once.
        BillingClient.setTestPurchases(Purchase("sub_m_5", Purchase.PurchaseState.PURCHASED, "token", false))

        val activity = start("splash")

        assertEquals(MainActivity::class.java.name, nextScreen(activity))
        assertTrue(activity.isFinishing)
    }
}
