package com.example.nightclock.ads.open_app_ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers ad consent through the User Messaging Platform: updates the consent information, then
 * shows the consent form if one is required.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /** Whether ads may be requested under the current consent. */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /** Whether a consent form is available (the region needs one). */
    val isConsentAvailable: Boolean
        get() = consentInformation.isConsentFormAvailable

    /** Whether the app must offer a privacy options entry. */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * onDone runs once, with the error of the update or the form, or null when consent was
     * gathered or is not required.
     */
    fun gatherConsent(activity: Activity, onDone: (FormError?) -> Unit) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    onDone(formError)
                }
            },
            { requestConsentError -> onDone(requestConsentError) }
        )
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        @JvmStatic
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context.applicationContext).also { instance = it }
            }
    }
}
