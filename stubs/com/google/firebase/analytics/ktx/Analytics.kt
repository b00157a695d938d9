// Stand-in for the `analytics` extension of com.google.firebase.analytics.ktx (Firebase KTX): the one FirebaseAnalytics of the process.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val instance: FirebaseAnalytics by lazy { FirebaseAnalytics() }

val Firebase.analytics: FirebaseAnalytics
    get() = instance
