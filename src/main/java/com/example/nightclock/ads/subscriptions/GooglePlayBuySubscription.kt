/*
 * Shared, process-wide billing state needs a fixed call order: initBillingClient builds the
 * client, then makeGooglePlayConnectionRequest connects and, on success, loads the plans into
 * SubscriptionBilling. Purchase updates go to the client's listener, which reports to whichever
 * interface setPurchasesInterface registered last, or to nobody if none was set.
 */
package com.example.nightclock.ads.subscriptions

import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * The app-wide subscription client: connects to Play, loads the three plans into
 * SubscriptionBilling and relays purchase results to the registered SubscriptionPurchaseInterface.
 */
object GooglePlayBuySubscription {

    private const val TAG = "GooglePlayBuySub"
    private val planIds = listOf("monthly30days", "sixmonthsubscription", "yearlysubscription")

    private var billingClient: BillingClient? = null
    private var purchasesInterface: SubscriptionPurchaseInterface? = null

    fun initBillingClient(context: Context) {
        // Later calls are ignored, so the first caller's application context is the one kept.
        if (billingClient != null) return
        billingClient = BillingClient.newBuilder(context.applicationContext)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {
                        handlePurchase(purchase)
                    }
                } else {
                    Log.d(TAG, "Purchase not completed: ${billingResult.debugMessage}")
                    purchasesInterface?.productPurchaseFailed()
                }
            }
            .enablePendingPurchases()
            .build()
    }

    /**
     * Does nothing before initBillingClient; after a disconnect only a log is written, so
     * reconnecting needs another call here.
     */
    fun makeGooglePlayConnectionRequest() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPlans()
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "Billing service disconnected")
            }
        })
    }

    fun setPurchasesInterface(purchaseInterface: SubscriptionPurchaseInterface) {
        purchasesInterface = purchaseInterface
    }

    private fun queryPlans() {
        // One SUBS product per id, three in all, queried in a single request.
        val products = planIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A non-OK result skips this, leaving the earlier list, or null if none was ever
                // loaded.
                SubscriptionBilling.setProductsDetailsList(productDetailsList)
            }
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        // Pending or unspecified purchases return here without any callback.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient?.acknowledgePurchase(params) { }
        }
        // Success is reported at once, without waiting for the acknowledgement's result.
        purchasesInterface?.productPurchasedSuccessful()
    }
}
