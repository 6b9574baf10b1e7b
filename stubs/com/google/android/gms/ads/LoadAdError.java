package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's load error (see {@link StandInAdNetwork}). */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
