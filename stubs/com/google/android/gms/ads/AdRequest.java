package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad request (see {@link StandInAdNetwork}). */
public class AdRequest {

    protected AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
