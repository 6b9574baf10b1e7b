package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's banner size (see {@link StandInAdNetwork}): an anchored
 * banner fills the width it is given and has a fixed height.
 */
public final class AdSize {

    /** The height, in dp, of the stand-in's anchored banners. */
    private static final int ANCHORED_BANNER_HEIGHT = 50;

    final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Width ignored; the SDK derives height from the width.
        return new AdSize(ANCHORED_BANNER_HEIGHT);
    }
}
