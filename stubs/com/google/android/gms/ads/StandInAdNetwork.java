package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in ad network behind the stand-ins for the Google Mobile Ads SDK (no served version fits
 * the app's calls). Every load answers on the main looper with a plain placeholder ad; a shown
 * full-screen ad reports itself shown and then dismissed; a paid event reports a value of zero,
 * as nothing is earned.
 *
 * Test hook: {@code StandInAdNetwork.failNextLoads(n)} makes the next n loads (of any ad kind)
 * fail with a no-fill {@link LoadAdError} instead; {@code failNextLoads(0)} clears it.
 * {@code StandInAdNetwork.failNextShows(n)} makes the next n full-screen shows report a failure
 * to show instead; {@code failNextShows(0)} clears it.
 */
public final class StandInAdNetwork {

    public static final int ERROR_CODE_NO_FILL = 3;

    private static int loadsToFail;
    private static int showsToFail;

    private StandInAdNetwork() {
    }

    public static synchronized void failNextLoads(int count) {
        loadsToFail = count;
    }

    public static synchronized void failNextShows(int count) {
        showsToFail = count;
    }

    private static synchronized boolean nextShowFails() {
        if (showsToFail <= 0) {
            return false;
        }
        showsToFail--;
        return true;
    }

    /** The error the next load ends with, or null when it gets an ad. */
    public static synchronized LoadAdError nextLoadError() {
        if (loadsToFail <= 0) {
            return null;
        }
        loadsToFail--;
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill: the stand-in ad network was told to fail this load");
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Reports a full-screen ad shown, its (zero) paid event, then its dismissal (or a failure to show). */
    public static void showFullScreen(FullScreenContentCallback callback, OnPaidEventListener paidListener) {
        if (nextShowFails()) {
            post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(0, "The stand-in ad network was told to fail this show"));
                }
            });
            return;
        }
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (paidListener != null) {
                paidListener.onPaidEvent(AdValue.zero());
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
