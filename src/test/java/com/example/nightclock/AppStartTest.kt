/*
 * Drives the app's cold start under Robolectric and checks which screen the splash opens next.
 * Before each test the user is set to not premium. A test may then clear the first-launch flag or
 * swap in a consent object that refuses ads, and it calls launchAndWaitForFirstScreen. That helper
 * resolves the launcher activity through the package manager, builds it, and advances the main
 * looper in half-second steps until a started intent appears.
 */
package com.example.nightclock

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.example.nightclock.activity.SplashActivity
import com.example.nightclock.ads.open_app_ads.GoogleMobileAdsConsentManager
import com.example.nightclock.ui_update.App
import com.example.nightclock.ui_update.SubscriptionActivity
import com.example.nightclock.ui_update.languages.ActivityLanguages
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.example.nightclock.utils.PrefManagers
import com.google.android.ump.ConsentInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The app's start: the launcher intent from the package manager starts the splash in the App, the
 * main looper runs until the splash opens the first screen after it. `mvn test -Dtest=AppStartTest`
 * is the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freeUser() {
        // The assertions below expect the free-user route, so any premium flag stored by an
        // earlier run is overwritten first.
        BillingUtilsIAP(app).setPremium(false)
    }

    @Test
    fun firstLaunchGoesToLanguages() {
        val next = launchAndWaitForFirstScreen()
        // The first-launch flag is left as stored here, so the splash goes to the language picker.
        assertEquals(ActivityLanguages::class.java.name, next.component?.className)
    }

    @Test
    fun laterLaunchOffersTheSubscriptionToAFreeUser() {
        PrefManagers(app).setFirstTimeLaunch(false)
        val next = launchAndWaitForFirstScreen()
        assertEquals(SubscriptionActivity::class.java.name, next.component?.className)
        // The "source" extra tells the subscription screen which screen opened it.
        assertEquals("SplashActivity", next.getStringExtra("source"))
    }

    @Test
    fun consentThatAllowsNoAdsStillLeadsOn() {
        // Gives the active network Wi-Fi capabilities, so the start runs as if online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val consent = GoogleMobileAdsConsentManager.getInstance(app)
        // Reads the private consentInformation field by reflection so it can be swapped and later
        // put back.
        val field = consent.javaClass.getDeclaredField("consentInformation").apply { isAccessible = true }
        val allowing = field.get(consent) as ConsentInformation
        // Kotlin delegation forwards every ConsentInformation call to the real object except
        // canRequestAds, which answers false.
        field.set(consent, object : ConsentInformation by allowing {
            override fun canRequestAds() = false
        })
        try {
            PrefManagers(app).setFirstTimeLaunch(false)
            assertEquals(SubscriptionActivity::class.java.name, launchAndWaitForFirstScreen().component?.className)
        } finally {
            // Puts the original back even when the assertion fails, so the object from getInstance
            // is left as it was.
            field.set(consent, allowing)
        }
    }

    /** Starts the launcher activity as the home screen would and returns the intent it starts next. */
    private fun launchAndWaitForFirstScreen(): Intent {
        assertTrue(app is App)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage("com.solvafen.analog.neonclock.nightclock")
        // single() fails if the package resolves no launcher activity or more than one.
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        assertEquals(SplashActivity::class.java.name, info.name)
        // Makes the intent explicit with the resolved component, as the home screen's launch would
        // be.
        launcher.setClassName(info.packageName, info.name)

        // setup() takes the activity through create, start, resume and visible.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        var next: Intent? = null
        // Up to 20 s of looper time: the splash's waits, consent, the banner and the interstitial.
        for (step in 1..40) {
            // 40 steps of 500 ms give at most 20 s of fake time, and the loop stops at the first
            // started intent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            next = shadowOf(splash).nextStartedActivity
            if (next != null) break
        }
        assertNotNull("the splash opened no screen within 20 s", next)
        println("First screen after the splash: " + Class.forName(next!!.component!!.className).simpleName)
        // The splash is expected to finish itself once it hands off.
        assertTrue(splash.isFinishing)
        return next
    }
}
