package org.lannoto.documentreader.reader.remote_config

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FireConfigTest {

    @Test
    fun theStartInterstitialFlagComesFromTheAppDefaultsAndStaysAfterAFetch() {
        val config = FireConfig()
        assertTrue(config.showInterOnStart)

        config.fetchConfig()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(config.showInterOnStart)
    }
}
