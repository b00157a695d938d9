/*
 * Groups five integer dial values; each defaults to zero when omitted.
 */
package com.example.nightclock.model.analog_clock

data class ClockDialModel(
    val dial: Int = 0,
    val hours: Int = 0,
    val minutes: Int = 0,
    val seconds: Int = 0,
    val movie: Int = 0
)
