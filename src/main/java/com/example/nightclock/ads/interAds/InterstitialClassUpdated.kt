package com.example.nightclock.ads.interAds

import android.app.Activity
import android.content.Context

/**
 * The splash screen's entry to the interstitial: same contract as InterstitialClass, onDone exactly
 * once on the main thread after the ad is closed or fails, also when premium.
 */
object InterstitialClassUpdated {

    fun request_interstitial(context: Context, activity: Activity, adUnitId: String, onDone: () -> Unit) {
        InterstitialClass.request_interstitial(context, activity, adUnitId, onDone)
    }
}
