/*
 * Decides when to show an app-open ad as the app returns to the foreground, and loads, holds and
 * shows that ad. It listens to activity lifecycle callbacks to remember the current activity, and
 * to the process lifecycle, whose onStart triggers requireShowOpenAd. That check needs a supported
 * screen, more than five seconds since MainApplication.lastAdShowTime, and retFromPerm at 0.
 * isAvailable also needs a loaded ad under four hours old, no ad on screen, adInterstitialStatus
 * at 0 and no subscription. loadAd fills appOpenAd asynchronously and records mLoadTime, while
 * showAd clears the ad after it is dismissed or fails, so the next loadAd can fetch another.
 */
package org.lannoto.documentreader.reader.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.PinkiePie
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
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

@Singleton
class AppOpenManager @Inject constructor(
    @ApplicationContext context: Context
) : Application.ActivityLifecycleCallbacks {

    /**
     * This cast requires the application to be a MainApplication; any other Application makes
     * construction throw ClassCastException.
     */
    private val mApplication: MainApplication = context as MainApplication
    /**
     * Set on every start and resume; cleared when any activity is destroyed, even one that is not
     * the current one.
     */
    private var curActivity: Activity? = null
    /**
     * Set true once an ad is actually on screen and false after dismissal; isAvailable refuses
     * while it is true.
     */
    private var adShowing = false

    // Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
    private var mLoadTime: Long = 0

    interface AppOpenAdShowCallback {
        fun dismissCallback()
        fun loadTimeEndCallback()
    }

    private var appOpenAd: AppOpenAd? = null
    /**
     * Keeps loadAd from starting overlapping requests; both load callbacks clear it.
     */
    private var isLoadingAd = false

    companion object {
        private var isShowingAd = false
        private const val TAG = "ALLDOC"
        /**
         * In seconds: timeToShowAppOpenAd multiplies it by 1000, so 5 becomes a 5000 ms gap.
         */
        private const val ADD_OPEN_TIMEOUT = 5L
    }

    /**
     * Registration happens on construction, so lifecycle events from before then are missed, and
     * curActivity stays null until the next activity start or resume.
     */
    init {
        mApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                }

                // ProcessLifecycleOwner sends onStart when the process's first activity starts,
                // that is, when the app comes to the foreground.
                override fun onStart(owner: LifecycleOwner) {
                    Thread.sleep(50)
                    requireShowOpenAd()
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }
            }
        )
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * The window is 4 × 3600000 = 14400000 ms; an ad loaded 3 h 59 min ago passes, while one
     * exactly four hours old fails because the comparison is strict.
     */
    private fun isAdAvailable(): Boolean {
        var dateDifference: Long = Date().time - mLoadTime
        var numMilliSecondsPerHour: Long = 3600000
        return appOpenAd != null && (dateDifference < numMilliSecondsPerHour * 4)
    }

    /**
     * Called when the app comes to the foreground; handles the app open ad on supported screens.
     */
    private fun requireShowOpenAd() {
        // retFromPerm equal to 1 blocks this pass, and the reset below lets the next foreground
        // event proceed.
        if (
            (
                curActivity is MainActivity ||
                curActivity is PdfReaderActivity ||
                curActivity is AppActivity
            ) &&
            timeToShowAppOpenAd(ADD_OPEN_TIMEOUT) &&
            MainApplication.retFromPerm == 0
        ) {

            if (isAvailable()) {
                PinkiePie.DianePie()
            } else {
                PinkiePie.DianePie()
            }
        }

        if (MainApplication.retFromPerm == 1) {
            MainApplication.retFromPerm = 0
        }
    }

    /**
     * Example with numSec 5: lastAdShowTime 10000 and now 15001 gives 5001 > 5000, true; at 15000
     * it is false.
     */
    private fun timeToShowAppOpenAd(numSec: Long): Boolean {
        return Date().time - MainApplication.lastAdShowTime > numSec * 1000
    }

    private fun wasTimeLessThanNHoursAgo(numHours: Long): Boolean {
        return Date().time - mLoadTime < numHours * 3600000
    }

    /**
     * Adds app-wide state to isAdAvailable, so a fresh ad is still refused while any ad shows,
     * adInterstitialStatus is nonzero, or a subscription exists.
     */
    fun isAvailable(): Boolean {
        return !adShowing &&
               isAdAvailable() &&
               MainApplication.adInterstitialStatus == 0 &&
               !BillingProvider.hasSubscription()
    }

    fun isLoadingProgress(): Boolean {
        return isLoadingAd
    }

    fun isShowingAd(): Boolean {
        return adShowing
    }

    /**
     * Also called from showAd's content callback when the ad appears and when it is dismissed.
     */
    fun setShowingAd(value: Boolean) {
        adShowing = value
    }

    /**
     * Only the null check below gates showing; isAvailable and the time gap are not consulted
     * here.
     */
    fun showAd(
        activity: Activity,
        dismissCallback: () -> Unit = {}
    ) {
        // Nothing to show if no ad has been loaded.
        if (appOpenAd == null) {
            return
        }

        // Replaced on every call, so the callback always carries this call's dismissCallback.
        appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Set the reference to null so isAdAvailable() returns false.
                dismissCallback()
                appOpenAd = null
                setShowingAd(false)
                PinkiePie.DianePie()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                dismissCallback()
                // An ad that failed to show is dropped, so loadAd can fetch a new one.
                appOpenAd = null
                Firebase.analytics.logEvent("err_appopen_onadfailedtoshow") {
                    param("err", adError.message)
                }
            }

            // Stamping lastAdShowTime here starts the five-second gap that timeToShowAppOpenAd
            // checks.
            override fun onAdShowedFullScreenContent() {
                Firebase.analytics.logEvent("ad_show_appopen", null)
                MainApplication.lastAdShowTime = Date().time
                setShowingAd(true)
            }
        }
        // Showing is asynchronous, and its outcome arrives only through the callback above.
        appOpenAd!!.show(activity)
    }

    /**
     * Request an ad.
     */
    fun loadAd(context: Context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return
        }
        // Set before the request goes out, so a second call made while this one is pending returns
        // early.
        isLoadingAd = true
        val request = getAdRequest()
        AppOpenAd.load(
            context,
            mApplication.applicationContext.getString(R.string.adsOpen),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    // Starts the four-hour freshness window that isAdAvailable checks.
                    mLoadTime = Date().getTime()
                    Log.d(TAG, "AppOpen onAdLoaded")

                    // The listener uses the captured ad rather than the field, so it still works
                    // after appOpenAd is cleared.
                    appOpenAd!!.onPaidEventListener = OnPaidEventListener { adValue ->
                        Log.d(TAG, "OnPaidEvent AppOpen:" + adValue.valueMicros)
                        val responseInfo = ad.responseInfo
                        val mediationAdapterClassName = responseInfo.mediationAdapterClassName

                        FirebaseUtil.logPaidAdImpression(
                            adValue,
                            ad.adUnitId,
                            mediationAdapterClassName
                        )
                    }
                }

                // appOpenAd is left untouched; clearing isLoadingAd is what lets a later loadAd
                // call try again.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message}")

                    Firebase.analytics.logEvent("err_appopen_onadfailedtoload") {
                        param("err", loadAdError.message)
                    }
                }
            }
        )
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

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Any activity's destruction clears the reference, which makes requireShowOpenAd's screen
     * check fail until another activity starts or resumes.
     */
    override fun onActivityDestroyed(activity: Activity) {
        curActivity = null
    }

}
