package com.example.nightclock.ads.subscriptions

/**
 * Told by GooglePlayBuySubscription how a subscription purchase ended.
 */
interface SubscriptionPurchaseInterface {
    fun productPurchasedSuccessful()
    fun productPurchaseFailed()
}
