package com.example.nightclock

import android.app.Activity
import android.content.ComponentName
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.nightclock.fragments.analog.CustomizeAnalogClockFragment
import com.example.nightclock.fragments.digital.DigitalClockWallpaperService
import com.example.nightclock.fragments.digital.DigitalFragment
import com.example.nightclock.fragments.digital_AWS.CustomizeDigitalClockCircleFragment
import com.example.nightclock.fragments.digital_AWS.DigitalCircleClockService
import com.example.nightclock.model.DigitalClockSealedModel
import com.example.nightclock.utils.ClockObject
import com.lukedeighton.wheelview.WheelView
import com.solvafen.analog.neonclock.nightclock.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DigitalClockFlowTest {

    @Before
    fun setUp() {
        resetFlowState()
        ClockObject.textSize = 60f
        ClockObject.viewSize = 384
        ClockObject.viewMarginTop = 90
        ClockObject.scaleFactor = 1f
        ClockObject.translateX = 0f
        ClockObject.translateY = 0f
    }

    /** The digital page's wheel pick, through whatever interstitial is due, to the customise screen. */
    private fun openDigitalCustomise(): Pair<AppCompatActivity, Fragment> {
        val activity = host(DigitalFragment())
        activity.supportFragmentManager.fragments.single().click(R.id.digitalUpdateClock)
        return activity to activity.fragment("customizeDigitalClockFragment")!!
    }

    /** The smart page: style two's ring picked, then "next" to the text customise screen. */
    private fun openRingCustomise(): Triple<AppCompatActivity, Fragment, Int> {
        val activity = host(CustomizeDigitalClockCircleFragment())
        val rings = activity.supportFragmentManager.fragments.single() as CustomizeDigitalClockCircleFragment
        val ring = rings.drawableList2[rings.requireView().requireViewById<WheelView>(R.id.wheelview2).selectedPosition]
        rings.click(R.id.style_two_container)
        rings.click(R.id.next)
        return Triple(activity, activity.fragment("customizeDigitalCircleNextFragment")!!, ring)
    }

    @Test
    fun digitalStyleCustomisedIsDrawnByItsEngine() {
        // An earlier visit left AM/PM off; the customise screen starts with it on, as its preview.
        ClockObject.isShowingTimeStatus = false
        val (_, customise) = openDigitalCustomise()
        assertTrue(ClockObject.isShowingTimeStatus)
        assertEquals(
            DigitalClockSealedModel.DigitalOffLineModel(
                R.drawable.wheel_five_inner_layer, R.drawable.wheel_five_outer_layer, "fonts/MrsSheppards-Regular.ttf"
            ),
            ClockObject.digitalClockSealedModel
        )

        customise.click(R.id.font_two)
        customise.click(R.id.color_one)
        customise.click(R.id.am_pm)
        assertEquals("fonts/CarterOne-Regular.ttf", ClockObject.digitalFont)
        assertEquals("#F44336", ClockObject.digitalColor)
        assertEquals(false, ClockObject.isShowingTimeStatus)
        val plain = engineFrame(DigitalClockWallpaperService::class.java)
        // The view's background image fills the frame behind the clock.
        assertEquals(0xff101820.toInt(), plain.getPixel(0, 0))

        customise.click(R.id.am_pm)
        assertTrue(ClockObject.isShowingTimeStatus)
        val withAmPm = engineFrame(DigitalClockWallpaperService::class.java)

        // The chosen style's two layers (x 348-732, y 448-832), the time in red on the line ending
        // at y 538, and " AM"/" PM" adding red when on.
        val textRows = 440..560
        val red = 0xfff44336.toInt()
        assertTrue(plain.count(0xff2d4d1f.toInt()) > 10_000)
        assertTrue(plain.count(0xffbc49f2.toInt()) > 10_000)
        assertTrue(plain.count(red, textRows) > 100)
        assertEquals(plain.count(red), plain.count(red, textRows))
        assertTrue(withAmPm.count(red, textRows) > plain.count(red, textRows) + 100)

        // Another font (Bungee) draws the same text with other glyphs.
        customise.click(R.id.font_one)
        assertNotEquals(withAmPm.count(red), engineFrame(DigitalClockWallpaperService::class.java).count(red))
    }

    @Test
    fun pinchOnThePreviewsOnlyZoomsAndTheFingerLeftDownPansOnFromWhereItIs() {
        val (_, digital) = openDigitalCustomise()
        val digitalView = digital.requireView().requireViewById<View>(R.id.digitalClockViewClock)
        assertEquals(10f, pinchLiftFirstThenDrag(digitalView) { ClockObject.translateX })
        ClockObject.translateX = 0f // the ring's own view starts unpanned
        val (_, ring, _) = openRingCustomise()
        val ringView = ring.requireView().requireViewById<View>(R.id.digitalCircleClockView)
        assertEquals(10f, pinchLiftFirstThenDrag(ringView) { ClockObject.translateX })
    }

    @Test
    fun ringPickedAndCustomisedIsDrawnByItsEngine() {
        ClockObject.showingDigitalCircleStyle = "6"
        ClockObject.digitalCircleFontStyle = "fonts/Condiment-Regular.ttf"
        ClockObject.digitalCircleTextColor = "#2196F3"
        val (_, customise, ring) = openRingCustomise()
        assertEquals(R.drawable.design_two_ring_one, ring)
        assertEquals(ring, ClockObject.digitalCircleDial)
        assertEquals("1", ClockObject.showingDigitalCircleStyle)
        assertEquals("fonts/Inika-Bold.ttf", ClockObject.digitalCircleFontStyle)
        assertEquals("#CBCCC7", ClockObject.digitalCircleTextColor)

        customise.click(R.id.style_three_container)
        customise.click(R.id.font_six)
        customise.click(R.id.color_four)
        assertEquals("3", ClockObject.showingDigitalCircleStyle)
        assertEquals("fonts/Bungee-Regular.ttf", ClockObject.digitalCircleFontStyle)
        assertEquals("#4CAF50", ClockObject.digitalCircleTextColor)

        // The ring fills the centred 500 px square (x 290-790, y 710-1210); the text is green and
        // style 3's date and year lines reach below y 1040, where the view's default style draws
        // nothing.
        val frame = engineFrame(DigitalCircleClockService::class.java)
        val ringColour = 0xffd7e639.toInt()
        val square = 710 until 1210
        assertTrue(frame.count(ringColour, square) > 10_000)
        assertEquals(frame.count(ringColour), frame.count(ringColour, square))
        val ringColumns = frame.columns(ringColour)
        assertTrue(ringColumns.first >= 290 && ringColumns.last < 790)
        val green = 0xff4caf50.toInt()
        assertTrue(frame.count(green, square) > 100)
        assertTrue(frame.count(green, 1040..1090) > 20)
    }

    @Test
    fun choosersOpenForTheirEnginesAndSuccessFollowsOnlyAWallpaperTheEngineReportedShown() {
        // Digital: the interstitial due on "set wallpaper" comes first, then the chooser. Back from
        // it with the engine never shown (flag still cleared), whatever the result code: no success.
        val (digitalActivity, digital) = openDigitalCustomise()
        nextCallShowsAd()
        digital.requireView().requireViewById<View>(R.id.setWallpaperButton).performClick()
        assertNull(shadowOf(digitalActivity).peekNextStartedActivityForResult())
        idle()
        val (digitalChooser, digitalEngine) = digitalActivity.chooserComponent()
        assertEquals(ComponentName(digitalActivity, DigitalClockWallpaperService::class.java), digitalEngine)
        shadowOf(digitalActivity).receiveResult(digitalChooser, Activity.RESULT_OK, null)
        idle()
        assertNull(shadowOf(digitalActivity).nextStartedActivity)

        // Ring: "next" clears a success left from before and opens the chooser at once; the engine
        // then reports itself shown, so the success screen opens whatever the result code.
        val (ringActivity, ringCustomise, _) = openRingCustomise()
        CustomizeAnalogClockFragment.isWallpaperChanged = true
        ringCustomise.click(R.id.next)
        assertFalse(CustomizeAnalogClockFragment.isWallpaperChanged)
        val (ringChooser, ringEngine) = ringActivity.chooserComponent()
        assertEquals(ComponentName(ringActivity, DigitalCircleClockService::class.java), ringEngine)
        CustomizeAnalogClockFragment.isWallpaperChanged = true
        shadowOf(ringActivity).receiveResult(ringChooser, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("Smart Clock Wallpaper set successfully", ringActivity.successMessage())
    }
}
