/*
 * Writes boolean flags with apply to its own remove_ads_prefs file; callers use
 * REMOVE_AD_ACTIVITY_OPEN as the key.
 */
package com.example.nightclock.ads.subscriptions

import android.content.Context
import android.content.SharedPreferences

/**
 * Flags of the remove-ads screen.
 */
class SharedPreferencesClass(context: Context) {

    val REMOVE_AD_ACTIVITY_OPEN = "remove_ad_activity_open"

    private val prefs: SharedPreferences =
        context.getSharedPreferences("remove_ads_prefs", Context.MODE_PRIVATE)

    fun setBooleanPreferences(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
