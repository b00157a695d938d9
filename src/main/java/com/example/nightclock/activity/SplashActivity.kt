/*
 * Runs the splash screen. After a 3-second wait, it either gathers ad consent, for non-premium
 * users with a network, or goes straight to the routing step. When ads are allowed, the consent
 * callback preloads native ads and sets up a banner, and the banner's callback then calls
 * showSplashBtnStart; without consent, routing runs at once. showSplashBtnStart waits 3 more
 * seconds and then opens the languages screen on first launch, or else the main or subscription
 * screen, showing an interstitial first to non-premium users. The start button repeats the same
 * routing by hand, and an AtomicBoolean keeps the region-specific ad setup to a single run per
 * activity instance.
 */
package com.example.nightclock.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.ActivitySplashBinding
import com.example.nightclock.disableViewForOneSecond
import com.example.nightclock.setStatusBarColor
import com.example.nightclock.setupBannerAd
import com.example.nightclock.ads.interAds.InterstitialClass
import com.example.nightclock.ads.interAds.InterstitialClassUpdated
import com.example.nightclock.ads.open_app_ads.GoogleMobileAdsConsentManager
import com.example.nightclock.ads.subscriptions.AdManager
import com.example.nightclock.ads.subscriptions.GooglePlayBuySubscription
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.ui_update.SubscriptionActivity
import com.example.nightclock.ui_update.languages.ActivityLanguages
import com.example.nightclock.ui_update.languages.BaseActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.example.nightclock.utils.Constants
import com.example.nightclock.utils.PrefManagers
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import java.util.EnumMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {


    /**
     * Inflated in onCreate before any other member reads it; every view access below goes through
     * this binding.
     */
    lateinit var binding: ActivitySplashBinding
    /**
     * Assigned only inside requestConsent, so showConsentForm reads it safely only after
     * requestConsent has run; before that, the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Shared by europeanRegion and otherRegion: getAndSet(true) returns the previous value, so the
     * first caller sees false and proceeds, and every later call of either function returns early.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // StatusBack

        setStatusBarColor(this , Color.parseColor("#FF000000") ,false)



        GooglePlayBuySubscription. initBillingClient(this)
        GooglePlayBuySubscription. makeGooglePlayConnectionRequest()


        // Manual route, reachable once proceedToNext shows the button. It mirrors
        // showSplashBtnStart but uses InterstitialClass instead of InterstitialClassUpdated and
        // starts immediately instead of after a delay.
        binding.start.setOnClickListener {
            disableViewForOneSecond(this, it)
            // On first launch, both premium and non-premium users end on ActivityLanguages.
            // Otherwise, premium users go to ParentActivity and the rest go to
            // SubscriptionActivity.
            if (PrefManagers(applicationContext).isFirstTimeLaunch()) {

                if (BillingUtilsIAP.isPremium()){
                    this.startActivity(Intent(this@SplashActivity, ActivityLanguages::class.java))
                    finish()
                }else{
                    // Navigation happens only inside the trailing lambda, so the splash stays open
                    // until InterstitialClass invokes that callback.
                    InterstitialClass.request_interstitial(
                        this@SplashActivity,
                        this@SplashActivity,
                        this@SplashActivity.getString(R.string.interstitial_splash)
                    ) {
                        val handler = Handler(Looper.getMainLooper())
                        // Posts to the main looper with a 200 ms delay, so the activity start and
                        // finish run on the UI thread even if the callback arrives elsewhere.
                        handler.postDelayed(
                            {
                                ThreadUtils.runOnUiThread {

                                }
                                this@SplashActivity.startActivity(
                                    Intent(
                                        this@SplashActivity,
                                        ActivityLanguages::class.java
                                    )
                                )
                                // Finishing removes the splash from the back stack, so pressing
                                // back on the next screen does not return here.
                                finish()
                            }, 200L
                        )
                    }
                }

            } else {


                if (BillingUtilsIAP.isPremium()){
                    ThreadUtils.runOnUiThread {

                    }
                    this@SplashActivity.startActivity(
                    Intent(
                        this@SplashActivity,
                        ParentActivity::class.java
                    )
                )
                    finish()
                }else{
                    InterstitialClass.request_interstitial(
                        this@SplashActivity,
                        this@SplashActivity,
                        this@SplashActivity.getString(R.string.interstitial_splash)
                    ) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            {
                                ThreadUtils.runOnUiThread {

                                }
                                val intent = Intent(this@SplashActivity, SubscriptionActivity::class.java)
                                // The next screen receives a "source" extra with the value
                                // "SplashActivity".
                                intent.putExtra("source", "SplashActivity")
                                this@SplashActivity.startActivity(intent)
                                finish()
                            }, 200L
                        )
                    }
                }


            }
        }

        // repeatOnLifecycle cancels this block when the activity drops below STARTED and restarts
        // it on the next start. For example, leaving at 2 s and returning starts a fresh 3000 ms
        // wait.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                delay(3000)
                // Premium users, and users without a network, skip consent entirely and go to the
                // delayed routing step.
                if (!BillingUtilsIAP.isPremium() && Constants.isNetworkConnected(this@SplashActivity)) {
                    requestConsent()
                } else {
                   showSplashBtnStart()
                }

            }
        }
    }

    /**
     * Starts the consent flow. A consent error is only logged, and the next step then depends
     * solely on canRequestAds, so an error does not by itself stop the app from moving on.
     */
    fun requestConsent() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.w("TESTTAG", String.format("222 222 %s: %s", consentError.errorCode, consentError.message))
            }
            Log.e("TESTTAG",
                "isAvailable ${googleMobileAdsConsentManager.isConsentAvailable}"
            )
            // Ads are set up only when consent allows requests; isConsentAvailable picks the
            // European branch, otherwise the other branch. Without consent the start step follows
            // at once.
            if (googleMobileAdsConsentManager.canRequestAds) {
                if (googleMobileAdsConsentManager.isConsentAvailable) {
                    europeanRegion()
                } else {
                    otherRegion()
                }
            } else {
                showSplashBtnStart()
            }


            // Runs regardless of which ad branch was taken above, so the options menu is rebuilt
            // whenever privacy options are required.
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {

                // Regenerate the options menu to include a privacy setting.
                ActivityCompat.invalidateOptionsMenu(this@SplashActivity)
            }
        }
    }

    /**
     * Ad setup for the branch chosen when consent is available. A second call returns immediately
     * because of isMobileAdsInitializeCalled.
     */
    private fun europeanRegion() {

        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }


        if (!BillingUtilsIAP.isPremium()) {
            // Inside the non-premium block, the second operand is always true, so here both native
            // ads load on every launch, whereas otherRegion loads them only on first launch.
            if (PrefManagers(this).isFirstTimeLaunch() || !BillingUtilsIAP.isPremium()) {
                Log.d(TAG, "First Time Launch so, Load native Ads for language and intro")
                // Each loader runs in its own IO coroutine, so the language and intro requests are
                // issued independently, and neither waits for the other.
                lifecycleScope.launch(Dispatchers.IO) {
                    loadLanguageNative()
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    loadIntroNative()
                }

            } else {
                Log.d(TAG, "Second Time Launch so, No need to load language and Intro native Ads")
            }

            Log.d(TAG, "after load language and native")

            var isLoaded = false
            // An AdView is added to the container before the banner is set up. The banner setup
            // itself is deferred until the container has been laid out.
            binding.adViewContainer.addView(AdView(this@SplashActivity))
            // A global layout listener fires on every layout pass and is never removed here; the
            // local isLoaded flag limits setupBannerAd to the first pass.
            binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
                if (!isLoaded) {
                    isLoaded = true
                    // ... Load Banner ad here ...
                    binding.adViewContainer.setupBannerAd(
                        this@SplashActivity,
                        this@SplashActivity.getString(R.string.banner_id_splash)
                    ) {
                        // With ads allowed, the start flow is reached through the banner callback.
                        showSplashBtnStart()

                    }
                }
            }

        }

    }

    /**
     * Same flow as europeanRegion, guarded by the same AtomicBoolean, except that native ads
     * preload only when PrefManagers reports a first launch.
     */
    private fun otherRegion() {

        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        if (!BillingUtilsIAP.isPremium()) {

            if (PrefManagers(this).isFirstTimeLaunch()) {
                Log.d(TAG, "First Time Launch so, Load native Ads for language and intro")
                lifecycleScope.launch(Dispatchers.IO) {
                    loadLanguageNative()
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    loadIntroNative()
                }

            } else {
                Log.d(TAG, "Second Time Launch so, No need to load language and Intro native Ads")
            }


            Log.d(TAG, "after load language and native")

            // Local to this call, so each of the two region functions has its own once-only flag
            // for its layout listener.
            var isLoaded = false
            binding.adViewContainer.addView(AdView(this@SplashActivity))
            binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
                if (!isLoaded) {
                    isLoaded = true
                    // ... Load Banner ad here ...
                    binding.adViewContainer.setupBannerAd(
                        this@SplashActivity,
                        this@SplashActivity.getString(R.string.banner_id_splash)
                    ) {
                        showSplashBtnStart()

                    }
                }
            }
        }
    }


    /**
     * Can be reached from onCreate, from requestConsent, or from either banner callback, and each
     * call launches its own lifecycle-bound coroutine. As a worked case, a non-premium online user
     * waits 3 s, then for consent and the banner, then another 3 s.
     */
    fun showSplashBtnStart() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            // SHOW PROGRESS BAR FIRST
            binding.mProgressBar.visibility = View.VISIBLE
            delay(3000)
                // CHECK IF USER OPEN APP FOR FIRST TIME
                if (PrefManagers(applicationContext).isFirstTimeLaunch()) {
                    // if start app first time and user premium than go to language
                    if (BillingUtilsIAP.isPremium()){
                        startActivity(Intent(this@SplashActivity, ActivityLanguages::class.java))
                        finish()
                    //if start app first time and user not premium than show interstitial ad and than go to language
                    }else{
                        // This path uses InterstitialClassUpdated, whereas the start button uses
                        // InterstitialClass, with the same ad unit and the same continuation
                        // pattern.
                        InterstitialClassUpdated.request_interstitial(
                           this@SplashActivity,
                            this@SplashActivity,
                            this@SplashActivity.getString(R.string.interstitial_splash)
                        ) {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(
                                {
                                    ThreadUtils.runOnUiThread {

                                    }
                                    this@SplashActivity.startActivity(
                                        Intent(
                                           this@SplashActivity,
                                            ActivityLanguages::class.java
                                        )
                                    )
                                    finish()
                                }, 200L
                            )
                        }
                    }

                //if start app not first time and user premium than go to main
                } else {
                    // Returning users who are premium go straight to ParentActivity with no
                    // interstitial.
                    if (BillingUtilsIAP.isPremium()){
                        ThreadUtils.runOnUiThread {

                        }
                        val intent=Intent(this@SplashActivity,
                            ParentActivity::class.java)
                        startActivity(intent)
                        finish()
                    //if start app not first time and user not premium than show interstitial ad and than go to subscription
                    }else{
                        InterstitialClassUpdated.request_interstitial(
                          this@SplashActivity,
                            this@SplashActivity,
                            this@SplashActivity.getString(R.string.interstitial_splash)
                        ) {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(
                                {
                                    ThreadUtils.runOnUiThread {

                                    }
                                   val intent= Intent(this@SplashActivity, SubscriptionActivity::class.java)
                                    intent.putExtra("source", "SplashActivity")
                                    startActivity(intent)
                                    finish()
                                }, 200L
                            )
                        }
                    }

                }



            }

        }
    }


    /**
     * Gathers consent again through the already-created manager. On error, it shows the blocking
     * dialog only if ads still cannot be requested.
     */
    private fun showConsentForm() {
        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                // Consent not obtained in current session.
                if (googleMobileAdsConsentManager.canRequestAds) {
                    Log.d(TAG, "GoogleMobileAdsConsentManager canRequestAds Called")
                } else {
                    try {
                        showNoInternetDialog()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            if (googleMobileAdsConsentManager.canRequestAds) {

                Log.e(TAG, "showConsentForm - 1 : ")


                Log.e("tag", "consent session is Complete")

                // EnumMap keyed by ConsentType; all four entries are set to GRANTED before being
                // passed to Firebase Analytics in one setConsent call.
                val consents: MutableMap<ConsentType, ConsentStatus> =
                    EnumMap(ConsentType::class.java)

                consents[ConsentType.ANALYTICS_STORAGE] =
                    ConsentStatus.GRANTED
                consents[ConsentType.AD_STORAGE] =
                    ConsentStatus.GRANTED
                consents[ConsentType.AD_USER_DATA] =
                    ConsentStatus.GRANTED
                consents[ConsentType.AD_PERSONALIZATION] =
                    ConsentStatus.GRANTED

                Firebase.analytics.setConsent(consents)
                // Every branch below ends in proceedToNext, so premium status and network state do
                // not change the outcome; only Constants.isMovedToNext can stop it.
                if (!Constants.isMovedToNext()) {

                    if (Constants.isNetworkConnected(this)) {
                        if (BillingUtilsIAP.isPremium()) {
                            proceedToNext()


                        } else {
                            proceedToNext()
                        }
                    } else {
                        proceedToNext()
                    }
                }

            }
        }

        // Runs as soon as gatherConsent returns, without waiting for its callback, so
        // proceedToNext can be scheduled here as well as from inside the callback.
        if (googleMobileAdsConsentManager.canRequestAds) {
            Log.e(TAG, "showConsentForm - 2 : ")

            if (!Constants.isMovedToNext()) {

                if (Constants.isNetworkConnected(this)) {
                    if (BillingUtilsIAP.isPremium()) {
                        proceedToNext()

                    } else {
                        proceedToNext()
                    }
                } else {
                    proceedToNext()
                }

            }


        }

    }


    /**
     * The dialog cannot be dismissed by tapping outside it. Yes closes it and calls
     * showConsentForm again, while No ends the whole process with System.exit(0).
     */
    private fun showNoInternetDialog() {

        val alertDialogBuilder = AlertDialog.Builder(this)
        // COMPLETE EXIT DIALOG TEXT
        alertDialogBuilder.setMessage("Your internet seems to be disconnected or weak, Please turn Wifi or Mobile-data on").setCancelable(false)
            .setPositiveButton("Yes") { dialog, id ->
                dialog.cancel()

                showConsentForm()

            }
            .setNegativeButton("No") { dialog, id ->
                dialog.cancel()
                System.exit(0)
            }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * The coroutine scope is created here and is not tied to the activity lifecycle; after 5000
     * ms, it makes the start button visible on the main thread.
     */
    private fun proceedToNext() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            binding.start.visibility = View.VISIBLE
        }

    }

    //For Load AdMob Native
    private fun loadLanguageNative() {
        // Called from an IO coroutine in the region functions. Only the AdLoader request is built
        // here; the loaded ad is handed to AdManager in the forNativeAd callback.
        Log.d(TAG, "language_native : loadLanguageNative")
        val builder = AdLoader.Builder(
            this@SplashActivity,
            this@SplashActivity.getString(R.string.native_ad_id_language)
        )
        builder.forNativeAd { nativeAd ->
            AdManager.setNativeAdLan(nativeAd)
        }
        // The listener only logs. A failed load leaves AdManager's language ad unset and does not
        // retry or affect routing.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d(TAG, "language_native : onAdFailedToLoad : " + adError.message)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d(TAG, "language_native : onAdLoaded")
            }
        }).build()
        val adRequest: AdRequest = AdRequest.Builder()
            .build()
        adLoader.loadAd(adRequest)
    }

    /**
     * Same pattern as loadLanguageNative, with the intro ad unit, storing the result through
     * AdManager.setNativeAdIntro.
     */
    private fun loadIntroNative() {
        Log.d(TAG, "intro_native : loadIntroNative")
        val builder = AdLoader.Builder(
            this@SplashActivity,
            this@SplashActivity.getString(R.string.native_ad_id_intro)
        )
        builder.forNativeAd { nativeAd ->
            AdManager.setNativeAdIntro(nativeAd)
        }
        // As with the language ad, failure is only logged, and nothing here waits for this load
        // before navigation.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d(TAG, "intro_native : onAdFailedToLoad : " + adError.message)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d(TAG, "intro_native : onAdLoaded")
            }
        }).build()
        val adRequest: AdRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    companion object {
        /**
         * Log tag shared by the region functions, the consent form and both native loaders;
         * requestConsent logs under its own tag instead.
         */
        const val TAG = "Splash"
    }

}
