package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's banner listener (see {@link StandInAdNetwork}). */
public abstract class AdListener {

    /**
     * The SDK adds click, open, close and impression callbacks.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
