/*
 * Shows a subscription screen with three plans, lets the user pick one and buys it through the
 * Play Billing library. onCreate restores the last picked plan from preferences, builds a
 * BillingClient whose purchase listener acknowledges new purchases, starts the connection, and
 * fills the price labels from a list that SubscriptionBilling already holds. Once the client is
 * connected, getProducts loads the three plans' ProductDetails into productDetailsList. The
 * premium button then maps the plan key in check to index 0, 1 or 2 of that list and starts the
 * purchase flow. An acknowledged purchase marks the user premium in three preference stores, both
 * when it arrives and, for unacknowledged ones, again in onResume.
 */
package com.example.nightclock.ads.subscriptions

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.ActivitySubscriptionsBinding
import com.example.nightclock.setStatusBarColor
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.example.nightclock.ui_update.removeadsPz.SharedPrefUtilsPz

/**
 * Implements SubscriptionPurchaseInterface so that GooglePlayBuySubscription, once onCreate
 * registers this instance, can report a purchase outcome through productPurchasedSuccessful or
 * productPurchaseFailed.
 */
class SubscriptionsPurchaseActivity : AppCompatActivity(), SubscriptionPurchaseInterface {
    /**
     * Inflated on first access, which is the setContentView call in onCreate. Every later view
     * reference goes through this same instance.
     */
    private val binding: ActivitySubscriptionsBinding by lazy {
        ActivitySubscriptionsBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Stays null until onCreate builds it. The later methods dereference it with !!, so none of
     * them may run before onCreate.
     */
    private var billingClient: BillingClient? = null
    var isFirstTime = false
    var isFromMain = false
    var mSharePrefHelper: SharedPreferencesClass? = null


    /**
     * Holds one of the three plan ids below, and the premium button compares it against them by
     * equality. It is empty only until onCreate sets it to oneMonth.
     */
    var check: String = ""

    /**
     * These ids serve as the plan keys stored in check and are the same ids queried in
     * getProducts.
     */
    var oneMonth: String = "monthly30days"
    var sixMonth: String = "sixmonthsubscription"
    var yearly: String = "yearlysubscription"

    /**
     * Filled only by the queryProductDetailsAsync callback in getProducts, in the order the
     * results arrive. Nothing here clears it, so each successful call of getProducts appends its
     * results.
     */
    var productDetailsList: ArrayList<ProductDetails>? = ArrayList<ProductDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBarColor(context = this, Color.parseColor("#FF000000"), false)
        // Both extras fall back to false when the starting intent does not carry them.
        isFirstTime = intent.getBooleanExtra("isFirstTime", false)
        isFromMain = intent.getBooleanExtra("isFromMain", false)
        Log.e("TAG", "onCreate:1111 $isFirstTime")
        Log.e("TAG", "onCreate langue: "+PrefUtil(this).getString("lang"))
        // Each link is opened inside try so that an exception from startActivity, such as no app
        // able to handle the link, is swallowed and the tap does nothing.
        binding.privacyTv.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://privacy.example/privacy-policy.html")
                    )
                );
            } catch (e: Exception) {
            }

        }
        binding.termsTv.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos")
                    )
                )
            } catch (e: Exception) {
            }
        }
        binding.cancelTv.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/account/subscriptions")
                    )
                )
            } catch (e: Exception) {
            }
        }

        // Sets the default highlight: the monthly card gets the yellow border and its label turns
        // green, while the other cards and the price labels stay plain. The saved-preference block
        // below may replace this.
        check = oneMonth
        binding.clSub1.setBackgroundResource(R.drawable.box_border_card_yellow)
        binding.clSub2.setBackgroundResource(R.drawable.rounder_premium)
        binding.clSub3.setBackgroundResource(R.drawable.rounder_premium)
        binding.textView34.setTextColor(ContextCompat.getColor(this, R.color.green))
        binding.textView36.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.textView38.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.textView41.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.textview33.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.textView40.setTextColor(ContextCompat.getColor(this, R.color.white))
        // Restores the choice last written by the card click handlers. The first true flag wins,
        // in the order month, six months, year. If no flag is set, the monthly default above
        // stays. Example: with one_month false and six_month true, check becomes sixMonth and
        // clSub2 gets the yellow border.
        if (PrefUtil(this).getBool("one_month")) {
            check = oneMonth
            binding.clSub1.setBackgroundResource(R.drawable.box_border_card_yellow)
            binding.clSub2.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub3.setBackgroundResource(R.drawable.rounder_premium)
            binding.textView34.setTextColor(ContextCompat.getColor(this, R.color.green))
            binding.textView36.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView38.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView41.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textview33.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView40.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else if (PrefUtil(this).getBool("six_month")) {
            check = sixMonth
            binding.clSub1.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub2.setBackgroundResource(R.drawable.box_border_card_yellow)
            binding.clSub3.setBackgroundResource(R.drawable.rounder_premium)
            binding.textView34.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView36.setTextColor(ContextCompat.getColor(this, R.color.green))
            binding.textView38.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView41.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textview33.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView40.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else if (PrefUtil(this).getBool("one_year")) {
            check = yearly
            binding.clSub1.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub2.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub3.setBackgroundResource(R.drawable.box_border_card_yellow)
            binding.textView34.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView36.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView38.setTextColor(ContextCompat.getColor(this, R.color.green))
            binding.textView41.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textview33.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView40.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        binding.btnBack.setOnClickListener { finish() }

        // Records in SharedPreferencesClass that this screen has been opened, using the helper's
        // REMOVE_AD_ACTIVITY_OPEN key.
        mSharePrefHelper = SharedPreferencesClass(applicationContext)
        mSharePrefHelper!!.setBooleanPreferences(
            mSharePrefHelper!!.REMOVE_AD_ACTIVITY_OPEN,
            true
        )

        // The listener receives the results of purchase flows started by launchPurchaseFlow. It
        // acts only on an OK response with a non-null list, and it hands each purchase to
        // verifySubPurchase for acknowledgement. The library requires enablePendingPurchases
        // before build.
        billingClient =
            BillingClient.newBuilder(this@SubscriptionsPurchaseActivity).enablePendingPurchases()
                .setListener { billingResult: BillingResult, list: List<Purchase>? ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                        for (purchase in list) {
                            verifySubPurchase(purchase)
                        }
                    }
                }.build()
        // Product queries need a connected client. establishConnection calls getProducts itself
        // once setup succeeds, so the required order holds.
        establishConnection()


        initialization()
        // Registers this activity as the receiver of purchase results from
        // GooglePlayBuySubscription.
        GooglePlayBuySubscription.setPurchasesInterface(this)


        // Show the prices of the already loaded plans (monthly, six months, yearly)
        if (!SubscriptionBilling.getProductsDetailsList().isNullOrEmpty()){
            // The elvis return exits onCreate entirely. Since the isNullOrEmpty check above
            // already passed, this matters only if the second call returns null.
            val dd = SubscriptionBilling.getProductsDetailsList() ?: return
            Log.e("TAG", "onCreate0: " + dd.size)
            // Prices come from SubscriptionBilling's list, not from productDetailsList. Entries 0,
            // 1 and 2 go to textView41, textview33 and textView40 respectively. Each label shows
            // the formatted price of the first pricing phase of the first offer, then a space and
            // the currency code, for example "4,99 € EUR". A size check guards each index.
            if (dd.size >0){
                binding.textView41.text =
                    dd[0].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice + " " + dd[0].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
                Log.e("TESTTAGFF", "onCreate0: " + binding.textView41.text)
            }
            if (dd.size >1){
                binding.textview33.text =
                    dd[1].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice + " " + dd[1].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
                Log.e("TESTTAGFF", "onCreate0: " + binding.textview33.text)
            }
            if (dd.size >2){
                binding.textView40.text =
                    dd[2].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice + " " + dd[2].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
                Log.e("TESTTAGFF", "onCreate0: " + binding.textView40.text)
            }
        }else{
            Log.e("TAG", "onCreate0: ELSE")
        }
    }

    /**
     * Opens ParentActivity and finishes this screen, so pressing back does not return to it.
     */
    private fun backToMain() {
        startActivity(Intent(this, ParentActivity::class.java))
        finish()
    }

    /**
     * Writes the premium flag to PrefUtil, SharedPrefUtilsPz and BillingUtilsIAP, the same three
     * stores that verifySubPurchase sets, then leaves for ParentActivity.
     */
    override fun productPurchasedSuccessful() {

        PrefUtil(this).setBool("is_premium", true)
        SharedPrefUtilsPz.getInstance(this)!!.setPremium(true)
        BillingUtilsIAP(this).setPremium(true)
        Toast.makeText(this, "Subscribed successfully", Toast.LENGTH_SHORT).show()
        backToMain()
    }

    /**
     * Only shows a message. It changes no premium state and keeps the screen open.
     */
    override fun productPurchaseFailed() {
        Toast.makeText(this, "Subscription Failed", Toast.LENGTH_LONG).show()
    }

    /**
     * Counts disconnects across the activity's lifetime and is never reset.
     */
    var retryCount = 1
    private fun establishConnection() {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup result loads products. With any other result productDetailsList
                // stays empty, so the premium button does nothing.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getProducts()
                }
            }

            // Trace: the first three disconnects (retryCount 1, 2, 3) each start a new connection
            // attempt. From the fourth on, the count only increases and no reconnect happens.
            override fun onBillingServiceDisconnected() {
                if (retryCount <= 3) {
                    establishConnection()
                }
                retryCount++
            }
        })
    }

    /**
     * Acknowledges the purchase by its token. Only an OK result writes the premium flags. A non-OK
     * result leaves premium state unchanged, and the onResume query will find the purchase still
     * unacknowledged and try again.
     */
    private fun verifySubPurchase(purchases: Purchase) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchases.purchaseToken)
                .build()

        // The acknowledgement result arrives asynchronously in this callback, after
        // verifySubPurchase has already returned.
        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                PrefUtil(this).setBool("is_premium", true)
                SharedPrefUtilsPz.getInstance(this)!!.setPremium(true)
                BillingUtilsIAP(this).setPremium(true)
                Toast.makeText(this, "verifySubPurchase", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sends two asynchronous queries for the same three ids. Only the second one, the
     * ProductDetails query, fills productDetailsList, which the premium button depends on.
     */
    private fun getProducts() {
        val skuList = ArrayList<String>()
        skuList.add("monthly30days")
        skuList.add("sixmonthsubscription")
        skuList.add("yearlysubscription")
        // The SKU query's callback only logs the number of results on success, or shows the debug
        // message in a toast on failure.
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.e("TESTTAG", "CALLED SIZE ${skuDetailsList?.size}")
            } else {
                Toast.makeText(
                    applicationContext,
                    " Error " + billingResult.debugMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The order of this list matches the indexes 0, 1 and 2 that the premium button uses for
        // month, six months and year. The button relies on the results arriving in that order.
        val list1 = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("monthly30days")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("sixmonthsubscription")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("yearlysubscription")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val params1 =
            QueryProductDetailsParams.newBuilder().setProductList(list1)
        val productDetailsQueryParams = params1.build()
        // The result code is not checked here: any non-null details list is appended to
        // productDetailsList.
        billingClient!!.queryProductDetailsAsync(productDetailsQueryParams) { result, detailsList ->

            if (detailsList != null) {
                for (productDetail in detailsList) {
                    Log.d("Robin", "getProducts: ${productDetail.productId}")
                    productDetailsList?.add(productDetail)
                }
            }
        }
    }

    /**
     * Precondition: the product must have a non-null, non-empty subscriptionOfferDetails.
     * Otherwise the !! or the [0] lookup throws before any flow starts.
     */
    fun launchPurchaseFlow(
        productDetails: ProductDetails
    ) {
        val offers = productDetails.subscriptionOfferDetails

        // The first offer of the product is always used
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                .build()
        )

        // Builds parameters for a single product. The purchase outcome does not come back as the
        // return value; it arrives later in the purchases listener set in onCreate.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow
        val billingResult = billingClient!!.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * Runs each time the activity comes to the foreground, including after the purchase dialog
     * closes. This gives a second chance to acknowledge purchases the listener missed or failed to
     * acknowledge.
     */
    override fun onResume() {
        super.onResume()
        // Acknowledge subscriptions that were bought but not yet acknowledged
        billingClient!!.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build()
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only purchases in the PURCHASED state that are not yet acknowledged are passed
                // on. Pending purchases are skipped until a later resume finds them completed.
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            verifySubPurchase(purchase)
                        }
                    }
                }
            }
        }

    }

    /**
     * Wires the three plan cards and the premium button. Each card handler sets check, moves the
     * yellow border and green label to its own card, and writes all three preference flags.
     */
    private fun initialization() {


        binding.clSub1.setOnClickListener {

            check = oneMonth
            binding.clSub1.setBackgroundResource(R.drawable.box_border_card_yellow)
            binding.clSub2.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub3.setBackgroundResource(R.drawable.rounder_premium)
            binding.textView34.setTextColor(ContextCompat.getColor(this, R.color.green))
            binding.textView36.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView38.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView41.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textview33.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView40.setTextColor(ContextCompat.getColor(this, R.color.white))
            // After any card tap, exactly one of the three flags is true, which is what the
            // restore block in onCreate reads on the next launch.
            PrefUtil(this).setBool("one_month", true)
            PrefUtil(this).setBool("six_month", false)
            PrefUtil(this).setBool("one_year", false)


        }

        binding.clSub2.setOnClickListener {
            check = sixMonth

            binding.clSub1.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub2.setBackgroundResource(R.drawable.box_border_card_yellow)
            binding.clSub3.setBackgroundResource(R.drawable.rounder_premium)
            binding.textView34.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView36.setTextColor(ContextCompat.getColor(this, R.color.green))
            binding.textView38.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView41.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textview33.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView40.setTextColor(ContextCompat.getColor(this, R.color.white))
            PrefUtil(this).setBool("one_month", false)
            PrefUtil(this).setBool("six_month", true)
            PrefUtil(this).setBool("one_year", false)
        }

        binding.clSub3.setOnClickListener {
            check = yearly
            binding.clSub1.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub2.setBackgroundResource(R.drawable.rounder_premium)
            binding.clSub3.setBackgroundResource(R.drawable.box_border_card_yellow)
            binding.textView34.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView36.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView38.setTextColor(ContextCompat.getColor(this, R.color.green))
            binding.textView41.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textview33.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.textView40.setTextColor(ContextCompat.getColor(this, R.color.white))
            PrefUtil(this).setBool("one_month", false)
            PrefUtil(this).setBool("six_month", false)
            PrefUtil(this).setBool("one_year", true)
        }

        // Does nothing while productDetailsList is empty, for example before the details query has
        // returned or after a failed setup. Otherwise check selects the entry: oneMonth picks 0,
        // sixMonth picks 1 and yearly picks 2.
        binding.tvGetPremium.setOnClickListener {
            Log.e("TESTTAG", "SIZE ${productDetailsList!!.size}")
            if (productDetailsList?.size!! > 0) {
                Log.e("TESTTAG", "HERE")

                Log.e("TESTTAG", "CHECk $check")

                // The toast only confirms the choice. The actual purchase result is reported
                // through the billing listener and the interface callbacks.
                if (check == oneMonth) {
                    Toast.makeText(this, " 1 Month plan selected", Toast.LENGTH_SHORT).show()

                    Log.d("TAGRobin", "initialization: ${productDetailsList!!.size}")
                    launchPurchaseFlow(productDetailsList!![0])

                } else if (check == sixMonth) {
                    Toast.makeText(this, " 6 Months plan selected", Toast.LENGTH_SHORT).show()

                    Log.d("TAGRobin", "initialization: ${productDetailsList!!.size}")

                    launchPurchaseFlow(productDetailsList!![1])
                } else if (check == yearly) {
                    Toast.makeText(this, " Yearly plan selected", Toast.LENGTH_SHORT).show()

                    Log.d("TAGRobin", "initialization: ${productDetailsList!!.size}")

                    launchPurchaseFlow(productDetailsList!![2])
                }
            }


        }
    }


}
