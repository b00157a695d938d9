package com.example.nightclock.ads.subscriptions

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Holds the native ads preloaded on the splash screen for the language and intro screens.
 */
object AdManager {

    @Volatile
    private var languageAd: NativeAd? = null

    @Volatile
    private var introAd: NativeAd? = null

    val nativeAdLan: NativeAd?
        get() = languageAd

    val nativeAdIntro: NativeAd?
        get() = introAd

    fun setNativeAdLan(nativeAd: NativeAd) {
        languageAd = nativeAd
    }

    fun setNativeAdIntro(nativeAd: NativeAd) {
        introAd = nativeAd
    }
}
