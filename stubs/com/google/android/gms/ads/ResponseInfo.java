package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's response info (see {@link StandInAdNetwork}). */
public final class ResponseInfo {

    /** The stand-in network serves every ad itself, without mediation. */
    public String getMediationAdapterClassName() {
        return StandInAdNetwork.class.getName();
    }
}
