package com.example.nightclock.ads.collapsibleBanner

/**
 * Events of a banner loaded by AdmobBannerAds. Every onAdOpened is followed by an onAdClosed.
 */
interface BannerCallBack {
    fun onAdLoaded()
    fun onAdFailedToLoad(adError: String)
    fun onAdClicked()
    fun onAdImpression()
    fun onAdOpened()
    fun onAdClosed()
    fun onPreloaded()
    fun onAdSwipeGestureClicked()
}
