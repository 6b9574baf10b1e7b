/*
 * Covers the newer subscription offer: it is reached from the main screen's menu, shows the trial
 * and price text, and closes with a toast once the billing provider reports a subscription.
 * Purchases are set with BillingClient.setTestPurchases and then BillingProvider.init, which makes
 * the provider read them again. tearDown resets the purchases to none so no test starts
 * subscribed. The second test checks that a closed, destroyed screen no longer reacts, so the
 * notice appears once.
 */
package org.lannoto.documentreader.reader.activity

import android.net.Uri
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
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumActivity2Test {

    /**
     * Cast to MainApplication for its preference object, which BillingProvider.init takes.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = BillingClient.setTestPurchases()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theMainMenuOpensTheOfferWhichAPurchaseClosesWithItsNotice() {
        // MainActivity reads the storage volume, so the volume is added before the activity is
        // built.
        ShadowEnvironment.addExternalDir("storage")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).clickMenuItem(R.id.action_premium)
        // The offer is built from the intent the menu item started, so it gets the same extras as
        // in the app.
        val controller = Robolectric.buildActivity(PremiumActivity2::class.java, shadowOf(main).nextStartedActivity)
        val screen = controller.setup().get()
        idle()

        assertEquals("7 days free, then 4.99 USD", screen.findViewById<TextView>(R.id.premText).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnContainer).visibility)
        screen.findViewById<View>(R.id.privacy).performClick()
        // The privacy view starts a view intent whose data is the terms page address.
        assertEquals(Uri.parse("https://terms.example/privacy"), shadowOf(screen).nextStartedActivity.data)

        // the stand-in store ends the purchase flow as cancelled by the user
        screen.findViewById<View>(R.id.continueBtn).performClick()
        idle()
        // After the ended flow, the provider still reports no subscription and the screen stays
        // open.
        assertFalse(BillingProvider.hasSubscription())
        assertFalse(screen.isFinishing)

        // a purchase the store now reports: the app's own handling sends the notice
        BillingClient.setTestPurchases(Purchase("sub_m_5", Purchase.PurchaseState.PURCHASED, "token", false))
        // init makes the provider query the store again, and the purchase it finds is what reaches
        // the open screen.
        BillingProvider.init(app, app.preference)
        idle()
        assertTrue(BillingProvider.hasSubscription())
        assertTrue(screen.isFinishing)
        assertEquals(app.getString(R.string.ss_premium_mode_activated), ShadowToast.getTextOfLatestToast())
        // Destroyed here because tearDown only resets the purchases.
        controller.pause().stop().destroy()
    }

    @Test
    fun aClosedOfferNoLongerAnswersTheNotice() {
        // The first screen closes through its close view and is destroyed before a second one is
        // built.
        val first = Robolectric.buildActivity(PremiumActivity2::class.java).setup()
        first.get().findViewById<View>(R.id.close).performClick()
        assertTrue(first.get().isFinishing)
        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(PremiumActivity2::class.java).setup()

        BillingClient.setTestPurchases(Purchase("sub_m_5", Purchase.PurchaseState.PURCHASED, "token", false))
        BillingProvider.init(app, app.preference)
        idle()

        assertTrue(second.get().isFinishing)
        // There is one toast in total: the destroyed first screen no longer gets the notice, and
        // the open second one does.
        assertEquals(1, ShadowToast.shownToastCount())
        second.pause().stop().destroy()
    }
}
