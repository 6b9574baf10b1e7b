/*
 * Decides when to show a full-screen app-open ad and keeps one loaded ad cached for it. It records
 * the current activity from the activity callbacks. Each time the process comes to the foreground,
 * it checks that activity's type, its intent, the AdTimes gap and MainApplication.retFromPerm,
 * then shows the cached ad or loads one. appOpenAd, isLoadingAd, isShowingAd and mLoadTime are
 * shared by load, show and the availability checks: a load fills appOpenAd, and a show's callback
 * empties it and starts the next load.
 */
package org.lannoto.documentreader.reader.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.evtavo.office.officereader.AppActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import org.lannoto.documentreader.reader.MainApplication
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.PdfReaderActivity
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.lannoto.documentreader.reader.utils.IntentController

@Singleton
class AppOpenManager @Inject constructor(
    @ApplicationContext context: Context
) : Application.ActivityLifecycleCallbacks, FullScreenAd {

    /**
     * The injected context must be the MainApplication instance; any other Context fails this cast
     * when the singleton is built.
     */
    private val mApplication = context as MainApplication
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    /**
     * Set true when the ad appears and false on dismiss; while it is true, isAvailable is false,
     * so no second show starts.
     */
    var isShowingAd = false
    /**
     * Time of the last successful load in ms; an ad older than 4 hours counts as not available.
     */
    private var mLoadTime: Long = 0

    /**
     * Last started or resumed activity; set to null whenever any activity is destroyed.
     */
    private var curActivity: Activity? = null

    init {
        mApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Blocks the calling thread for 50 ms before the checks run, on each return of the
                // app to the foreground.
                Thread.sleep(50)
                requireShowOpenAd()
            }
        })
    }

    private fun requireShowOpenAd() {
        // Plain let, not ?.let: with no current activity the block still runs, and null fails the
        // type check, so nothing shows or loads.
        curActivity.let {
            if (!(it is MainActivity || it is PdfReaderActivity || it is AppActivity)
                || IntentController(curActivity?.intent).startsFromNewFile()
                || !AdTimes.timeToAppOpen()
                || MainApplication.retFromPerm != 0
            ) return@let

            if (isAvailable()) {
                show(curActivity!!)
            } else {
                load()
            }
        }
        // Clears retFromPerm only when it is 1, after the check above has skipped this start, so
        // just one foreground return is skipped; any other non-zero value is left as it is.
        if (MainApplication.retFromPerm == 1) MainApplication.retFromPerm = 0
    }

    override fun show(activity: Activity, dismissBlock: () -> Unit) {
        // With no ad, the caller's block runs at once, so a screen waiting on it is not left
        // waiting.
        if (appOpenAd == null) {
            dismissBlock()
            return
        }
        // A white layer covers the activity until the ad closes or fails, and both callbacks
        // remove it.
        activity.window.decorView.foreground = ColorDrawable(Color.WHITE)
        appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                activity.window.decorView.foreground = null
                dismissBlock()
                appOpenAd = null
                isShowingAd = false
                // Dropping the shown ad and loading again keeps one ad ready for the next start.
                load()
            }

            // On failure the ad is dropped and isShowingAd stays false, so a later start loads a
            // new one.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                activity.window.decorView.foreground = null
                dismissBlock()
                appOpenAd = null
                Firebase.analytics.logEvent("err_appopen_onadfailedtoshow") {
                    param("err", adError.message)
                }
            }

            override fun onAdShowedFullScreenContent() {
                Firebase.analytics.logEvent("ad_show_appopen", null)
                // Stamps the show time, so AdTimes.timeToAppOpen stays false for the next 15,000
                // ms.
                AdTimes.lastAppOpenTime = Date().time
                isShowingAd = true
            }
        }
        appOpenAd!!.show(activity)
    }

    /**
     * The events of the latest showAdIfAvailable: one when its ad closes or fails to show, or at
     * once when no ad can show. Each call starts new events, so an earlier show's event does not
     * reach a screen that waits on a later one.
     */
    var adEvents: LiveData<Unit> = MutableLiveData()
        private set

    /** Shows the app-open ad on [activity] if one can show; adEvents tells when it is over. */
    fun showAdIfAvailable(activity: Activity) {
        val events = MutableLiveData<Unit>()
        adEvents = events
        // Both branches set value directly, which LiveData allows only on the main thread.
        if (isAvailable()) show(activity) { events.value = Unit } else events.value = Unit
    }

    override fun isLoading(): Boolean {
        return isLoadingAd
    }

    override fun isAvailable(): Boolean {
        // Needs no ad on screen, a cached ad under 4 hours old, adInterstitialStatus equal to 0
        // and no subscription.
        return !isShowingAd &&
                isAdAvailable() &&
                MainApplication.adInterstitialStatus == 0 &&
                !BillingProvider.hasSubscription()
    }

    override fun load() {
        // Skips while a load is in flight or a fresh ad is cached; an ad past 4 hours old is
        // replaced by a new load.
        if (isLoadingAd || isAdAvailable()) {
            return
        }
        isLoadingAd = true
        val unitId = mApplication.applicationContext.getString(R.string.adsOpen)
        AppOpenAd.load(
            mApplication, unitId, getAdRequest(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    mLoadTime = Date().time
                    Log.d(TAG, "AppOpen onAdLoaded")
                    ad.onPaidEventListener = PaidListener(unitId, ad.responseInfo)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // No retry here: the next foreground check or dismiss calls load again.
                    isLoadingAd = false
                    Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                    Firebase.analytics.logEvent("err_appopen_onadfailedtoload") {
                        param("err", loadAdError.message)
                    }
                }
            }
        )
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun wasTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val curTime = Date().time
        // numHours is turned into ms: 4 hours gives 14,400,000, so an ad loaded at time T is stale
        // from T + 14,400,000 on.
        return curTime - mLoadTime < numHours * 3600000
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasTimeLessThanNHoursAgo(4)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        curActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        curActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        curActivity = null
    }

    companion object {
        private const val TAG = "ALLDOC"
    }

    interface AppOpenAdShowCallback {
        fun loadTimeEndCallback()
        fun dismissCallback()
    }
}
