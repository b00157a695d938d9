package com.example.nightclock.ads.subscriptions

import android.content.Context
import android.content.SharedPreferences

/**
 * Preferences of the subscription screen (selected plan, purchase mark). It has its own file:
 * "MySharedPref" keeps "lang" as an Int, which getString would fail to read.
 */
class PrefUtil(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("subscription_prefs", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun getBool(key: String): Boolean = prefs.getBoolean(key, false)

    fun setBool(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
