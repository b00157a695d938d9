package com.example.nightclock.ads.collapsibleBanner

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Loads an adaptive banner into a container, collapsible from the given position, and reports its
 * events to a BannerCallBack.
 */
class AdmobBannerAds {

    fun loadBannerAds(
        activity: Activity,
        container: ViewGroup,
        adUnitId: String,
        rcvBannerCollapsible: Int,
        position: CollapsiblePositionType,
        callback: BannerCallBack
    ) {
        val banner = AdView(activity)
        banner.setAdUnitId(adUnitId)
        banner.setAdSize(adaptiveSize(activity, container))
        // The listener is set before loadAd so no event is missed.
        banner.adListener = object : AdListener() {
            override fun onAdLoaded() = callback.onAdLoaded()
            override fun onAdFailedToLoad(adError: LoadAdError) = callback.onAdFailedToLoad(adError.message)
            override fun onAdClicked() = callback.onAdClicked()
            override fun onAdImpression() = callback.onAdImpression()
            override fun onAdOpened() = callback.onAdOpened()
            override fun onAdClosed() = callback.onAdClosed()
            override fun onAdSwipeGestureClicked() = callback.onAdSwipeGestureClicked()
        }
        container.removeAllViews()
        container.addView(banner)

        val builder = AdRequest.Builder()
        position.extraValue?.let {
            val extras = Bundle()
            extras.putString("collapsible", it)
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        banner.loadAd(builder.build())
    }

    // Adaptive banner width in dp: the container's width, or the screen's before the first layout.
    private fun adaptiveSize(activity: Activity, container: ViewGroup): AdSize {
        val metrics = activity.resources.displayMetrics
        val widthPixels = if (container.width > 0) container.width else metrics.widthPixels
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity, (widthPixels / metrics.density).toInt()
        )
    }
}
