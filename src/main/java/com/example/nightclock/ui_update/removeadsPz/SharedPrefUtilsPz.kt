package com.example.nightclock.ui_update.removeadsPz

import android.content.Context
import android.content.SharedPreferences

/**
 * Stored purchase flags. premium is set only from a billing purchase (BillingUtilsIAP and the
 * subscription screen); soundUnlocked has no writer yet and stays false.
 */
class SharedPrefUtilsPz(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val premium: Boolean
        get() = prefs.getBoolean(KEY_PREMIUM, false)

    val soundUnlocked: Boolean
        get() = prefs.getBoolean(KEY_SOUND_UNLOCKED, false)

    fun setPremium(premium: Boolean) {
        prefs.edit().putBoolean(KEY_PREMIUM, premium).apply()
    }

    companion object {
        private const val PREFS_NAME = "removeads_pz_prefs"
        private const val KEY_PREMIUM = "premium"
        private const val KEY_SOUND_UNLOCKED = "sound_unlocked"

        /** A reader over the app's one preferences file; the platform caches the file itself. */
        @JvmStatic
        fun getInstance(context: Context): SharedPrefUtilsPz? = SharedPrefUtilsPz(context)
    }
}
