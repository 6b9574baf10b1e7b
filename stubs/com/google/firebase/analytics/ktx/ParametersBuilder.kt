package com.google.firebase.analytics.ktx

import android.os.Bundle

/** Stand-in for Firebase Analytics' event-parameter builder (see FirebaseAnalytics). */
class ParametersBuilder {

    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
