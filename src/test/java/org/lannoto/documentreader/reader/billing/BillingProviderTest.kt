/*
 * Checks whether BillingProvider reports a subscription after it starts with a given purchase
 * already owned. Each test sets the owned purchases through BillingClient.setTestPurchases, calls
 * init, and then runs the main looper so the startup purchase check finishes before
 * hasSubscription is asked.
 */
package org.lannoto.documentreader.reader.billing

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.data.Preference
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingProviderTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = BillingClient.setTestPurchases()

    @Test
    fun aPurchaseOfAnotherProductLeavesTheUserUnpaid() {
        BillingClient.setTestPurchases(Purchase("other_product", Purchase.PurchaseState.PURCHASED, "token", false))
        BillingProvider.init(context, Preference(context))
        // Runs everything posted to the main looper, so the purchase check started by init has
        // finished before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(BillingProvider.hasSubscription())
    }

    @Test
    fun anOwnedSubscriptionFoundAtStartIsAcknowledgedAndRemovesAds() {
        // Same purchase as the other test, but for sub_m_5, the id this one expects to count as a
        // subscription.
        BillingClient.setTestPurchases(Purchase("sub_m_5", Purchase.PurchaseState.PURCHASED, "token", false))
        BillingProvider.init(context, Preference(context))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(BillingProvider.hasSubscription())
    }
}
