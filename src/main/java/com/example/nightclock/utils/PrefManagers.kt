package com.example.nightclock.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the first-launch flag. It stays true until onboarding ends the first launch through
 * setFirstTimeLaunch(false).
 */
class PrefManagers(context: Context) {

    private val pref: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun setFirstTimeLaunch(isFirstTime: Boolean) {
        pref.edit().putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime).apply()
    }

    fun isFirstTimeLaunch(): Boolean {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true)
    }

    companion object {
        private const val PREF_NAME = "night_clock_intro"
        private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
    }
}
