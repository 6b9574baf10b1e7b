/*
 * Shows a welcome-back screen that tries to display an app-open ad, then closes itself as soon as
 * the ad manager reports any ad event.
 */
package org.lannoto.documentreader.reader.activity

import org.lannoto.documentreader.reader.ads.AppOpenManager
import analytics.AnalyticsHelper
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.lannoto.documentreader.reader.databinding.ActivityWelcomBackBinding
import utils.EdgeToEdge
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeBackActivity :
    Hilt_WelcomeBackActivity(ActivityWelcomBackBinding::class.java) {

    @Inject
    lateinit var appOpenManager: AppOpenManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.logEvent(null, "show_welcome_back")
        EdgeToEdge.setup(window, binding.root, false)

        val job = lifecycleScope.launch {
            appOpenManager.showAdIfAvailable(this@WelcomeBackActivity)
        }

        // Any emitted event, whatever its content, cancels the pending show coroutine and finishes
        // the activity; lifecycleScope would also cancel the coroutine on destroy.
        appOpenManager.adEvents.observe(this) {
            job.cancel()
            finish()
        }
    }
}
