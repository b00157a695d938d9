// Stand-in for com.google.firebase.ktx.Firebase (Firebase KTX): the receiver of the Kotlin extensions such as Firebase.analytics.
package com.google.firebase.ktx

object Firebase
