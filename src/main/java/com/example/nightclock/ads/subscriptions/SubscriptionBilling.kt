package com.example.nightclock.ads.subscriptions

import com.android.billingclient.api.ProductDetails

/**
 * The subscription plans last loaded by GooglePlayBuySubscription, null until they are loaded.
 */
object SubscriptionBilling {

    @Volatile
    private var productsDetailsList: List<ProductDetails>? = null

    fun getProductsDetailsList(): List<ProductDetails>? = productsDetailsList

    fun setProductsDetailsList(list: List<ProductDetails>) {
        productsDetailsList = list
    }
}
