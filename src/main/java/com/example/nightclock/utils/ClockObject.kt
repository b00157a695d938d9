/*
 * Holds process-wide mutable state for the analog and digital clock views. This covers current
 * models, last touch point, text and view sizes, font, colours, background and pan/zoom values.
 * Being an object, every reader and writer shares one copy, and nothing here is persisted, so
 * these defaults return when the process restarts.
 */
package com.example.nightclock.utils

import com.solvafen.analog.neonclock.nightclock.R
import com.example.nightclock.model.AnalogClockSealedModel
import com.example.nightclock.model.DigitalClockSealedModel
import com.example.nightclock.model.analog_clock.ClockCurrentState
import com.example.nightclock.model.digital_clock.DigitalClockCurrentState

object ClockObject {
    var clockModel = ClockCurrentState()
    var digitalClockModel = DigitalClockCurrentState()
    /**
     * Reading this before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var analogClockSealedModel: AnalogClockSealedModel
    var digitalClockSealedModel: DigitalClockSealedModel? = null
    var analogLastTouchX: Float = 0f
    var analogLastTouchY: Float = 0f
    var textSize = 60f
    var viewSize = 384
    var viewMarginTop = 90
    var digitalFont = "fonts/Inika-Bold.ttf"
    var digitalColor = ""
    var isShowingTimeStatus = true
    /**
     * A value of 1.0 draws at unscaled size, as does the analog variant.
     */
    var scaleFactor: Float = 1.0f
    var digitalCircleDial = 0
    var showingDigitalCircleStyle = ""
    var digitalCircleFontStyle = ""
    var digitalCircleTextColor = ""
    var backgroundImage = R.drawable.background_image
    var translateX = 0f
    var translateY = 0f
    var scaleFactorAnalog = 1.0f
    var scaleFactorAnimated = 1.0f
    var translateXAnimated = 0f
    var translateYAnimated = 0f

}
