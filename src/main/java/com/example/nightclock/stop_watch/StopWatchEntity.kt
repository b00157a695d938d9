/*
 * Room entity for stop_watch_table that stores interval and total as text; leaving id at 0 lets
 * Room generate the key on insert.
 */
package com.example.nightclock.stop_watch

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stop_watch_table")
data class StopWatchEntity(
    val interval: String,
    val total: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
