package com.example.nightclock.fragments.digital

import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

import com.example.nightclock.model.DigitalClockSealedModel
import com.example.nightclock.utils.ClockObject

/**
 * Live wallpaper for the digital clock chosen in CustomizeDigitalClockFragment, drawn by a
 * DigitalClockView with the layers, font, colour, AM/PM and sizes that ClockObject holds.
 */
class DigitalClockWallpaperService : ClockViewWallpaperService() {

    override fun createClockView(): View {
        val clockView = DigitalClockView(applicationContext, null)
        // Offline models give drawable ids and online models file paths, as in the customise
        // screen. With no model the view keeps its default layers.
        when (val model = ClockObject.digitalClockSealedModel) {
            is DigitalClockSealedModel.DigitalOffLineModel -> {
                ContextCompat.getDrawable(this, model.layerOne)?.let { clockView.setImage1Image(it) }
                ContextCompat.getDrawable(this, model.layerTwo)?.let { clockView.setImage2Image(it) }
            }
            is DigitalClockSealedModel.DigitalOnlineModel -> {
                Drawable.createFromPath(model.layerOne)?.let { clockView.setImage1Image(it) }
                Drawable.createFromPath(model.layerTwo)?.let { clockView.setImage2Image(it) }
            }
            null -> {}
        }
        clockView.setfont(ClockObject.digitalFont)
        // digitalColor stays "" until a colour is chosen; the text is then white.
        clockView.setColor(ClockObject.digitalColor.ifEmpty { "#FFFFFF" })
        clockView.clockStatus(ClockObject.isShowingTimeStatus)
        clockView.setSize(ClockObject.textSize, ClockObject.viewSize, ClockObject.viewMarginTop)
        return clockView
    }
}
