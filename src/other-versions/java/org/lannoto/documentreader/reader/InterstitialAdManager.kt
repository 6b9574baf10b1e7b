/*
 * Loads and shows a single interstitial ad, and this singleton holds at most one loaded ad at a
 * time. load() requests an ad asynchronously and keeps it if the request succeeds. show() displays
 * the ad only when one is held, more than five seconds have passed since the last show, and the
 * user has no subscription; otherwise it runs the caller's close block at once. FullscreenCallback
 * carries that close block, so dismissal or a failure to show hands control back to the caller,
 * and dismissal also clears the ad and starts the next load.
 */
package org.lannoto.documentreader.reader

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.PinkiePie
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.lannoto.documentreader.reader.utils.FirebaseUtil

@Singleton
class InterstitialAdManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Null until the first successful load and again after each dismissal; show() treats null as
     * no ad ready.
     */
    private var interstitial: InterstitialAd? = null
    /**
     * Wall-clock milliseconds of the last time show() started an ad; starting at 0 means the first
     * call always passes the interval check.
     */
    private var openLastTime = 0L

    companion object {
        private const val TAG = "ALLDOC"
        /**
         * Minimum gap in milliseconds between shows; a show at t=1000 blocks the next until
         * currentTime exceeds 6000.
         */
        private const val INTER_TIMEOUT = 5000
    }

    /**
     * The request is asynchronous and the result arrives in the callback below, so interstitial is
     * not yet set when this returns; failures are only logged and are not retried here.
     */
    fun load() {
        val interAdId = context.getString(R.string.adsInter)

        Log.d(TAG, "loadAd() start")

        InterstitialAd.load(
            context,
            interAdId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                // interstitial is left unchanged, so an ad loaded earlier stays usable.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: ${adError.message}")

                    Firebase.analytics.logEvent("err_inter_onadfailedtoload") {
                        param("err", adError.message)
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    PinkiePie.DianePie()
                    Log.d(TAG, "onAdLoaded!")
                    // The loaded ad stays in this field until it is dismissed or a later
                    // onAdLoaded replaces it.
                    interstitial = interstitialAd
                }
            }
        )
    }

    /**
     * closeBlock is the caller's next step: it runs right away when no ad is shown, or later from
     * FullscreenCallback when the ad is dismissed or fails to show.
     */
    fun show(activity: AppCompatActivity, closeBlock: () -> Unit) {
        val currentTime = System.currentTimeMillis()

        if (
            interstitial != null &&
            currentTime - openLastTime > INTER_TIMEOUT &&
            !BillingProvider.hasSubscription()
        ) {
            // Stamped before showing, so even a show that then fails starts a new five-second
            // window.
            openLastTime = currentTime
            // A new callback on every show binds this call's closeBlock and replaces any callback
            // set by an earlier call.
            interstitial?.fullScreenContentCallback = FullscreenCallback(closeBlock)
            // Each paid impression's value is sent to FirebaseUtil together with the ad unit id
            // and the mediation adapter class name.
            interstitial?.onPaidEventListener = OnPaidEventListener { adValue ->
                Log.d(TAG, "OnPaidEvent:" + adValue.valueMicros)
                val responseInfo = interstitial!!.responseInfo
                val mediationAdapterClassName = responseInfo.mediationAdapterClassName

                FirebaseUtil.logPaidAdImpression(
                    adValue,
                    interstitial!!.adUnitId,
                    mediationAdapterClassName
                )
            }

            interstitial?.show(activity)
        } else {
            closeBlock.invoke()
        }
    }

    /**
     * Declared inner so that it can clear the outer interstitial field and call load().
     */
    inner class FullscreenCallback(private val closeBlock: () -> Unit) :
        FullScreenContentCallback() {

        override fun onAdDismissedFullScreenContent() {
            closeBlock.invoke()

            // The spent ad is dropped, then the next one is requested; it fills interstitial only
            // when loading succeeds.
            interstitial = null
            load()
        }

        /**
         * Unlike dismissal, this keeps the ad and starts no new load, but the caller still
         * continues through closeBlock.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)

            Firebase.analytics.logEvent("err_inter_onadfailedtoshow") {
                param("err", adError.message)
            }
            closeBlock.invoke()
        }

        /**
         * Only logs the event; the interval timer was already stamped in show().
         */
        override fun onAdShowedFullScreenContent() {
            Firebase.analytics.logEvent("ad_show_inter", null)
        }
    }

}
