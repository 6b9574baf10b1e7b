package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point (see {@link StandInAdNetwork}): the
 * stand-in network needs no set-up, so initialization completes on the main looper at once.
 */
public final class MobileAds {

    private MobileAds() {
    }

    /**
     * Ignored here; the SDK applies the configuration to later requests.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInAdNetwork.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
