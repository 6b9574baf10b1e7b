/*
 * Shows a splash screen, starts background work (collecting PDF files, loading two kinds of
 * full-screen ad, counting sessions), then after a one-second delay opens the next screen.
 * Subscribers go straight to openActivity. Everyone else first sees an ad: the app-open ad when
 * remote config turns off the interstitial at start and no URI was passed, and the interstitial
 * otherwise. showFullScreenAd either shows a ready ad or polls until one is ready. Each path ends
 * in openActivity, which picks the target screen from the launch URI and its MIME type and then
 * finishes the splash.
 */
package org.lannoto.documentreader.reader.activity

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.evtavo.office.officereader.AppActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.ads.AppOpenManager
import org.lannoto.documentreader.reader.ads.FullScreenAd
import org.lannoto.documentreader.reader.ads.InterstitialAdManager
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.lannoto.documentreader.reader.data.PdfFileSource
import org.lannoto.documentreader.reader.data.Preference
import org.lannoto.documentreader.reader.remote_config.FireConfig
import org.lannoto.documentreader.reader.utils.exist

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    @Inject lateinit var interstitialAdManager : InterstitialAdManager
    @Inject lateinit var appOpenManager : AppOpenManager
    @Inject lateinit var fireConfig : FireConfig
    @Inject lateinit var pdfFileSource: PdfFileSource
    @Inject lateinit var preference: Preference

    /**
     * Read once from the launching intent. It is null when the app is opened without data, which
     * sends openActivity to MainActivity.
     */
    private val uri: Uri? by lazy {
        intent?.data
    }

    companion object {
        const val SPLASH_DELAY = 1000L
        private const val TAG = "ALLDOC"
        const val LOAD_DELAY_SEC = 45
    }

    private var mHandler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Set by the first openActivity call, so the ad callback and the polling fallback cannot both
     * start a screen.
     */
    private var mOpening = false
    private var fromBack = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Firebase.analytics.logEvent("show_splash", null)
        pdfFileSource.collect()
        interstitialAdManager.load()
        appOpenManager.load()
        Log.d(TAG, BillingProvider.hasSubscription().toString())


        mHandler.postDelayed({
            if (BillingProvider.hasSubscription()) {
               openActivity()
            } else {
                // Example: no subscription, showInterOnStart false and no URI gives the app-open
                // ad. Opening a file (URI present) always uses the interstitial.
                if (!fireConfig.showInterOnStart && uri == null) {
                    showFullScreenAd(appOpenManager, LOAD_DELAY_SEC)
                } else {
                    showFullScreenAd(interstitialAdManager, LOAD_DELAY_SEC)
                }
            }
        }, SPLASH_DELAY)

        logSession()
    }




    fun showFullScreenAd(fullScreenAd: FullScreenAd, timeout: Int) {
        if (fullScreenAd.isAvailable()) {
            // addObserver replays events up to the current state. If the activity is already
            // started, onStart runs at once; otherwise the ad waits until the activity is back in
            // the foreground.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    Thread.sleep(50)
                    fullScreenAd.show(this@SplashActivity) {
                        openActivity()
                    }
                    // Removing the observer keeps a later restart of this activity from showing
                    // the ad again.
                    lifecycle.removeObserver(this)
                }
            })
        } else {
            // Polls once per second until the ad is ready, stops loading, or the timeout passes
            lifecycleScope.launch(Dispatchers.IO) {
                // With LOAD_DELAY_SEC at 45 this waits at most about 45 seconds. An ad that
                // becomes ready after 3 seconds is shown on the third pass through the available
                // branch.
                for (i in 0 until timeout) {
                    delay(1000)
                    if (fullScreenAd.isAvailable()) {
                        withContext(Dispatchers.Main) {
                            showFullScreenAd(fullScreenAd, timeout)
                        }
                        return@launch
                    }
                    // A load that ended without an ad stops the wait early instead of running out
                    // the timeout.
                    if (!fullScreenAd.isLoading()) {
                        break
                    }
                }
                withContext(Dispatchers.Main) {
                    openActivity()
                }
            }
        }
    }


    override fun onStop() {
        super.onStop()
        fromBack = true
    }

    override fun onDestroy() {
        // A splash left before its delay ends opens nothing.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun openActivity() {
        if (mOpening) return
        mOpening = true
        val activityForOpening: Intent = if (uri != null && uri!!.exist(this)) {
            val realMimeType = getMimeType(uri!!)
            // "application/pdf" matches here. An empty MIME type from getMimeType goes to
            // AppActivity.
            if (realMimeType.contains("pdf")) {
                Intent(this@SplashActivity, PdfReaderActivity::class.java)
            } else {
                Intent(this@SplashActivity, AppActivity::class.java)
            }
        } else {
            Intent(this@SplashActivity, MainActivity::class.java)
        }
        // Assignment replaces any other flags. It grants the target activity read access to the
        // URI, which is null for MainActivity.
        activityForOpening.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        activityForOpening.data = uri
        startActivity(activityForOpening)
        // Finishing removes the splash, so Back does not return to it.
        finish()
    }


    /**
     * Content URIs ask the resolver. Other URIs guess from the lowercased extension in the URI
     * string, and an unknown type yields an empty string.
     */
    private fun getMimeType(uri: Uri): String {
        val mime: String?
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            mime = contentResolver.getType(uri) ?: return ""
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(
                uri.toString()
            )
            mime = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileExtension.lowercase(Locale.ROOT)) ?: return ""
        }
        return mime
    }

    private fun logSession() = with(preference) {
        var sessionsCount = defaultPref.int("start_app_count", 0)
        sessionsCount += 1
        defaultPref.put(
            "start_app_count",
            sessionsCount
        )

        // Example: on the fifth launch the stored count becomes 5 and "start_app_5" is logged. The
        // fourth launch logs nothing.
        if (sessionsCount in listOf(2, 3, 5, 10)) {
            Firebase.analytics.logEvent("start_app_$sessionsCount", null)
        }
    }
}
