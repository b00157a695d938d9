package com.example.nightclock.stop_watch

/**
 * Interval and total are kept as text; id defaults to 0.
 */
data class StopWatchEntity(
    val interval: String,
    val total: String,
    val id: Int = 0
)
