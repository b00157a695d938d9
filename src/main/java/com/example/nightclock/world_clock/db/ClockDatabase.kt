package com.example.nightclock.world_clock.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.nightclock.stop_watch.StopWatchEntity

/**
 * One database file for the saved world-clock zones and the stopwatch laps.
 */
@Database(
    entities = [WorldClockEntity::class, StopWatchEntity::class],
    version = 1,
    exportSchema = false
)
abstract class ClockDatabase : RoomDatabase() {

    abstract fun clockDao(): ClockDao

    companion object {
        @Volatile
        private var INSTANCE: ClockDatabase? = null

        // Process-wide singleton, built on the application context so no activity is kept.
        fun getDatabase(context: Context): ClockDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ClockDatabase::class.java,
                    "clock_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
