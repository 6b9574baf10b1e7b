package com.google.firebase.analytics

import com.google.firebase.Firebase

/** Stand-in for Firebase Analytics' entry on [Firebase] (see [FirebaseAnalytics]). */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
