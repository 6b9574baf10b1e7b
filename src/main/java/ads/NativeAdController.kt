/*
 * Loads one native ad with the Mobile Ads AdLoader each time loadAd runs, and a shimmer
 * placeholder plays until the ad arrives. On success the ad goes into the binding's template, the
 * shimmer is hidden, and the ad is posted to viewCreated. On failure the shimmer stops and the ad
 * view is hidden. The shown ad is kept in nativeAd so that destroy can release it after the base
 * class's own cleanup.
 */
package ads

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import org.lannoto.documentreader.reader.ads.AdsLoader
import org.lannoto.documentreader.reader.ads.NativeAdsBinding
import org.lannoto.documentreader.reader.billing.BillingProvider

/**
 * A native ad for [adUnitId] in [binding], driven by [owner]'s lifecycle like the other ad
 * loaders: the shimmer runs until the ad is shown in the template; a failed load or a subscriber
 * hides the ad view; the ad is destroyed with the owner. [viewCreated] gets a value once the ad
 * is shown. [billingProvider] is the subscription state that AdsLoader asks.
 */
class NativeAdController(
    context: Context,
    owner: LifecycleOwner,
    @Suppress("UNUSED_PARAMETER") billingProvider: BillingProvider,
    binding: NativeAdsBinding,
    private val adUnitId: String
) : AdsLoader<NativeAdsBinding>(context, owner.lifecycle, binding) {

    private val shown = MutableLiveData<NativeAd>()
    val viewCreated: LiveData<NativeAd> = shown

    /**
     * The ad now in the template; null before any ad arrives and after destroy.
     */
    private var nativeAd: NativeAd? = null

    override fun loadAd() {
        // viewBinding is nullable, so every view step here and in the callbacks is skipped once it
        // is gone.
        viewBinding?.placeShimmer?.startShimmerAnimation()
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                // An ad that arrives after the owner is gone is dropped at once.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    ad.destroy()
                    return@forNativeAd
                }
                nativeAd = ad
                viewBinding?.apply {
                    placeShimmer.stopShimmerAnimation()
                    placeShimmer.visibility = View.GONE
                    adTemplate.setStyles(NativeTemplateStyle.Builder().build())
                    adTemplate.setNativeAd(ad)
                    adTemplate.visibility = View.VISIBLE
                }
                // LiveData's value setter needs the main thread; observers get the same ad object
                // that the template shows.
                shown.value = ad
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // The shimmer is stopped before the view is hidden, so no animation keeps
                    // running behind it.
                    viewBinding?.placeShimmer?.stopShimmerAnimation()
                    hideAdView()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun destroy() {
        super.destroy()
        // Runs after super.destroy; clearing the reference makes a second destroy call a no-op
        // here.
        nativeAd?.destroy()
        nativeAd = null
    }
}
