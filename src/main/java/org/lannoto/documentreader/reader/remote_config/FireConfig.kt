/*
 * Wraps the Firebase Remote Config singleton. Setup in init applies XML defaults and a fetch
 * interval, fetchConfig fetches and activates remote values and logs the outcome, and
 * showInterOnStart reads its flag on every access.
 */
package org.lannoto.documentreader.reader.remote_config

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton
import org.lannoto.documentreader.reader.R

@Singleton
class FireConfig @Inject constructor() {

    companion object {
        private const val TAG = "ALLDOC"
    }

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // Defaults are set first, so reads return the XML values until a fetch has been activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val configSetting = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60)
            .build()
        remoteConfig.setConfigSettingsAsync(configSetting)
    }

    fun fetchConfig() {
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener(::onFetchSuccess)
            .addOnFailureListener(::onFetchFailure)
    }

    val showInterOnStart: Boolean
        get() = remoteConfig.getBoolean("show_inter_on_start")

    /**
     * Only logs the result; isNew is ignored.
     */
    private fun onFetchSuccess(isNew: Boolean?) {
        Log.d(TAG, "fetchConfig: success")
    }

    private fun onFetchFailure(e: Exception) {
        Log.e(TAG, "fetchConfig: failure: $e")
    }

}
