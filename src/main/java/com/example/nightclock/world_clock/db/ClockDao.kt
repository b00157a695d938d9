package com.example.nightclock.world_clock.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.nightclock.stop_watch.StopWatchEntity

/**
 * Queries for both tables of ClockDatabase. Writes are suspend functions, so Room runs them off
 * the main thread; the LiveData queries are refreshed by Room whenever their table changes.
 */
@Dao
interface ClockDao {

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>  WorldClock  <<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    @Insert
    suspend fun insertWorldClock(worldClockEntity: WorldClockEntity)

    // Saved zones in the order they were added.
    @Query("SELECT * FROM world_clock_table ORDER BY id ASC")
    fun getAllWorldClock(): LiveData<List<WorldClockEntity>>

    @Query("DELETE FROM world_clock_table WHERE id = :id")
    suspend fun deleteWorldClockById(id: Int)

    @Query("SELECT EXISTS(SELECT 1 FROM world_clock_table WHERE timeZone = :timeZone)")
    suspend fun isTimeZoneExist(timeZone: String): Boolean

    // >>>>>>>>>>>>>>>>>>>>>>>>>>>  StopWatch  <<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    // Laps in the order they were taken (oldest first); StopWatchFragment reverses the list.
    @Query("SELECT * FROM stop_watch_table ORDER BY id ASC")
    fun getAllStopWatchSession(): LiveData<List<StopWatchEntity>>

    @Insert
    suspend fun insertStopWatchSession(stopWatchEntity: StopWatchEntity)

    @Query("DELETE FROM stop_watch_table")
    suspend fun deleteAllStopWatchSession()

    // Room's autoGenerate keys use AUTOINCREMENT, whose last value SQLite keeps in sqlite_sequence;
    // removing the table's row there makes the next insert start again at 1.
    @Query("DELETE FROM sqlite_sequence WHERE name = :tableName")
    suspend fun resetPrimaryKey(tableName: String)
}
