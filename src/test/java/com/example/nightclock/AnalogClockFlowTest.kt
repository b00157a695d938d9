/*
 * Robolectric tests that drive the analog clock screens inside a bare AppCompatActivity. They
 * cover picking a free or premium dial, the buy, cancel and ad choices, choosing hands and a
 * background, the theme screen, the wallpaper chooser and success screen, and the wallpaper
 * engine's drawing. The screens talk through static fields on ClockObject, ParentActivity and
 * CustomizeAnalogClockFragment, which freeUser resets before each test and the asserts then read.
 * The private helpers host and add fragments, click and let the main looper run, lay out list
 * rows, and read back by reflection the drawables a clock view was given.
 */
package com.example.nightclock

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.nightclock.fragments.analog.AnalogFragment
import com.example.nightclock.fragments.analog.CustomizeAnalogClockFragment
import com.example.nightclock.fragments.wallpaper_theme.BackgroundFragment
import com.example.nightclock.fragments.wallpaper_theme.CustomizeAnalogNBFragment
import com.example.nightclock.fragments.wallpaper_theme.ThemeFragment
import com.example.nightclock.model.AnalogClockSealedModel.AnalogOffLineModel
import com.example.nightclock.service.ClockWallpaperService
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.ui_update.SubscriptionActivity
import com.example.nightclock.ui_update.WallpaperSuccessfulActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.example.nightclock.utils.ClockObject
import com.solvafen.analog.neonclock.nightclock.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class AnalogClockFlowTest {

    /**
     * Set by host, or directly in the theme test; add reads it, so it must be set before add is
     * called.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun freeUser() {
        // These static values are changed by the flows under test, for example backgroundImage by
        // the theme and background screens, so each test starts from the same free-user state.
        BillingUtilsIAP(RuntimeEnvironment.getApplication()).setPremium(false)
        ParentActivity.isCollapsibleOpen = false
        CustomizeAnalogClockFragment.isWallpaperChanged = false
        ClockObject.backgroundImage = R.drawable.background_image
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun freeDialOpensTheCustomiseScreenWithItsDrawables() {
        // With "clock_dashboard", tapping a free dial opens the customise screen directly; the
        // "custom_dashboard" test below goes to the hands screen first.
        val analog = host(AnalogFragment.newInstance("clock_dashboard"))
        // Row 0's second dial is the free one: its premium badge is GONE, as the next test checks.
        click(row(analog, R.id.recyclerView, 0), R.id.clockTwo)

        val spider = model(R.drawable.spider_two, R.drawable.spider_hour, R.drawable.spider_minute, R.drawable.spider_second)
        assertEquals(spider, ClockObject.analogClockSealedModel)
        val customise = activity.supportFragmentManager.findFragmentByTag("customizeAnalogClockFragment")
        // shownOn reads back the drawables the customise screen's clock actually received, so this
        // checks the whole hand-off, not just the shared model.
        assertEquals(spider, shownOn(customise as CustomizeAnalogClockFragment))
    }

    @Test
    fun premiumDialAsksAFreeUserToBuyOrCancel() {
        val analog = host(AnalogFragment.newInstance("clock_dashboard"))
        val spiderRow = row(analog, R.id.recyclerView, 0)
        assertEquals(View.VISIBLE, spiderRow.requireViewById<View>(R.id.clockOnePremium).visibility)
        assertEquals(View.GONE, spiderRow.requireViewById<View>(R.id.clockTwoPremium).visibility)

        click(spiderRow, R.id.clockOne)
        val buy = ShadowDialog.getLatestDialog()
        assertTrue(buy.isShowing)
        // Not cancelable, so only one of its buttons closes it.
        assertFalse(shadowOf(buy).isCancelable)
        assertNull(activity.supportFragmentManager.findFragmentByTag("customizeAnalogClockFragment"))
        buy.requireViewById<View>(R.id.purchasePremium).performClick()
        // nextStartedActivity removes the intent it returns, so the start list is empty again
        // after this.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(buy.isShowing)

        click(spiderRow, R.id.clockThree)
        val cancel = ShadowDialog.getLatestDialog()
        cancel.requireViewById<View>(R.id.cancel).performClick()
        idle()
        assertFalse(cancel.isShowing)
        // Still null because the subscription intent was already taken at the purchase step, so
        // cancel started nothing new.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(activity.supportFragmentManager.findFragmentByTag("customizeAnalogClockFragment"))

        // No rewarded ad loads here: the failure is reported, the offer closes and the dial stays off.
        click(spiderRow, R.id.clockThree)
        val watch = ShadowDialog.getLatestDialog()
        watch.requireViewById<View>(R.id.watchAdd).performClick()
        idle()
        assertFalse(watch.isShowing)
        assertNull(activity.supportFragmentManager.findFragmentByTag("customizeAnalogClockFragment"))
    }

    @Test
    fun handsAndBackgroundChosenReachTheCustomiseScreen() {
        val analog = host(AnalogFragment.newInstance("custom_dashboard"))
        click(row(analog, R.id.recyclerView, 0), R.id.clockTwo)
        // The hands screen is looked up by the tag "backgroundFragment"; the cast fails if a
        // fragment of another type holds that tag.
        val hands = activity.supportFragmentManager.findFragmentByTag("backgroundFragment") as CustomizeAnalogNBFragment
        for (list in listOf(R.id.recyclerView, R.id.recyclerView2, R.id.recyclerView3)) {
            // Position 1 in each of the hour, minute and second lists selects the custom_*_two
            // hands that the expected model names below.
            row(hands, list, 1).performClick()
        }
        click(hands.requireView(), R.id.setWallpaperButton)

        // single() also asserts that exactly one background screen was added.
        val backgrounds = activity.supportFragmentManager.fragments.filterIsInstance<BackgroundFragment>().single()
        row(backgrounds, R.id.recyclerView, 0).performClick()
        idle()
        assertEquals(R.drawable.wallpaper_1, ClockObject.backgroundImage)
        val chosen = model(R.drawable.spider_two, R.drawable.custom_hour_two, R.drawable.custom_minute_two, R.drawable.custom_second_two)
        assertEquals(chosen, ClockObject.analogClockSealedModel)
        // The customise screen is expected to be the last fragment added, on top of the hands and
        // background screens.
        val customise = activity.supportFragmentManager.fragments.last() as CustomizeAnalogClockFragment
        assertEquals(chosen, shownOn(customise))
    }

    @Test
    fun themeSetsTheBackgroundUntilTheThemesScreenGoes() {
        // Built here instead of through host because the controller is needed later to destroy the
        // activity.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        activity = controller.get()
        val themes = ThemeFragment()
        add(themes)
        click(themes.requireView(), R.id.subscription)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // An id of 0 makes click tap the row view itself.
        click(row(themes, R.id.recyclerView, 0), 0)
        val theme = model(R.drawable.wallpaper_1_dial, R.drawable.wheel_five_hour, R.drawable.wheel_five_minute, R.drawable.wheel_five_second)
        assertEquals(R.drawable.wallpaper_1, ClockObject.backgroundImage)
        // findFragmentById returns the fragment most recently added to the content container, here
        // the customise screen opened by the theme.
        val customise = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertEquals(theme, shownOn(customise as CustomizeAnalogClockFragment))

        controller.pause().stop().destroy()
        // Destroying the themes screen puts the background back to the value freeUser set.
        assertEquals(R.drawable.background_image, ClockObject.backgroundImage)
    }

    @Test
    fun setWallpaperOpensTheChooserAndSuccessOnceTheEngineIsShown() {
        val spider = model(R.drawable.spider_two, R.drawable.spider_hour, R.drawable.spider_minute, R.drawable.spider_second)
        val customise = host(CustomizeAnalogClockFragment.newInstance(spider, "clock_dashboard"))
        click(customise.requireView(), R.id.setWallpaperButton)

        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        // The chooser started for a result also appears in the plain started list; reading it here
        // empties that list, so the null check after the cancel only sees new starts.
        assertEquals(chooser, shadowOf(activity).nextStartedActivity)
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(
            ComponentName(activity, ClockWallpaperService::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        )
        // Backing out of the chooser before the wallpaper is shown opens nothing.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        idle()
        assertNull(shadowOf(activity).nextStartedActivity)

        // onCreateEngine runs outside any system connection, so the engine has no wallpaper engine
        // wrapper yet.
        val engine = Robolectric.setupService(ClockWallpaperService::class.java).onCreateEngine()
        // isPreview() reads the system's engine wrapper, which no test gets: give it a bare one (not a preview).
        val wrapper = Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper")
        // getDeclaredField sees only fields declared on that exact class, hence the lookup on the
        // engine's superclass; the wrapper is allocated without running a constructor.
        field(engine.javaClass.superclass, "mIWallpaperEngine").set(engine, allocate(wrapper))
        // Visible then hidden, on a non-preview engine, is the showing the test name requires
        // before an OK result opens the success screen.
        engine.onVisibilityChanged(true)
        engine.onVisibilityChanged(false)
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        idle()
        val success = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperSuccessfulActivity::class.java.name, success.component!!.className)
        assertEquals("Analog Clock Wallpaper set successfully", success.getStringExtra("statusMessage"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun engineDrawsTheChosenClockWhereItWasDragged() {
        ClockObject.backgroundImage = R.drawable.wallpaper_1
        ClockObject.analogClockSealedModel =
            model(R.drawable.spider_two, R.drawable.spider_hour, R.drawable.spider_minute, R.drawable.spider_second)
        // The dragged touch point; the checks below treat (110, 300) as the dial's centre.
        ClockObject.analogLastTouchX = 110f
        ClockObject.analogLastTouchY = 300f
        val engine = Robolectric.setupService(ClockWallpaperService::class.java).onCreateEngine()
        val metrics = RuntimeEnvironment.getApplication().resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        // draw is not public, so it is made accessible and called by reflection with a canvas over
        // the display-sized bitmap.
        engine.javaClass.getDeclaredMethod("draw", Canvas::class.java).apply { isAccessible = true }
            .invoke(engine, Canvas(bitmap))

        // Each drawable's centre pixel serves as its colour, so the dial and background drawables
        // must have distinct colours at their centres.
        val dial = pixel(R.drawable.spider_two)
        val background = pixel(R.drawable.wallpaper_1)
        // At density 1: (180 + 0.6) truncates to 180, and half of that is 90, so the samples lie
        // 45 px from the centre on the dial and 103.5 px out on the background.
        val radius = (180 * metrics.density + 0.6f).toInt() / 2
        // Eight points halfway out on the dial: the three hands can cover three at most.
        val onDial = (0 until 8).count { around(bitmap, 110f, 300f, radius * 0.5f, it) == dial }
        // The message shows the matched count when the check fails.
        assertTrue("dial pixels: $onDial", onDial >= 5)
        // All eight points just beyond the radius are background, so the dial is no larger than
        // expected and is centred on the touch point.
        assertTrue((0 until 8).all { around(bitmap, 110f, 300f, radius * 1.15f, it) == background })
        // A corner far from the clock shows the chosen background, not the default one.
        assertEquals(background, bitmap.getPixel(bitmap.width - 5, 5))
    }

    private fun <T : Fragment> host(fragment: T): T {
        // A fresh activity per call gives each test an empty fragment manager.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return add(fragment)
    }

    private fun <T : Fragment> add(fragment: T): T {
        // commitNow creates the fragment's view before returning, so requireView works at once on
        // the result.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Clicks, then lets any interstitial stand-in answer and the 200 ms navigation delay pass. */
    private fun click(parent: View, id: Int) {
        // An id of 0 selects the parent itself, for clicking a whole list row.
        val view = if (id == 0) parent else parent.requireViewById(id)
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here.
        assertTrue(view.performClick())
        idle()
    }

    /**
     * idleFor runs every main-looper task due within two seconds of simulated time, which covers
     * delayed navigation.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Lays out the fragment's list and returns its row at [position]. */
    private fun row(fragment: Fragment, listId: Int, position: Int): View {
        val list = fragment.requireView().requireViewById<RecyclerView>(listId)
        // A RecyclerView creates view holders only after measure and layout; 1080 by 4000 px gives
        // room for the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // The !! fails the test if the requested row was not laid out within that height.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun model(dial: Int, hour: Int, minute: Int, second: Int) = AnalogOffLineModel(dial, hour, minute, second)

    /** The resources the customise screen's clock was given, as a model. */
    private fun shownOn(customise: CustomizeAnalogClockFragment): AnalogOffLineModel {
        val clock = customise.requireView().requireViewById<View>(R.id.analog_clock)
        val ids = listOf("mDial", "mHourHand", "mMinuteHand", "mSecondHand")
            .map { shadowOf(field(clock.javaClass, it).get(clock) as Drawable).createdFromResId }
        return model(ids[0], ids[1], ids[2], ids[3])
    }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    private fun allocate(type: Class<*>): Any {
        // theUnsafe is a static field, hence get(null); allocateInstance creates an object without
        // calling any constructor.
        val unsafe = field(Class.forName("sun.misc.Unsafe"), "theUnsafe").get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type)!!
    }

    private fun pixel(drawable: Int): Int {
        val image = android.graphics.BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().resources, drawable)
        return image.getPixel(image.width / 2, image.height / 2)
    }

    private fun around(bitmap: Bitmap, x: Float, y: Float, r: Float, eighth: Int): Int {
        // Eighth 0 gives pi/8, or 22.5 degrees; with r = 45 the point is (110 + 41.6, 300 + 17.2),
        // which truncates to (151, 317). Every point sits 22.5 degrees off the nearest axis.
        val angle = Math.PI / 4 * eighth + Math.PI / 8
        return bitmap.getPixel((x + r * cos(angle)).toInt(), (y + r * sin(angle)).toInt())
    }
}
