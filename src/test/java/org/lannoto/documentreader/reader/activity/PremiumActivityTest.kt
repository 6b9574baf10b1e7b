/*
 * Builds the older offer screen directly and checks its price and trial text once loading ends. A
 * start tap that ends without a purchase leaves the screen open, and a purchase reported later
 * closes it with the activation toast. A second instance, closed with the home item and destroyed
 * first, checks that only the live screen answers, so exactly one toast appears.
 */
package org.lannoto.documentreader.reader.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.MainApplication
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The older offer screen, which nothing opens: started on its own, it works as PremiumActivity2. */
@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {

    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = BillingClient.setTestPurchases()

    @Test
    fun theOfferShowsItsPriceAndAPurchaseClosesItOnce() {
        // The controller is kept so the screen can be destroyed at the end, after the purchase has
        // been delivered to it.
        val controller = Robolectric.buildActivity(PremiumActivity::class.java).setup()
        val screen = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("4.99 USD", screen.findViewById<TextView>(R.id.premiumPrice).text.toString())
        assertEquals("7 days free, then 4.99 USD", screen.findViewById<TextView>(R.id.premText).text.toString())
        // A gone progress bar shows the product details arrived before the idle returned.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.premiumProgressBar).visibility)
        screen.findViewById<View>(R.id.premiumButtonStart).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The start button's purchase flow ends without a purchase, so no subscription is recorded
        // and the screen is not closed.
        assertFalse(BillingProvider.hasSubscription())

        val closed = Robolectric.buildActivity(PremiumActivity::class.java).setup()
        // android.R.id.home is the action bar's up item; selecting it finishes this instance.
        shadowOf(closed.get()).clickMenuItem(android.R.id.home)
        assertTrue(closed.get().isFinishing)
        closed.pause().stop().destroy()

        BillingClient.setTestPurchases(Purchase("sub_m_5", Purchase.PurchaseState.PURCHASED, "token", false))
        BillingProvider.init(app, app.preference)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        // Only one toast, although two instances were built, because the closed one was destroyed
        // before the purchase arrived.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.ss_premium_mode_activated), ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }
}
