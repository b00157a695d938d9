package com.example.nightclock.world_clock.db

import androidx.lifecycle.LiveData
import com.example.nightclock.stop_watch.StopWatchEntity

/**
 * Thin layer over ClockDao used by ClockViewModel. The suspend functions are main-safe: Room runs
 * them on its own background executor.
 */
class ClockRepository(private val clockDao: ClockDao) {

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>  WorldClock  <<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    suspend fun insertWorldClock(worldClockEntity: WorldClockEntity) {
        clockDao.insertWorldClock(worldClockEntity)
    }

    fun getAllWorldClock(): LiveData<List<WorldClockEntity>> = clockDao.getAllWorldClock()

    suspend fun deleteWorldClockById(id: Int) {
        clockDao.deleteWorldClockById(id)
    }

    suspend fun isTimeZoneExist(timeZone: String): Boolean = clockDao.isTimeZoneExist(timeZone)

    // >>>>>>>>>>>>>>>>>>>>>>>>>>>  StopWatch  <<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    fun getAllStopWatchSession(): LiveData<List<StopWatchEntity>> = clockDao.getAllStopWatchSession()

    suspend fun insertStopWatchSession(stopWatchEntity: StopWatchEntity) {
        clockDao.insertStopWatchSession(stopWatchEntity)
    }

    // Empties the lap table, then drops its AUTOINCREMENT counter so the next lap gets id 1.
    suspend fun clearTableAndResetPrimaryKey() {
        clockDao.deleteAllStopWatchSession()
        clockDao.resetPrimaryKey(STOP_WATCH_TABLE)
    }

    companion object {
        private const val STOP_WATCH_TABLE = "stop_watch_table"
    }
}
