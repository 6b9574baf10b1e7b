package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import java.util.Collections

/**
 * Stand-in for Firebase Analytics (Firebase can't be reached here): each event goes to the log
 * (tag "FirebaseAnalytics") and is kept in memory.
 *
 * Test hook: [FirebaseAnalytics.loggedEvents] holds every event logged, oldest first, as
 * (name, parameters); a test reads it and may clear it.
 */
class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "$name $params")
        loggedEvents.add(name to params)
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"

        internal val instance = FirebaseAnalytics()

        val loggedEvents: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(mutableListOf())
    }
}
