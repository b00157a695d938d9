/*
 * Exercises the screens after the splash under Robolectric: a push message turned into a
 * notification, the dashboard's buttons, its permission refusal and banner, the bottom tabs in
 * MainActivity with recreation and back handling, and the plan cards with their stored choice.
 * Fake time on the main looper moves forward only through idle, which runs tasks due within the
 * given seconds. startedActivities drains the application's queue of started intents. A test
 * drains that queue once before clicking, so the list returned afterwards holds only the new
 * starts. assertShown checks both the fragment in frame_container and the title text.
 */
package com.example.nightclock

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.example.nightclock.activity.Dashboard
import com.example.nightclock.activity.MainActivity
import com.example.nightclock.ads.subscriptions.PrefUtil
import com.example.nightclock.ads.subscriptions.SubscriptionsPurchaseActivity
import com.example.nightclock.firebase_notification.FirebaseMessageReceiver
import com.example.nightclock.fragments.analog.AnalogFragment
import com.example.nightclock.fragments.animated.AnimatedFragment
import com.example.nightclock.fragments.digital.DigitalFragment
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.solvafen.analog.neonclock.nightclock.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardScreensTest {

    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun unpaid() {
        BillingUtilsIAP(app) // static flag back to the stored (unpaid) value
        idle()
    }

    @Test
    fun messagePostsTheCustomNotificationThatOpensParentActivity() {
        val service = Robolectric.buildService(FirebaseMessageReceiver::class.java).create().get()
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val manager = shadowOf(notifications)

        // A message with a body and no title is expected to post nothing.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.body" to "no title")))
        assertTrue(manager.allNotifications.isEmpty())

        // RemoteMessage reads its notification title and body from these gcm.n. keys.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.title" to "Wake up", "gcm.n.body" to "It is seven")))
        val notification = manager.allNotifications.single()
        // The notification uses a custom RemoteViews layout. Applying it inflates real views, so
        // its texts can be read.
        val shown = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("Wake up", shown.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("It is seven", shown.requireViewById<TextView>(R.id.message).text.toString())
        // The notification's channel must have been created, since Android 8 and later require
        // one.
        assertNotNull(notifications.getNotificationChannel(notification.channelId))
        // savedIntent is the intent wrapped by the tap's PendingIntent.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ParentActivity::class.java.name, tap.component?.className)
    }

    @Test
    fun dashboardClocksAndGiftReachTheirScreens() {
        val dashboard = Robolectric.buildActivity(Dashboard::class.java, Intent(app, Dashboard::class.java)).setup().get()
        idle()
        // Drains starts made during setup, so the next list holds only what the clicks start.
        startedActivities()

        val clocks = dashboard.requireViewById<View>(R.id.clocks)
        clocks.performClick()
        clocks.performClick() // ignored while the interstitial request is pending
        // Three seconds let the pending interstitial request settle. Two clicks must still yield
        // exactly one MainActivity start.
        idle(3)
        assertEquals(listOf(MainActivity::class.java.name), startedActivities())

        dashboard.requireViewById<View>(R.id.imgGift).performClick()
        idle()
        assertEquals(listOf(SubscriptionsPurchaseActivity::class.java.name), startedActivities())
    }

    @Test
    fun mainActivityTabsShowTheirClockAndTitle() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertShown(main, AnalogFragment::class.java, R.string.analog_smart_clock)
        // Each entry is a bottom-bar item, the fragment it should show and its title. The last
        // entry returns to analog.
        listOf(
            Triple(R.id.item1, AnimatedFragment::class.java, R.string.animated_smart_clock),
            Triple(R.id.item2, DigitalFragment::class.java, R.string.digital_smart_clock),
            Triple(R.id.item0, AnalogFragment::class.java, R.string.analog_smart_clock),
        ).forEach { (item, fragment, title) ->
            main.requireViewById<View>(item).performClick()
            idle()
            assertShown(main, fragment, title)
        }
    }

    @Test
    fun digitalTabAndTitleOutliveARecreation() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().requireViewById<View>(R.id.item2).performClick()
        idle()
        // Destroys and rebuilds the activity, so the tab must come back from saved state.
        controller.recreate()
        idle()
        assertShown(controller.get(), DigitalFragment::class.java, R.string.digital_smart_clock)
        assertEquals(R.id.item2, controller.get().requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    @Test
    fun notificationsRefusedForGoodAndTheOfferCancelledStillLoadTheBanner() {
        val dashboard = Robolectric.buildActivity(Dashboard::class.java, Intent(app, Dashboard::class.java)).setup().get()
        // The permission request made during setup is kept so its code and permissions can be
        // answered.
        val ask = shadowOf(dashboard).lastRequestedPermission
        @Suppress("DEPRECATION")
        dashboard.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // Declining the dialog shown after the denial.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // assertSame shows that no new permission request followed the refusal.
        assertSame(ask, shadowOf(dashboard).lastRequestedPermission)
        // The banner AdView is added as the placeholder's first child.
        assertTrue(dashboard.requireViewById<ViewGroup>(R.id.ads_banner_place_holder).getChildAt(0) is AdView)
    }

    @Test
    fun backFromAnotherTabReturnsToAnalogThenLeaves() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<View>(R.id.item2).performClick()
        idle()
        // The first back from another tab returns to analog without finishing. Only the second one
        // finishes.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertShown(main, AnalogFragment::class.java, R.string.analog_smart_clock)
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun plansStandInTheirBandAndChosenPlanIsKeptForTheNextVisit() {
        val first = Robolectric.buildActivity(SubscriptionsPurchaseActivity::class.java).setup().get()
        idle()
        val band = first.requireViewById<View>(R.id.constraintLayout)
        val cards = listOf(R.id.clSub1, R.id.clSub2, R.id.clSub3).map { first.requireViewById<View>(it) }
        // Each card has height, and its top and bottom, measured in its parent, lie within the
        // band's height.
        cards.forEach { assertTrue(it.height > 0 && it.top >= 0 && it.bottom <= band.height) }
        // zipWithNext compares neighbours in order, so card 1 ends above card 2 and card 2 ends
        // above card 3.
        cards.zipWithNext { upper, lower -> assertTrue(upper.bottom <= lower.top) }
        first.requireViewById<View>(R.id.clSub3).performClick()
        val prefs = PrefUtil(app)
        // The third card stores one_year as true and leaves both other plan flags false.
        assertTrue(prefs.getBool("one_year"))
        assertFalse(prefs.getBool("one_month") || prefs.getBool("six_month"))

        val again = Robolectric.buildActivity(SubscriptionsPurchaseActivity::class.java).setup().get()
        // A fresh activity reads the stored plan back, so its check starts on yearly.
        assertEquals(again.yearly, again.check)
    }

    private fun assertShown(main: MainActivity, fragment: Class<out Fragment>, title: Int) {
        assertTrue(fragment.isInstance(main.supportFragmentManager.findFragmentById(R.id.frame_container)))
        assertEquals(main.getString(title), main.requireViewById<TextView>(R.id.title).text.toString())
    }

    private fun startedActivities(): List<String?> =
        generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()

    /**
     * idleFor runs the tasks posted up to that many seconds ahead. The default is 2.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
