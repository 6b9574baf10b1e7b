/*
 * Loads and shows one interstitial ad at a time for users without a subscription, and reports load
 * failures, show failures and shown ads to Firebase Analytics. load() starts a request, and its
 * callback stores the ad. show() either hands the ad to the activity with a dismiss callback and a
 * paid listener, or runs the caller's block at once. Dismissal clears the spent ad and starts a
 * new load, so shows and loads alternate. Availability also depends on AdTimes, whose last
 * interstitial time show() stamps.
 */
package org.lannoto.documentreader.reader.ads

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.billing.BillingProvider

@Singleton
class InterstitialAdManager @Inject constructor(
    @ApplicationContext private val context: Context,
) : FullScreenAd {

    private var interstitial: InterstitialAd? = null
    /**
     * True while a request is in flight, so isAvailable() and requireLoad() do not act on a load
     * that has not finished.
     */
    private var isLoading: Boolean = false

    companion object {
        private const val TAG = "ALLDOC"
    }

    override fun load() {

        // This is checked on every load, including the reload after a dismissal, so subscribers
        // make no request here.
        if (BillingProvider.hasSubscription()) {
            return
        }

        isLoading = true

        val unitId = context.getString(R.string.adsInter)

        Log.d(TAG, "loadAd() start")

        InterstitialAd.load(
            context,
            unitId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(loadError: LoadAdError) {
                    // The flag is cleared on both outcomes; a failed load leaves interstitial as
                    // it was, and requireLoad() can start another request.
                    isLoading = false
                    Log.d(TAG, "onAdFailedToLoad: " + loadError.message)
                    Firebase.analytics.logEvent("err_inter_onadfailedtoload") {
                        param("err", loadError.message)
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    isLoading = false
                    super.onAdLoaded(interstitialAd)
                    Log.d(TAG, "onAdLoaded!")
                    interstitial = interstitialAd
                }
            })

    }

    override fun show(activity: Activity, dismissBlock: () -> Unit) {

        val showAdsTime = System.currentTimeMillis()

        // With no usable ad, or for a subscriber, the caller's block runs at once so its flow
        // continues without an ad.
        if (!isAvailable() || BillingProvider.hasSubscription()) {
            dismissBlock.invoke()
            return
        }
        // Stamped before the show call, so the AdTimes gate counts this moment even if the ad then
        // fails to show.
        AdTimes.lastInterstitialTime = showAdsTime

        interstitial?.apply {
            // Attached per show, because the callback wraps this call's dismiss block and the
            // listener needs this ad's unit id and response info.
            fullScreenContentCallback = FullscreenCallback(dismissBlock)
            onPaidEventListener = PaidListener(adUnitId, responseInfo)
        }?.show(activity)
    }

    inner class FullscreenCallback(private val closeBlock: () -> Unit) :
        FullScreenContentCallback() {
        /**
         * A failed show still runs the caller's block, so the caller is not left waiting.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            Firebase.analytics.logEvent("err_inter_onadfailedtoshow") {
                param("err", adError.message)
            }
            closeBlock.invoke()
        }

        override fun onAdShowedFullScreenContent() {
            Firebase.analytics.logEvent("ad_show_inter", null)
        }

        /**
         * The caller resumes first, then the spent ad is dropped and the next one is requested for
         * a later show.
         */
        override fun onAdDismissedFullScreenContent() {
            closeBlock.invoke()
            interstitial = null
            load()
        }
    }

    override fun isAvailable(): Boolean {
        // All three must hold: no request running, an ad in hand, and AdTimes permitting.
        return !isLoading && interstitial != null && AdTimes.timeToInterstitial()
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * Loads only with no ad and no request running, so repeated calls do not stack requests.
     */
    fun requireLoad() {
        if (interstitial == null && !isLoading) load()
    }
}
