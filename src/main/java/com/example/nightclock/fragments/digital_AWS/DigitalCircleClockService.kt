package com.example.nightclock.fragments.digital_AWS

import android.view.View

import androidx.core.content.ContextCompat

import com.example.nightclock.fragments.digital.ClockViewWallpaperService
import com.example.nightclock.utils.ClockObject

/**
 * Live wallpaper for the ring clock chosen in CustomizeDigitalCircleNextFragment, drawn by a
 * DigitalCircleClockView with the ring, text style, font and colour that ClockObject holds.
 */
class DigitalCircleClockService : ClockViewWallpaperService() {

    override fun createClockView(): View {
        val clockView = DigitalCircleClockView(applicationContext, null)
        // Values never chosen (0 or "") leave the view's own defaults: its ring, design 5,
        // Inika-Bold and white text.
        if (ClockObject.digitalCircleDial != 0) {
            ContextCompat.getDrawable(this, ClockObject.digitalCircleDial)?.let { clockView.setDial(it) }
        }
        if (ClockObject.showingDigitalCircleStyle.isNotEmpty()) {
            clockView.showingDigitalClock(ClockObject.showingDigitalCircleStyle)
        }
        if (ClockObject.digitalCircleFontStyle.isNotEmpty()) {
            clockView.setFont(ClockObject.digitalCircleFontStyle)
        }
        clockView.setColor(ClockObject.digitalCircleTextColor.ifEmpty { "#FFFFFF" })
        return clockView
    }
}
