package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAdNetwork;

/**
 * Stand-in for the Google Mobile Ads SDK's app-open ad (see StandInAdNetwork): a load answers on
 * the main looper with a placeholder ad, and show() reports it shown and then dismissed.
 */
public final class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    private AppOpenAd() {
    }

    /**
     * Context, request and orientation are ignored here, unlike the Mobile Ads SDK, which requests
     * an ad with them.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
            AppOpenAdLoadCallback loadCallback) {
        LoadAdError error = StandInAdNetwork.nextLoadError();
        StandInAdNetwork.post(() -> {
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * The activity is ignored here, unlike the SDK, which shows the ad over it.
     */
    public void show(Activity activity) {
        StandInAdNetwork.showFullScreen(fullScreenContentCallback, onPaidEventListener);
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
