/*
 * Holds two layer values and a font string for one dial.
 */
package com.example.nightclock.model.digital_clock

data class DigitalClockDialModel(
    val layerOne: Int,
    val layerTwo: Int,
    val font: String
)
