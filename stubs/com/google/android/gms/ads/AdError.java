package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's error (see {@link StandInAdNetwork}). */
public class AdError {

    private final int code;
    private final String message;

    /**
     * The SDK's constructor also takes an error domain.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(code=" + code + ", message=" + message + ")";
    }
}
