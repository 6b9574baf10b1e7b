/*
 * Sets up app-wide state at process start: the night-mode setting, the mobile ads SDK, billing,
 * the app-open ad and remote config. It also gives each install a persisted UUID. Until the server
 * has acknowledged it, the app reads the Play install referrer and sends it with click and install
 * times to an HTTPS endpoint. SendStatCallback handles that reply and stores the flag that stops
 * later launches from sending again.
 */
package org.lannoto.documentreader.reader

import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import dagger.hilt.android.HiltAndroidApp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.lannoto.documentreader.reader.ads.AppOpenManager
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.lannoto.documentreader.reader.data.Preference
import org.lannoto.documentreader.reader.remote_config.FireConfig

@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var appOpenManager: AppOpenManager

    @Inject
    lateinit var fireConfig: FireConfig

    /**
     * Assigned only when the referrer still needs sending; the listener reads it back once the
     * connection is set up.
     */
    private lateinit var refClient: InstallReferrerClient

    val okHttpClient = OkHttpClient()

    companion object {
        var retFromPerm = 0

        // @JvmField exposes this to Java code as a plain static field.
        @JvmField
        var adInterstitialStatus = 0

        private const val TAG = "ALLDOC"
    }

    override fun onCreate() {
        // Hilt injects the lateinit fields inside super.onCreate(), so nothing above this call may
        // read them.
        super.onCreate()

        // Applied before any activity is created, so the first screen already uses the stored
        // theme choice.
        val mode = if (!preference.defaultPref.bool("night_mode")) {
            AppCompatDelegate.MODE_NIGHT_NO
        } else {
            AppCompatDelegate.MODE_NIGHT_YES
        }
        AppCompatDelegate.setDefaultNightMode(mode)

        Log.d(TAG, "Start Main Application...")

        // Ad requests from the listed test device get test ads.
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(listOf("EDD7082DDACD989B5686803DA5669220"))
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)

        MobileAds.initialize(this) { }

        sendStat()

        BillingProvider.init(this, preference)

        appOpenManager.load()

        fireConfig.fetchConfig()
    }

    private fun sendStat() {
        val sharedPref = preference.appPref

        // Created once on first launch and kept, so every report from this install carries the
        // same id.
        if (!sharedPref.contains(SendStatCallback.UUID)) {
            val uuid = UUID.randomUUID().toString()
            sharedPref.put(SendStatCallback.UUID, uuid)
        }
        val uuid = sharedPref.string(SendStatCallback.UUID, "")

        // SEND_REF is written only after the server answers with status ok, so the referrer
        // request is repeated on each launch until then.
        if (!sharedPref.contains(SendStatCallback.SEND_REF)) {
            refClient = InstallReferrerClient.newBuilder(this).build()
            refClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            // Connection established.
                            val response = refClient.installReferrer
                            val referrerUrl = response.installReferrer
                            val referrerClickTime = response.referrerClickTimestampSeconds
                            val appInstallTime = response.installBeginTimestampSeconds

                            // The connection is closed once the values are read, because the
                            // network call below does not need it.
                            refClient.endConnection()

                            // HttpUrl percent-encodes each query value, so the raw referrer string
                            // can be passed as is.
                            val url = HttpUrl.Builder()
                                .scheme("https")
                                .host(getString(R.string.appURL))
                                .addPathSegment("api")
                                .addPathSegment("referrer")
                                .addQueryParameter("uuid", uuid)
                                .addQueryParameter("referrer", referrerUrl)
                                .addQueryParameter("date_click", getDateTime(referrerClickTime))
                                .addQueryParameter("date_install", getDateTime(appInstallTime))
                                .build()

                            val request = Request.Builder()
                                .url(url)
                                .build()

                            // Sent asynchronously on OkHttp's threads; this listener does not wait
                            // for the reply.
                            okHttpClient.newCall(request)
                                .enqueue(SendStatCallback(sharedPref))
                        }

                        // The failure codes are only logged; since SEND_REF stays unset, the next
                        // launch tries again.
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            // API not available on the current Play Store app.
                            Log.d(TAG, "FEATURE_NOT_SUPPORTED")
                        }

                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            // Connection couldn't be established.
                            Log.d(TAG, "SERVICE_UNAVAILABLE")
                        }

                        InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                            Log.d(TAG, "DEVELOPER_ERROR")
                        }

                        InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                            Log.d(TAG, "SERVICE_DISCONNECTED")
                        }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }
    }

    /**
     * Turns epoch seconds into milliseconds for Date, so 90 becomes 90000, and formats them in the
     * device's default time zone and locale.
     */
    private fun getDateTime(seconds: Long): String {
        return try {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val netDate = Date(seconds * 1000)
            dateFormat.format(netDate)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
