/*
 * Room row for one saved world clock, holding country, time zone and GMT offset as text.
 */
package com.example.nightclock.world_clock.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at its default 0 lets Room assign the next key on insert.
 */
@Entity(tableName = "world_clock_table")
data class WorldClockEntity(
    val countryCode: String,
    val countryName: String,
    val timeZone: String,
    val gmtOffset: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
