package com.example.nightclock.world_clock.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.nightclock.stop_watch.StopWatchEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes its repository as a constructor argument, so it has to be created through a
 * ViewModelProvider factory.
 */
class ClockViewModel(private val clockRepository: ClockRepository) : ViewModel() {

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>  WorldClock Dao Function  <<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    fun insertWorldClock(worldClockEntity: WorldClockEntity) {
        // Fire-and-forget: the caller gets no result, and the insert is cancelled if the ViewModel
        // is cleared first.
        viewModelScope.launch {
            clockRepository.insertWorldClock(worldClockEntity)
        }
    }
    //  get all world clock data from database which stored in Live data List
    val getAllWorldClock: LiveData<List<WorldClockEntity>>
        get() = clockRepository.getAllWorldClock()
    //  delete world clock data from database via id
    fun deleteWorldClockById(id: Int) {
        viewModelScope.launch {
            clockRepository.deleteWorldClockById(id)
        }
    }
    //  This function  checks if a time zone exists.
    fun isTimeZoneExist(timeZone: String, callback: (Boolean) -> Unit) {
        // The query runs on the IO dispatcher, and the callback then runs back on the
        // viewModelScope dispatcher. If the ViewModel is cleared first, the callback never fires.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // Perform database operation on I/O dispatcher
                clockRepository.isTimeZoneExist(timeZone)
            }
            callback(result)
        }
    }

    // >>>>>>>>>>>>>>>>>>>>>>>>>>>  StopWatch Dao Function  <<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    //  to get data from stop watch session data table which stored in Live data List
    val getAllStopWatchSession: LiveData<List<StopWatchEntity>>
        get() = clockRepository.getAllStopWatchSession()

    //  to insert stop watch session data into stop watch table  database
    fun insertStopWatchSession(stopWatchEntity: StopWatchEntity) {
        viewModelScope.launch {
            clockRepository.insertStopWatchSession(stopWatchEntity)
        }
    }
    //  to clear every data from stop watch session table
    fun clearTableAndResetPrimaryKey() {
        viewModelScope.launch {
            clockRepository.clearTableAndResetPrimaryKey()
        }
    }
}
