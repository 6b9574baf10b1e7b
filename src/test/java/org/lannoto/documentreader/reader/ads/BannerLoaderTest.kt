/*
 * Checks BannerLoader on a plain ComponentActivity whose content is the inflated banner layout.
 * startBanner initializes BillingProvider and drains the looper so the subscription state is known
 * before the loader is built, then drains again so the banner load completes. A loaded banner
 * takes the shimmer's place; for a subscriber the whole banner root is hidden and no ad view is
 * added.
 */
package org.lannoto.documentreader.reader.ads

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.lannoto.documentreader.reader.data.Preference
import org.lannoto.documentreader.reader.databinding.BannerAdsBinding
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerLoaderTest {

    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity and layout.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val binding = BannerAdsBinding.inflate(activity.layoutInflater).also { activity.setContentView(it.root) }

    /**
     * Clears test purchases so the subscriber case does not carry into the other test.
     */
    @After
    fun tearDown() = BillingClient.setTestPurchases()

    private fun startBanner(): BannerLoader {
        BillingProvider.init(activity.applicationContext, Preference(activity.applicationContext))
        shadowOf(Looper.getMainLooper()).idle()
        return BannerLoader(activity, activity.lifecycle, binding).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theLoadedBannerReplacesTheShimmer() {
        val loader = startBanner()

        assertEquals(View.GONE, binding.placeShimmer.visibility)
        assertEquals(View.VISIBLE, binding.bannerContainer.visibility)
        assertTrue(binding.bannerContainer.getChildAt(0) is AdView)
        // the banner refreshes: the same view stays in place
        loader.banner!!.loadAd(AdManagerAdRequest.Builder().build())
        shadowOf(Looper.getMainLooper()).idle()
        // After the refresh the container must hold exactly the one banner view, not a second
        // copy.
        assertEquals(listOf(loader.banner), (0 until binding.bannerContainer.childCount).map { binding.bannerContainer.getChildAt(it) })
    }

    @Test
    fun aSubscriberSeesNoBanner() {
        // Set before startBanner so BillingProvider finds the subscription when it initializes.
        BillingClient.setTestPurchases(Purchase("sub_m_5", Purchase.PurchaseState.PURCHASED, "token", false))
        startBanner()

        assertEquals(View.GONE, binding.root.visibility)
        assertEquals(0, binding.bannerContainer.childCount)
    }
}
