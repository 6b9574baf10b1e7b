package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad (the SDK is not served in a version that
 * fits). The app only holds native ads in lists and hands them to a TemplateView, which shows a
 * plain placeholder for any of them; AdLoader hands them out.
 */
public abstract class NativeAd {

    /**
     * This frees nothing, unlike the SDK, whose destroy releases the ad.
     */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
