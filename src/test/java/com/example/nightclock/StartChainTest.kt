/*
 * Robolectric tests that walk through language choice, onboarding, the subscription offer, and
 * ParentActivity's tabs, back handling and exit dialog. Each step checks the intent the screen
 * started. Where the walk goes on, the test builds the next activity from that same intent, so its
 * extras carry over. Premium and the collapsible flag are class-level state, so setup resets both
 * for every test. Clicks go through click(), which also waits for the screens to settle.
 */
package com.example.nightclock

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.nightclock.fragments.setting.SettingFragment
import com.example.nightclock.fragments.wallpaper_theme.ThemeFragment
import com.example.nightclock.ui_update.ClockMainFragment
import com.example.nightclock.ui_update.ClockTimeFragment
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.ui_update.SubscriptionActivity
import com.example.nightclock.ui_update.languages.ActivityLanguages
import com.example.nightclock.ui_update.onboarding.OnBoardingActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.example.nightclock.utils.PrefManagers
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvafen.analog.neonclock.nightclock.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The screens of the start chain after the splash, driven by clicks on their own views. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freeUserNoAdOpen() {
        BillingUtilsIAP(app).setPremium(false)
        ParentActivity.isCollapsibleOpen = false
    }

    /**
     * idleFor advances the looper clock, so posts delayed by up to that many seconds also run.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Clicks the view as a user would, then lets the screen settle (the buttons lock for 1 s). */
    private fun click(view: View) {
        // performClick fires the listener even on a disabled or hidden view, so this check limits
        // the test to clicks a user could make.
        assertTrue(view.isEnabled && view.isShown)
        view.performClick()
        idle(2)
    }

    /**
     * Robolectric removes the intent it returns, so each call yields the next started activity.
     */
    private fun nextStarted(activity: Activity): Intent =
        requireNotNull(shadowOf(activity).nextStartedActivity) { "nothing started" }

    @Test
    fun pickingSpanishShowsSpanishText() {
        val languages = Robolectric.buildActivity(ActivityLanguages::class.java).setup().get()
        idle()
        val recycler = languages.requireViewById<RecyclerView>(R.id.recycler)
        // Row 1 is Spanish; its view holder exists only because setup and idle have laid the list
        // out.
        click(recycler.findViewHolderForAdapterPosition(1)!!.itemView)
        click(languages.requireViewById<View>(R.id.done))

        val next = nextStarted(languages)
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        // The chosen row's index is stored under "lang"; -1 would mean nothing was saved.
        assertEquals(1, app.getSharedPreferences("MySharedPref", 0).getInt("lang", -1))
        // Built from the started intent, onboarding should already show Spanish text from the
        // saved choice.
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        idle()
        assertEquals("Siguiente", onBoarding.requireViewById<TextView>(R.id.intro_next).text.toString())
        assertEquals("Fondos de reloj", onBoarding.requireViewById<TextView>(R.id.ic_intro_text_1).text.toString())
    }

    @Test
    fun onBoardingEndsTheFirstLaunch() {
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        idle()
        val next = onBoarding.requireViewById<View>(R.id.intro_next)
        // The first two clicks only turn pages: first launch stays set and nothing starts. The
        // third click ends onboarding and opens ParentActivity.
        repeat(2) { click(next) }
        assertTrue(PrefManagers(app).isFirstTimeLaunch())
        assertNull(shadowOf(onBoarding).nextStartedActivity)

        click(next)
        assertFalse(PrefManagers(app).isFirstTimeLaunch())
        assertEquals(ParentActivity::class.java.name, nextStarted(onBoarding).component?.className)
        assertTrue(onBoarding.isFinishing)
    }

    @Test
    fun subscriptionCancelGoesOnOnlyFromTheSplash() {
        // Only with source SplashActivity does cancel go on to ParentActivity; opened without it,
        // cancel just finishes.
        val fromSplash = Intent(app, SubscriptionActivity::class.java).putExtra("source", "SplashActivity")
        val offer = Robolectric.buildActivity(SubscriptionActivity::class.java, fromSplash).setup().get()
        click(offer.requireViewById<View>(R.id.cancelBtn))
        assertEquals(ParentActivity::class.java.name, nextStarted(offer).component?.className)
        assertTrue(offer.isFinishing)

        val fromTab = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        click(fromTab.requireViewById<View>(R.id.cancelBtn))
        assertNull(shadowOf(fromTab).nextStartedActivity)
        assertTrue(fromTab.isFinishing)
        assertFalse(BillingUtilsIAP.isPremium())
    }

    /**
     * single() fails unless exactly one visible fragment sits in frameLayout, so a tab switch that
     * leaves the old tab showing fails too.
     */
    private fun shownTab(parent: AppCompatActivity): Any =
        parent.supportFragmentManager.fragments.single { it.isVisible && it.id == R.id.frameLayout }

    @Test
    fun parentTabsAndBackToTheExitDialog() {
        val parent = Robolectric.buildActivity(ParentActivity::class.java).setup().get()
        idle()
        val nav = parent.requireViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertTrue(shownTab(parent) is ClockMainFragment)
        for ((item, tab) in listOf(R.id.item1 to ThemeFragment::class.java,
            R.id.item2 to ClockTimeFragment::class.java, R.id.item3 to SettingFragment::class.java)) {
            click(nav.requireViewById<View>(item))
            assertEquals(item, nav.selectedItemId)
            assertEquals(tab, shownTab(parent).javaClass)
        }

        // From the settings tab, the first back press goes straight to home rather than to the
        // previous tab, and shows no dialog.
        parent.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.item0, nav.selectedItemId)
        assertTrue(shownTab(parent) is ClockMainFragment)
        assertNull(ShadowDialog.getLatestDialog())

        // Back on the home tab opens the exit dialog with a rating bar; noExit closes it and keeps
        // the activity.
        parent.onBackPressedDispatcher.onBackPressed()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.requireViewById<RatingBar>(R.id.ratingbar))
        click(dialog.requireViewById<View>(R.id.noExit))
        assertFalse(dialog.isShowing)
        assertFalse(parent.isFinishing)

        // A new back press shows the dialog again; yesExit finishes the activity.
        parent.onBackPressedDispatcher.onBackPressed()
        idle()
        click(ShadowDialog.getLatestDialog().requireViewById<View>(R.id.yesExit))
        assertTrue(parent.isFinishing)
    }

    @Test
    fun parentKeepsItsTabThroughARecreation() {
        val controller = Robolectric.buildActivity(ParentActivity::class.java).setup()
        idle()
        click(controller.get().requireViewById<BottomNavigationView>(R.id.bottomNavigation).requireViewById<View>(R.id.item1))
        // Recreation must restore item1 and its fragment rather than falling back to home.
        controller.recreate()
        idle()
        val parent = controller.get()
        val nav = parent.requireViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(R.id.item1, nav.selectedItemId)
        assertTrue(shownTab(parent) is ThemeFragment)
        click(nav.requireViewById<View>(R.id.item0))
        assertTrue(shownTab(parent) is ClockMainFragment)
        // Two fragments, ThemeFragment and ClockMainFragment, are expected; a restored tab that
        // was added again would raise the count.
        assertEquals(2, parent.supportFragmentManager.fragments.count { it.id == R.id.frameLayout })
    }

    @Test
    fun settingsLanguageReturnsToParent() {
        val parent = Robolectric.buildActivity(ParentActivity::class.java).setup().get()
        idle()
        click(parent.requireViewById<BottomNavigationView>(R.id.bottomNavigation).requireViewById<View>(R.id.item3))
        click(parent.requireViewById<View>(R.id.setting_language))

        // The origin extra tells the language screen it was opened from settings, which changes
        // where done leads.
        val toLanguages = nextStarted(parent)
        assertEquals(ActivityLanguages::class.java.name, toLanguages.component?.className)
        assertEquals("settings", toLanguages.getStringExtra("origin"))
        val languages = Robolectric.buildActivity(ActivityLanguages::class.java, toLanguages).setup().get()
        idle()
        click(languages.requireViewById<View>(R.id.done))
        val back = nextStarted(languages)
        assertEquals(ParentActivity::class.java.name, back.component?.className)
        // Unlike the first-launch path to onboarding, done here returns to ParentActivity with
        // CLEAR_TOP, which closes the activities above an existing ParentActivity in the task.
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(languages.isFinishing)
    }
}
