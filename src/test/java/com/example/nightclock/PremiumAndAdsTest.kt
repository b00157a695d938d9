/*
 * Checks under Robolectric how premium follows from billing purchases, and how a failed
 * interstitial load reports back. Every BillingClient answer is posted to the main looper, so each
 * step that queries billing is followed by idle() before its result is read. Premium is read both
 * from the static BillingUtilsIAP.isPremium() and from the SharedPrefUtilsPz stored flag. Setup
 * clears held purchases, waits for the application's own billing helper and lets a fresh helper
 * settle, so tests start unpaid and no late callback lands mid-test.
 */
package com.example.nightclock

import android.app.Activity
import android.os.Looper
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PaidBilling
import com.example.nightclock.ads.interAds.InterstitialClass
import com.example.nightclock.ads.subscriptions.SubscriptionsPurchaseActivity
import com.example.nightclock.ui_update.App
import com.example.nightclock.ui_update.SubscriptionActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.example.nightclock.ui_update.removeadsPz.SharedPrefUtilsPz
import com.solvafen.analog.neonclock.nightclock.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumAndAdsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startUnpaid() {
        PaidBilling.clear()
        awaitAppBilling()
        BillingUtilsIAP(app) // reads the stored flag: unpaid in a fresh test
        // Runs the connection and query answers this helper posted, so they finish before the test
        // body starts.
        idle()
    }

    @After
    fun clearPurchases() = PaidBilling.clear()

    @Test
    fun premiumStaysOffWithTheBillingStandIn() {
        val billing = BillingUtilsIAP(app)
        billing.getOldPurchases(app)
        idle()
        // Read only after idle(), once the posted billing answers have run.
        assertTrue(billing.isBillingReady())

        val offer = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // The BillingClient here answers any purchase flow with ITEM_UNAVAILABLE and no purchases,
        // so neither flag may turn on.
        offer.requireViewById<View>(R.id.premium_card_btn).performClick()
        idle()

        assertFalse(BillingUtilsIAP.isPremium())
        assertFalse(SharedPrefUtilsPz.getInstance(app)!!.premium)
    }

    @Test
    fun paidLifetimeFromBillingMakesPremiumAndSurvivesANewBillingUtils() {
        val billing = BillingUtilsIAP(app)
        PaidBilling.hold(BillingClient.SkuType.INAPP, purchase("some.other_product"))
        billing.getOldPurchases(app)
        idle()
        // A held purchase of some other product id must not grant premium.
        assertFalse(BillingUtilsIAP.isPremium())

        PaidBilling.hold(BillingClient.SkuType.INAPP, purchase(BillingUtilsIAP.LIFETIME))
        billing.getOldPurchases(app)
        idle()
        assertTrue(BillingUtilsIAP.isPremium())
        assertTrue(SharedPrefUtilsPz.getInstance(app)!!.premium)

        // As after a restart: billing no longer answers and the in-memory flag is gone.
        PaidBilling.clear()
        // No idle() follows, so the true result can come only from what the new helper reads at
        // construction.
        billing.setPremium(false)
        BillingUtilsIAP(app)
        assertTrue(BillingUtilsIAP.isPremium())
    }

    @Test
    fun paidSubscriptionFoundBySubscriptionsScreenMakesTheAppPremium() {
        PaidBilling.hold(BillingClient.SkuType.SUBS, purchase("monthly30days"))
        // No click is needed: setup plus idle lets the screen's own purchase query find the held
        // subscription.
        Robolectric.buildActivity(SubscriptionsPurchaseActivity::class.java).setup()
        idle()
        assertTrue(BillingUtilsIAP.isPremium())
        assertTrue(SharedPrefUtilsPz.getInstance(app)!!.premium)
    }

    @Test
    fun interstitialThatFailsToLoadCallsOnDoneOnceOnTheMainThread() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<Thread>()
        // "test-unit" is expected to fail to load; comparing with a one-element list checks both
        // that onDone ran once and on which thread it ran.
        InterstitialClass.request_interstitial(app, activity, "test-unit") { calls += Thread.currentThread() }
        idle(5)
        assertEquals(listOf(Looper.getMainLooper().thread), calls)
    }

    private fun purchase(productId: String) =
        """{"productId":"$productId","purchaseToken":"t1","purchaseState":0,"acknowledged":false}"""

    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** App makes its BillingUtilsIAP on a background thread; wait for it so it can't reset the flag mid-test. */
    private fun awaitAppBilling() {
        val application = app as? App ?: return
        // Polls for up to five seconds of real time; past the deadline it returns without failing.
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            try {
                application.billingUtils
                return
            } catch (e: UninitializedPropertyAccessException) {
                Thread.sleep(10)
            }
        }
    }
}
