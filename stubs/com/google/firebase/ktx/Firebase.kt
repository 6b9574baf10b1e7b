package com.google.firebase.ktx

/** Stand-in for Firebase's Kotlin entry point (Firebase can't be reached here); see FirebaseAnalytics. */
object Firebase
