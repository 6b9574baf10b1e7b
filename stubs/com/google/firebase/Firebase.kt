package com.google.firebase

/** Stand-in for Firebase's entry point (Firebase can't be reached here); see FirebaseAnalytics. */
object Firebase
