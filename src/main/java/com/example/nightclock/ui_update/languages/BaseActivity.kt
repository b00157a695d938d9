/*
 * Routes the AppCompatActivity delegate, contexts and lifecycle through a locale helper delegate
 * so subclasses can show a chosen locale. attachBaseContext and createConfigurationContext wrap
 * contexts before they are used. The lifecycle overrides forward onCreate, onResume and onPause
 * after the superclass call, and updateLocale passes a new Locale to the delegate.
 */
package com.example.nightclock.ui_update.languages

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegate
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl

import java.util.Locale

/**
 * A base helper class to set up locale helper with AppCompatActivity.
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * There is one delegate per activity, and every override below uses it, so its state follows
     * this activity's lifecycle.
     */
    private val localeDelegate: LocaleHelperActivityDelegate = LocaleHelperActivityDelegateImpl()

    override fun getDelegate(): AppCompatDelegate {
        return localeDelegate.getAppCompatDelegate(super.getDelegate())
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localeDelegate.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localeDelegate.onCreate(this)
    }

    override fun onResume() {
        super.onResume()
        localeDelegate.onResumed(this)
    }

    override fun onPause() {
        super.onPause()
        localeDelegate.onPaused()
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val context = super.createConfigurationContext(overrideConfiguration)
        // Contexts built from a configuration override are also passed to LocaleHelper.onAttach,
        // like the base context.
        return LocaleHelper.onAttach(context)
    }

    override fun getApplicationContext(): Context {
        return localeDelegate.getApplicationContext(super.getApplicationContext())
    }

    /**
     * Sets new locale at run time
     *
     * @param locale - new locale to be applied
     */
    fun updateLocale(locale: Locale) {
        localeDelegate.setLocale(this, locale)
    }
}
