package com.android.billingclient.api

/**
 * Test-only seam: makes the billing stand-in hold purchases (its package-private heldPurchases),
 * as if the user had paid. Clear it after use.
 */
object PaidBilling {

    fun hold(productType: String, vararg purchaseJson: String) {
        synchronized(BillingClient.heldPurchases) {
            BillingClient.heldPurchases[productType] = purchaseJson.map { Purchase(it, "") }
        }
    }

    fun clear() {
        synchronized(BillingClient.heldPurchases) { BillingClient.heldPurchases.clear() }
    }
}
