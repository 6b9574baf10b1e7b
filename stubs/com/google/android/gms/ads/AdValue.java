package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad value (see {@link StandInAdNetwork}). */
public final class AdValue {

    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    /** What the stand-in network pays: nothing, of unknown precision (0). */
    static AdValue zero() {
        return new AdValue(0, "USD", 0);
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
