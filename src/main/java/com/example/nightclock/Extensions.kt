/*
 * Top-level helpers used across the screens: a language list with its matching locale lookup, view
 * and window tweaks, a single replaceable toast, and adaptive banner setup. setupBannerAd waits
 * for layout, then asks calculateAdSize for a width in dp. Several helpers come as an extension
 * plus a plain function that forwards to it.
 */
package com.example.nightclock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast

import androidx.core.view.WindowCompat

import com.solvafen.analog.neonclock.nightclock.R
import com.example.nightclock.ui_update.languages.Lang
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.zeugmasolutions.localehelper.Locales

import java.util.Locale

/**
 * Last toast shown by toast(), kept so the next call can cancel it, whichever Context makes that
 * call.
 */
private var toast: Toast? = null
/**
 * Order matters: indexes 0 to 3 are English, Spanish, Indonesian and German, the same positions
 * getMyLocales accepts.
 */
fun Context.getLangData(): ArrayList<Lang> {
  return arrayListOf(Lang(R.drawable.ic_flag_eng, getString(R.string.english), "English"),
  Lang(R.drawable.ic_flag_spain, getString(R.string.spanish), "Spanish"),
  Lang(R.drawable.ic_flag_indonesia, getString(R.string.indonesian), "Indonesia"),
  Lang(R.drawable.ic_flag_germany, getString(R.string.german), "German"),
  )
}

/*
[language-name] ([language code]-[country/region code])

[language name] is the name of the language in English.
[language code] is a two-letter ISO 639-1 code that represents the language.
[country/region code] is a two-letter ISO 3166-1 alpha-2 code that represents the country or region.
For example, the locale string for Portuguese (Brazil) would be pt-BR. The locale string for German (Germany) would be de-DE.
* */
fun getMyLocales(pos: Int): Locale {
    // A position outside 0..3, such as -1 or 7, falls through to English below.
    when (pos) {
        0 -> return Locales.English
        1 -> return Locales.Spanish
        2 -> return Locales.Indonesian
        3 -> return Locales.German
    }
    return Locales.English
}
/**
 * The view ignores taps until the posted runnable re-enables it, so the default 1000 ms stops
 * double taps.
 */
fun Context.disableViewForOneSecond(view: View, durationInMillis: Long = 1000) {
    view.isEnabled = false
    view.postDelayed({ view.isEnabled = true }, durationInMillis)
}
fun disableViewForOneSecond(context: Context, view: View) = context.disableViewForOneSecond(view)

fun Activity.setStatusBarColor(color: Int,isLightStatusBar: Boolean=false) {
    val window: Window = this.window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
    // Assigning systemUiVisibility replaces all flags at once, so fullscreen flags set by
    // hideSystemUIOnWindowFocusChanged before API 30 are cleared, and passing false also clears
    // the light status bar flag.
    val flags = if (isLightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
    window.decorView.systemUiVisibility = flags
    this.window.navigationBarColor = color

}
/**
 * This function and the extension above compile to the same JVM signature (Activity, int,
 * boolean), so a distinct JVM name avoids the clash.
 */
@JvmName("setStatusBarColorOf")
fun setStatusBarColor(context: Activity, color: Int, isLightStatusBar: Boolean = false) = context.setStatusBarColor(color, isLightStatusBar)

/**
 * Reified T lets the class literal be read at the call site, as in startActivity<SomeActivity>().
 */
inline fun <reified T : Activity> Context.startActivity() {
    val intent = Intent(this, T::class.java)
    startActivity(intent)
}
fun Context.toast(message:String)
{
    // Cancelling first makes rapid calls replace the message on screen instead of queuing behind
    // it.
    toast?.cancel()
    toast=Toast.makeText(this,message,Toast.LENGTH_SHORT)
    toast?.show()
}
fun Activity.hideSystemUIOnWindowFocusChanged(view: View) {
    val window = this.window ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // If the view yields no controller, the safe calls below hide nothing on API 30 and later.
        val controller =view.windowInsetsController
        controller?.hide(WindowInsets.Type.ime())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            controller?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_DEFAULT
        }
        controller?.hide(WindowInsets.Type.systemBars())
    }
    else {

        // Before API 30 the legacy flags hide both bars, and immersive sticky lets a swipe show
        // them briefly before they hide again.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  /* hide nav bar */
                    or View.SYSTEM_UI_FLAG_FULLSCREEN  /* hide status bar */
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
/**
 * Adds an AdView at once but sets its size and loads it only on the first layout pass, when the
 * container width is known. performAction runs whether the ad loads or fails.
 */
fun ViewGroup.setupBannerAd(
    activity: Activity,
    adUnitId: String,
    performAction: () -> Unit
) {
    val adView = AdView(activity)
    this.addView(adView)
    // The global layout listener stays registered and fires on every later layout pass, so this
    // captured flag keeps sizing and loading to one run.
    var isDone = false

    this.viewTreeObserver
        .addOnGlobalLayoutListener {
            if (!isDone) {
                isDone = true
                val adSize = calculateAdSize(activity, this)
                adView.setAdUnitId(adUnitId)
                adView.setAdSize(adSize)
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
                adView.adListener = object : AdListener() {
                    override fun onAdClicked() {
                        Log.d("AdMob", "Ad clicked")
                    }

                    override fun onAdClosed() {
                        Log.d("AdMob", "Ad closed")

                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("AdMob", "Ad failed to load: ${adError.message}")
                        performAction()
                    }

                    override fun onAdImpression() {
                        Log.d("AdMob", "Ad impression")
                    }

                    override fun onAdLoaded() {
                        performAction()
                        Log.d("AdMob", "Ad loaded (Unit Id): ${adView.getAdUnitId()}")
                        Log.d("AdMob", "Ad loaded (adRequest): $adRequest")
                    }

                    override fun onAdOpened() {
                        Log.d("AdMob", "Ad opened")
                    }
                }
            }
        }

}

// Adaptive banner size from the container width, falling back to the screen width
private fun calculateAdSize(activity: Activity, container: ViewGroup): AdSize {
    val display = activity.windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)
    val deviceDensity = outMetrics.density
    var adWidthPixels = container.width.toFloat()
    // A zero width, as before the container is measured, falls back to the full screen width.
    if (adWidthPixels == 0f) {
        adWidthPixels = outMetrics.widthPixels.toFloat()
    }
    // Pixels are divided by density to get dp; for example, 1080 px at density 2.625 gives 411.43,
    // truncated to 411.
    val adWidth = (adWidthPixels / deviceDensity).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
}
