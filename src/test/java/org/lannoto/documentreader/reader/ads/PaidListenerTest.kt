/*
 * Feeds three paid-ad values into a PaidListener and checks which analytics events it logs and
 * what revenue it leaves in the app preferences. The ad_roas value of 0.011 is 4_000 + 7_000
 * micros, so the 1_500_000 value adds nothing to it.
 */
package org.lannoto.documentreader.reader.ads

import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.data.Preference
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaidListenerTest {

    @Test
    fun smallValuesAddUpToOneRoasEventAndValuesAboveTheCapCountAsNothing() {
        Preference(RuntimeEnvironment.getApplication())
        // The recorded event list outlives a single test, so it is emptied before any counting.
        FirebaseAnalytics.loggedEvents.clear()
        val listener = PaidListener("unit", null)

        listener.onPaidEvent(AdValue(0, "USD", 4_000))
        listener.onPaidEvent(AdValue(0, "USD", 7_000))
        listener.onPaidEvent(AdValue(0, "USD", 1_500_000))

        val events = FirebaseAnalytics.loggedEvents
        assertEquals(listOf("ad_paid2", "ad_roas", "ad_paid2"), events.map { it.first })
        assertEquals(0.011, events[1].second!!.getDouble("value"), 1e-6)
        // The accumulated revenue reads 0 and not the -1 default, so the key was written after the
        // ROAS event.
        assertEquals(0f, Preference.getInstance().appPref.float("acc_ad_revenue", -1f))
    }
}
