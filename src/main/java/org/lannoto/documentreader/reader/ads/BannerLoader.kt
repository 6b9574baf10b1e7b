/*
 * Loads an adaptive banner into a BannerAdsBinding layout, with a shimmer placeholder shown until
 * it arrives. AdsLoader calls loadAd through its throttled request on ON_CREATE. AdsLoader also
 * forwards resume, pause and destroy, which this class passes on to the AdView held in banner.
 */
package org.lannoto.documentreader.reader.ads

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.BannerAdsBinding

class BannerLoader(
    context: Context,
    lifecycle: Lifecycle,
    bannerViewBinding: BannerAdsBinding
) : AdsLoader<BannerAdsBinding>(context, lifecycle, bannerViewBinding) {

    /**
     * Null until the posted block in loadAd runs; each load stores a new AdView here.
     */
    var banner: AdView? = null

    override fun onResume() {
        super.onResume()
        banner?.resume()
    }

    override fun onPause() {
        super.onPause()
        banner?.pause()
    }

    override fun destroy() {
        super.destroy()
        banner?.destroy()
    }

    override fun loadAd() {
        viewBinding?.placeShimmer?.startShimmerAnimation()
        val unitId = context.getString(R.string.adsBanner)
        // Posted to the root view so the container has a chance to be laid out and bannerSize can
        // read its real width.
        viewBinding?.root?.post {
            banner = AdView(context).apply {
                setAdSize(bannerSize())
                adUnitId = unitId
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        viewBinding?.apply {
                            placeShimmer.stopShimmerAnimation()
                            placeShimmer.visibility = View.GONE
                            bannerContainer.visibility = View.VISIBLE
                            // The banner joins the container only once it loads, and stays there
                            // when it refreshes. On failure the shimmer keeps running and the
                            // container is left as it was.
                            if (banner?.parent == null) bannerContainer.addView(banner)
                        }
                        // Attaches PaidListener with this unit id and the loaded ad's response
                        // info.
                        banner?.onPaidEventListener = PaidListener(unitId, banner!!.responseInfo)
                        Log.d(TAG, "Native onAdLoaded")
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        Log.d(TAG, "onAdFailedToLoad: error: $adError")
                    }

                }
            }
            banner?.loadAd(AdManagerAdRequest.Builder().build())
        }
    }

    private fun bannerSize(): AdSize {

        // Container width in px divided by density gives dp: 1080 px at density 2.75 is 392.7,
        // truncated to 392; an unmeasured container gives 0.
        val widthInDp = context.resources.displayMetrics.run {
            (viewBinding?.bannerContainer?.width ?: 0) / density
        }.toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthInDp)
    }

    companion object {
        private const val TAG = "Banner loader"
    }

}
