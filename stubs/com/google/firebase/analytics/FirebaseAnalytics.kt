// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics): no server here; it keeps the consent it is given.
package com.google.firebase.analytics

import java.util.EnumMap

class FirebaseAnalytics internal constructor() {
    private val consent: MutableMap<ConsentType, ConsentStatus> = EnumMap(ConsentType::class.java)

    /** Entries given here replace the kept ones; types not named keep their status. */
    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        synchronized(consent) { consent.putAll(consentSettings) }
    }

    /** A JVM enum, as in the SDK (the app keys an EnumMap with it). */
    enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    /** A JVM enum, as in the SDK. */
    enum class ConsentStatus { GRANTED, DENIED }
}
