/*
 * Sets up the process: forces the light theme, builds the billing helper off the main thread, and
 * registers with the process lifecycle. The locale delegate wraps the base context at attach time
 * and reapplies the locale on configuration changes. getApplicationContext hands out a
 * locale-wrapped context.
 */
package com.example.nightclock.ui_update

import android.content.Context
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class App : MultiDexApplication(), LifecycleObserver {

    private val localeAppDelegate = LocaleHelperApplicationDelegate()
    /**
     * Assigned from the IO coroutine in onCreate, so reading it before that coroutine finishes
     * throws UninitializedPropertyAccessException.
     */
    lateinit var billingUtils: BillingUtilsIAP

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        CoroutineScope(Dispatchers.IO).launch {
            billingUtils = BillingUtilsIAP(this@App)
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(localeAppDelegate.attachBaseContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeAppDelegate.onConfigurationChanged(this)
    }

    /**
     * Every caller gets the context passed through LocaleHelper.onAttach, not the plain one.
     */
    override fun getApplicationContext(): Context {
        val context = super.getApplicationContext()
        return LocaleHelper.onAttach(context)
    }
}
