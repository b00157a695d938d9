/*
 * Wraps Google Play Billing for one in-app product that removes ads, and keeps a process-wide
 * premium flag. Constructing an instance loads the premium and sound flags from SharedPrefUtilsPz.
 * The first instance also builds the shared client with a purchase listener and starts connecting.
 * Once connected, getOldPurchases restores premium from owned purchases. purchase() queries
 * product details and launches the billing flow, and its results reach the listener, which passes
 * each purchase to handlePurchase. Client, readiness and listener live in the companion, so later
 * instances reuse them and the context captured by the first one.
 */
package com.example.nightclock.ui_update.removeadsPz

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

class BillingUtilsIAP(context: Context) {
    companion object {
        // Add your product IDs here
        const val LIFETIME = "com.removeads_ll"
        /**
         * Set true only by a successful setup callback and false on disconnect; purchase() reads
         * it to decide between buying and reconnecting.
         */
        private var isBillingReady = false
        /**
         * Stays null until the first construction, and the null check in init keeps it to one
         * client per process.
         */
        private var billingClient: BillingClient? = null
        private var purchaseUpdateListener : PurchasesUpdatedListener? = null

        /**
         * The getter is renamed for Java because the property getter and the isPremium() function
         * below would otherwise share the JVM name isPremium.
         */
        @JvmStatic
        @get:JvmName("premiumFlag")
        var isPremium = false
            private set

        @JvmStatic
        fun isPremium(): Boolean = isPremium

        /**
         * Written only in init from stored preferences.
         */
        var soundsUnlocked = false
            private set

        fun setBillingReady(ready: Boolean) {
            isBillingReady = ready
        }
    }

    /**
     * The client keeps the listener it was built with, so assigning this after construction
     * changes only the stored reference.
     */
    var purchaseUpdateListener: PurchasesUpdatedListener?
        get() = Companion.purchaseUpdateListener
        set(value) {
            Companion.purchaseUpdateListener = value
        }

    init {
        // Throws if getInstance returns null.
        isPremium = SharedPrefUtilsPz.getInstance(context)!!.premium


        soundsUnlocked = SharedPrefUtilsPz.getInstance(context)!!.soundUnlocked

        // Later instances skip client setup and take only the preference values above.
        if (billingClient == null) {
               purchaseUpdateListener=
                PurchasesUpdatedListener { billingResult, purchases ->

                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                        && purchases != null
                    ) {
                        // A single update can carry several purchases, and each is checked on its
                        // own.
                        for (purchase in purchases) {
                            handlePurchase(context, purchase)
                        }
                    } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                        Log.i(
                            "TAG",
                            "getOldPurchases: User Cancelled"
                        )
                    } else {
                        // Handle any other error codes.
                        Log.i(
                            "TAG",
                            "getOldPurchases: Other Error"
                        )
                    }
                }

            // With pending purchases enabled, a pending payment arrives with state PENDING, which
            // handlePurchase ignores until it becomes PURCHASED.
            billingClient = BillingClient.newBuilder(context)
                .setListener(purchaseUpdateListener!!)
                .enablePendingPurchases()
                .build()

            setupConnection(context)
        }

    }

    private fun setupConnection(context: Context) {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A non-OK result leaves the ready flag unchanged and nothing retries, so the next
                // purchase() call reconnects.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    setBillingReady(true)
                    Log.i(
                        "TAG",
                        "onBillingServiceDisconnected: Setup Connection"
                    )
                    // Restores premium after a reinstall or on another device, once the client can
                    // be queried.
                    getOldPurchases(context)
                }
            }

            override fun onBillingServiceDisconnected() {
                // Try to restart the connection on the next request to
                // Google Play by calling the startConnection() method.
                Log.i(
                    "TAG",
                    "onBillingServiceDisconnected: Setup Connection Failed"
                )
                // The next purchase() call sees false and calls setupConnection again.
                setBillingReady(false)
            }
        })
    }

    fun purchase(activity: Activity, sku: String) {
        Log.i(
            "isBillingReady",
            "isBillingReady: ${isBillingReady()}"
        )
        // When not ready, the else branch only reconnects and does not retry this purchase, so the
        // caller must call again.
        if (isBillingReady) {
            val skuList: MutableList<String> = ArrayList()
            skuList.add(sku)

            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

            // The billing result is ignored, and a null or empty details list ends the attempt
            // silently.
            billingClient!!.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
                if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    // Only one SKU was requested, so the first entry is that product.
                    val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList[0]).build()
                    val responseCode =
                        billingClient!!.launchBillingFlow(activity, flowParams).responseCode

                    if (responseCode != BillingClient.BillingResponseCode.OK) {
                        Log.i(
                            "TAG",
                            "getOldPurchases: Please try Again Later1"
                        )
                    }

                }
            }
        } else {
            Log.i(
                "TAG",
                "getOldPurchases: Please try Again Later2"
            )
            // The activity serves as the context, so a successful reconnect restores old purchases
            // through it.
            setupConnection(activity)
        }
    }

    private fun handlePurchase(context: Context, purchase: Purchase) {
        val ackPurchaseResponseListener = AcknowledgePurchaseResponseListener {
            // Handle acknowledgement result here...
        }

        // Any purchase state other than PURCHASED is skipped, so nothing is granted or
        // acknowledged.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

            // Set premium access for removeads
            purchase.skus.forEach { sku ->
                when (sku) {
                    LIFETIME -> {
                        isPremium = true
                        SharedPrefUtilsPz(context).setPremium(true)
                        Log.i(
                            "TAG",
                            "handlePurchase: premium"
                        )
                    }
                }
            }

            // Play refunds purchases left unacknowledged for three days, so only new purchases are
            // acknowledged here.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)


                billingClient!!.acknowledgePurchase(
                    acknowledgePurchaseParams.build(),
                    ackPurchaseResponseListener
                )
            }
        }
    }

    // Checks the old purchases and reestablishes the access
    fun getOldPurchases(context: Context?) {
        // Every returned purchase naming LIFETIME grants premium without checking its state. An
        // empty list never clears premium, so this can only turn access on.
        billingClient!!.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, list ->
            for (purchase in list) {
                purchase.skus.forEach { sku ->
                    when (sku) {
                        LIFETIME -> {
                            // Set premium access for removeads
                            isPremium = true
                            // Throws if called with a null context.
                            SharedPrefUtilsPz.getInstance(context!!)!!.setPremium(true)
                            Log.i(
                                "TAG",
                                "getOldPurchases: premium"
                            )

                        }
                    }
                }

                Log.i(
                    "TAG",
                    "handlePurchase: premium"
                )

            }
        }

    }

    fun isBillingReady(): Boolean {
        return isBillingReady
    }

    /**
     * Changes only the in-memory flag, and the stored preference keeps its old value.
     */
    fun setPremium(premium: Boolean) {
        isPremium = premium
    }

}
