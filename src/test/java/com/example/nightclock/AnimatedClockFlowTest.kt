package com.example.nightclock

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.internal.view.BaseSurfaceHolder
import com.example.nightclock.fragments.analog.CustomizeAnalogClockFragment
import com.example.nightclock.fragments.animated.AnimatedFragment
import com.example.nightclock.fragments.animated.CustomizeAnimatedClockFragment
import com.example.nightclock.fragments.animated.MyWallpaperService
import com.example.nightclock.model.analog_clock.ClockCurrentState
import com.example.nightclock.ui_update.ParentActivity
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

// Helpers shared with DigitalClockFlowTest.

fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Free user, no collapsible banner open, no wallpaper reported as shown. */
fun resetFlowState() {
    BillingUtilsIAP(RuntimeEnvironment.getApplication()).setPremium(false)
    ParentActivity.isCollapsibleOpen = false
    CustomizeAnalogClockFragment.isWallpaperChanged = false
}

/** AddValidator's counter is process-wide: after this its next call answers true (an ad is due). */
fun nextCallShowsAd() {
    if (AddValidator.shouldShowAd()) AddValidator.shouldShowAd()
}

/** An AppCompat activity with the app's theme, holding [fragment] in its content, as the pages are hosted. */
fun host(fragment: Fragment): AppCompatActivity {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    val activity = controller.setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    idle()
    return activity
}

fun AppCompatActivity.fragment(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)

fun Fragment.click(id: Int) {
    assertTrue(requireView().requireViewById<View>(id).performClick())
    idle()
}

/** The chooser the last click started: its live-wallpaper component. Clears the started list. */
fun AppCompatActivity.chooserComponent(): Pair<Intent, ComponentName?> {
    val intent = shadowOf(this).nextStartedActivityForResult.intent
    while (shadowOf(this).nextStartedActivity != null) Unit
    assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.action)
    @Suppress("DEPRECATION")
    return intent to intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
}

/** Opens the success screen the activity started and returns the message it shows. */
fun AppCompatActivity.successMessage(): String {
    val started = shadowOf(this).nextStartedActivity
    assertEquals(WallpaperSuccessfulActivity::class.java.name, started.component?.className)
    val screen = Robolectric.buildActivity(WallpaperSuccessfulActivity::class.java, started).setup().get()
    return screen.requireViewById<TextView>(R.id.wallpaper_status_message).text.toString()
}

/**
 * Two fingers pinch apart on [view], the first lifts and the one left down drags 10 px right:
 * returns how far [panX] moved in all.
 */
fun pinchLiftFirstThenDrag(view: View, panX: () -> Float): Float {
    val start = panX()
    fun touch(action: Int, vararg fingers: Pair<Int, Float>) = view.dispatchTouchEvent(MotionEvent.obtain(
        0, 0, action, fingers.size,
        Array(fingers.size) { MotionEvent.PointerProperties().apply { id = fingers[it].first; toolType = MotionEvent.TOOL_TYPE_FINGER } },
        Array(fingers.size) { MotionEvent.PointerCoords().apply { x = fingers[it].second; y = 500f } },
        0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
    touch(MotionEvent.ACTION_DOWN, 0 to 300f)
    touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0 to 300f, 1 to 700f)
    touch(MotionEvent.ACTION_MOVE, 0 to 100f, 1 to 900f)
    touch(MotionEvent.ACTION_POINTER_UP, 0 to 100f, 1 to 900f)
    touch(MotionEvent.ACTION_MOVE, 1 to 910f)
    return panX() - start
}

/** A surface that hands out a canvas on a bitmap. */
class BitmapHolder(width: Int, height: Int) : BaseSurfaceHolder() {
    val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    override fun onUpdateSurface() {}
    override fun onRelayoutContainer() {}
    override fun onAllowLockCanvas() = true
    override fun isCreating() = false
    override fun setKeepScreenOn(screenOn: Boolean) {}
    override fun lockCanvas(): Canvas = Canvas(bitmap)
    override fun unlockCanvasAndPost(canvas: Canvas) {}
}

/**
 * Creates the service and its engine and gives the engine a surface of the given size: the engine
 * draws one frame, which is returned. The engine's own holder is the bitmap surface as well, as a
 * system-attached engine's would be the one it is given.
 */
fun engineFrame(service: Class<out WallpaperService>, width: Int = 1080, height: Int = 1920): Bitmap {
    val engine = Robolectric.buildService(service).create().get().onCreateEngine()
    val holder = BitmapHolder(width, height)
    WallpaperService.Engine::class.java.getDeclaredField("mSurfaceHolder")
        .apply { isAccessible = true }.set(engine, holder)
    engine.onCreate(holder)
    engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height)
    engine.onDestroy()
    return holder.bitmap
}

private fun Bitmap.row(y: Int) = IntArray(width).also { getPixels(it, 0, width, 0, y, width, 1) }

fun Bitmap.count(color: Int, rows: IntRange = 0 until height): Int = rows.sumOf { y -> row(y).count { it == color } }

/** Left and right edge of the pixels of [color]. */
fun Bitmap.columns(color: Int): IntRange {
    var left = width
    var right = -1
    for (y in 0 until height) row(y).forEachIndexed { x, c ->
        if (c == color) { left = minOf(left, x); right = maxOf(right, x) }
    }
    return left..right
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnimatedClockFlowTest {

    private val wheelClock = ClockCurrentState(
        dial = R.drawable.ring_six, hour = R.drawable.wheel_four_hour, minute = R.drawable.wheel_four_minute,
        second = R.drawable.wheel_four_second, movie = R.raw.wheel_four_animated_giff
    )

    @Before
    fun setUp() = resetFlowState()

    private fun AppCompatActivity.customiseState(): ClockCurrentState? {
        val customise = fragment("customizeAnalogClockFragment") as CustomizeAnimatedClockFragment? ?: return null
        @Suppress("DEPRECATION")
        return customise.requireArguments().getParcelable("clock_current_state")
    }

    @Test
    fun wheelAndCategoryPicksOpenTheCustomiseScreenWithTheirGifAndHands() {
        val activity = host(AnimatedFragment())
        nextCallShowsAd()

        // Wheel: the interstitial runs first, the customise screen follows 200 ms after it.
        val wheelPage = activity.supportFragmentManager.fragments.single()
        wheelPage.requireView().requireViewById<View>(R.id.clockBgClock).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertNull(activity.fragment("customizeAnalogClockFragment"))
        idle()
        assertEquals(wheelClock, activity.customiseState())
        assertEquals(wheelClock, ClockObject.clockModel)

        // Back to the wheel page; the first nature clock of the first category (free) opens at once.
        activity.supportFragmentManager.popBackStackImmediate()
        idle()
        val page = activity.supportFragmentManager.fragments.single() as AnimatedFragment
        val row = page.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView

        // The second clock of that row is premium: badge shown, a tap only offers the premium dialog.
        assertEquals(View.VISIBLE, row.requireViewById<View>(R.id.clockTwoPremium).visibility)
        row.requireViewById<View>(R.id.ringTwo).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(activity.fragment("customizeAnalogClockFragment"))
        ShadowDialog.getLatestDialog().dismiss()

        row.requireViewById<View>(R.id.ringOne).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val nature = ClockCurrentState(
            dial = R.drawable.ring_one, hour = R.drawable.spider_hour, minute = R.drawable.spider_minute,
            second = R.drawable.spider_second, movie = R.raw.nature_one_giff
        )
        assertEquals(nature, activity.customiseState())
        idle()
        assertEquals(nature, ClockObject.clockModel)
    }

    @Test
    fun setWallpaperOpensTheChooserForMyWallpaperServiceAndOkOpensTheSuccessScreen() {
        val activity = host(CustomizeAnimatedClockFragment.newInstance(wheelClock))
        val customise = activity.supportFragmentManager.fragments.single()

        // A cancelled chooser leaves the flag cleared and opens nothing.
        CustomizeAnalogClockFragment.isWallpaperChanged = true
        customise.click(R.id.setWallpaperButton)
        assertFalse(CustomizeAnalogClockFragment.isWallpaperChanged)
        val (cancelled, component) = activity.chooserComponent()
        assertEquals(ComponentName(activity, MyWallpaperService::class.java), component)
        shadowOf(activity).receiveResult(cancelled, Activity.RESULT_CANCELED, null)
        idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(CustomizeAnalogClockFragment.isWallpaperChanged)

        customise.click(R.id.setWallpaperButton)
        val (chosen, _) = activity.chooserComponent()
        shadowOf(activity).receiveResult(chosen, Activity.RESULT_OK, null)
        idle()
        assertTrue(CustomizeAnalogClockFragment.isWallpaperChanged)
        assertEquals("Animated Clock Wallpaper set successfully", activity.successMessage())
    }

    @Test
    fun engineDrawsTheChosenDialAndHandsWithThePreviewScaleAndOffset() {
        // Robolectric decodes no Movie (Movie.decodeStream gives null), so the frame holds the dial
        // and hands without the GIF behind them. The customise screen hands the clock on.
        ClockObject.scaleFactorAnimated = 1f
        ClockObject.translateXAnimated = 0f
        ClockObject.translateYAnimated = 0f
        ClockObject.clockModel = ClockCurrentState()
        val customise = host(CustomizeAnimatedClockFragment.newInstance(wheelClock)).supportFragmentManager.fragments.single()
        val full = engineFrame(MyWallpaperService::class.java)

        val ring = 0xff3044f2.toInt()
        assertTrue(full.count(ring) > 1000)
        // Hour, minute and second hands in their own colours.
        for (hand in listOf(0xff380b33, 0xffffe0fb, 0xffffc700)) assertTrue(full.count(hand.toInt()) > 100)

        // A drag of 200 px right on the preview, and a pinch to half size: the engine draws the dial
        // at half width, its centre 100 px right of the surface's.
        val preview = customise.requireView().requireViewById<View>(R.id.clock)
        preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        preview.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300f, 100f, 0))
        assertEquals(200f, ClockObject.translateXAnimated)
        // A pinch only zooms, and the finger left down pans on from where it is.
        assertEquals(10f, pinchLiftFirstThenDrag(preview) { ClockObject.translateXAnimated })
        ClockObject.translateXAnimated = 200f
        ClockObject.scaleFactorAnimated = 0.5f
        val moved = engineFrame(MyWallpaperService::class.java)
        ClockObject.scaleFactorAnimated = 1f
        ClockObject.translateXAnimated = 0f

        val wide = full.columns(ring)
        val narrow = moved.columns(ring)
        assertEquals((wide.last - wide.first) / 2.0, (narrow.last - narrow.first).toDouble(), 4.0)
        assertEquals(540.0 + 100, (narrow.first + narrow.last) / 2.0, 4.0)
    }
}
