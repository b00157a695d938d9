/*
 * Loads one interstitial per call and shows it as soon as it arrives. Every ending (premium skip,
 * load failure, show failure, dismissal) goes through a single guarded done lambda. The premium
 * check comes first and skips the network request entirely. Each ending reaches done through
 * runOnMain.
 */
package com.example.nightclock.ads.interAds

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads an interstitial and shows it at once. onDone runs exactly once, on the main thread, after
 * the ad is closed, fails to load or show, or at once for premium users: callers navigate only
 * inside it.
 */
object InterstitialClass {

    fun request_interstitial(context: Context, activity: Activity, adUnitId: String, onDone: () -> Unit) {
        // Captured by done, so any later call after the first does nothing; done is only invoked
        // through runOnMain, so the flag is read and set on the main thread.
        var isDone = false
        val done = {
            if (!isDone) {
                isDone = true
                onDone()
            }
        }
        if (BillingUtilsIAP.isPremium()) {
            runOnMain(done)
            return
        }
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // Set before show so that a dismissal or a failure to show cannot arrive
                // unhandled.
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        runOnMain(done)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e("InterstitialClass", "Interstitial failed to show: ${adError.message}")
                        runOnMain(done)
                    }
                }
                ad.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("InterstitialClass", "Interstitial failed to load: ${loadAdError.message}")
                runOnMain(done)
            }
        })
    }

    /**
     * Runs the block inline on the main thread, so on the premium path from the UI thread onDone
     * finishes before request_interstitial returns.
     */
    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}
