/*
 * Passes each event name and its optional parameter bundle unchanged to Firebase Analytics; a null
 * bundle logs the event with no parameters.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** Logs the screens' analytics events, as the rest of the app does, to Firebase Analytics. */
object AnalyticsHelper {

    fun logEvent(params: Bundle?, event: String) {
        Firebase.analytics.logEvent(event, params)
    }
}
