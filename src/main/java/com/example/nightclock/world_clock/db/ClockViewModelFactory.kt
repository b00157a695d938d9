/*
 * Supplies ViewModelProvider with a ClockViewModel built on the given repository; create accepts
 * ClockViewModel or any supertype of it and throws IllegalArgumentException for every other class.
 */
package com.example.nightclock.world_clock.db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates ClockViewModel with its repository; ViewModelProvider cannot build it alone.
 */
class ClockViewModelFactory(private val clockRepository: ClockRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ClockViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ClockViewModel(clockRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
