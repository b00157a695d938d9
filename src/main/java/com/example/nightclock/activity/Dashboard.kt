/*
 * Hosts the home screen, where each button opens another screen, either as a fragment added over
 * the whole content or as a new activity. The clocks, customClock and themeClock buttons first go
 * through InterstitialClass and navigate only in its callback, with isButtonClicked guarding
 * against repeat taps. Before the bottom banner loads, Android 13 and later run a notification
 * permission flow that can repeat through a rationale re-request or the app settings screen. That
 * flow ends in onNotificationPermissionHandled when the permission is granted or the dialog is
 * cancelled.
 */
package com.example.nightclock.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View

import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.ActivityDashboardBinding
import com.example.nightclock.disableViewForOneSecond
import com.example.nightclock.setStatusBarColor
import com.example.nightclock.ads.collapsibleBanner.AdmobBannerAds
import com.example.nightclock.ads.collapsibleBanner.BannerCallBack
import com.example.nightclock.ads.collapsibleBanner.CollapsiblePositionType
import com.example.nightclock.ads.interAds.InterstitialClass
import com.example.nightclock.ads.subscriptions.SubscriptionsPurchaseActivity
import com.example.nightclock.fragments.analog.AnalogFragment
import com.example.nightclock.fragments.setting.SettingFragment
import com.example.nightclock.fragments.wallpaper_theme.ThemeFragment
import com.example.nightclock.stop_watch.StopWatchFragment
import com.example.nightclock.ui_update.ClockMainFragment
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.ui_update.languages.BaseActivity
import com.example.nightclock.utils.PermissionsNotification
import com.example.nightclock.world_clock.WorldClockFragment

class Dashboard : BaseActivity(), View.OnClickListener, PermissionsNotification.DialogBoxListener {

    private lateinit var binding:ActivityDashboardBinding
    /**
     * Set and cleared by the banner's opened and closed callbacks.
     */
    private var isCollapsibleOpen = false
    private var admobBannerAds: AdmobBannerAds? = null
    private var rcvBannerCollapsible: Int = 0
    /**
     * True from the moment one of the three interstitial-gated buttons is tapped until 1500 ms
     * after its callback navigates; while it is true, taps on all three are ignored.
     */
    private var isButtonClicked = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Black status and navigation bars; false clears the light status bar flag, so the icons
        // draw light.
        setStatusBarColor(Color.parseColor("#FF000000"), false)

        binding.clocks.setOnClickListener(this)
        binding.customClock.setOnClickListener(this)
        binding.themeClock.setOnClickListener(this)
        binding.worldClocks.setOnClickListener(this)
        binding.stopWatch.setOnClickListener(this)
        binding.setting.setOnClickListener(this)
        binding.imgGift.setOnClickListener(this)
        // Same add-on-top pattern as addFragment, with its own tag.
        binding.title.setOnClickListener {
            // Add the fragment when needed
            val fragmentItem = ClockMainFragment()
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragmentItem, "clock_main_fragment")
                .addToBackStack("clock_main_fragment") // Optional: Add to back stack
                .commit()
        }
        // Opens ParentActivity directly, with no interstitial and no tap guard.
        binding.clock.setOnClickListener {
            startActivity(Intent(this, ParentActivity::class.java))
        }
        // Below Android 13 notifications need no runtime grant, so the banner loads at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermission()
        }
        else{
            onNotificationPermissionHandled()
        }
    }
    override fun onClick(v: View) {
        // Disables the tapped view for 1000 ms, on top of the isButtonClicked guard below.
        disableViewForOneSecond(v)
        if (v == binding.clocks) {
            if(!isButtonClicked) {
                isButtonClicked = true
                // Navigation happens only inside the callback, so MainActivity starts after
                // InterstitialClass calls back, and the guard is reset 1500 ms after that on the
                // main thread.
                InterstitialClass.request_interstitial(this, this,getString(R.string.interstitial_id)) {
                    startActivity(Intent(this, MainActivity::class.java))
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            ThreadUtils.runOnUiThread {
                                isButtonClicked = false
                            }
                        },
                        1500
                    )
                }
            }
        }
        else if (v == binding.customClock) {
            if(!isButtonClicked) {
                isButtonClicked = true
                InterstitialClass.request_interstitial(this, this,getString(R.string.interstitial_id)) {
                    addFragment(AnalogFragment.newInstance("custom_dashboard"), "analogFragment")
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            ThreadUtils.runOnUiThread {
                                isButtonClicked = false
                            }
                        },
                        1500
                    )
                }
            }
        }
        else if (v == binding.themeClock) {
            if(!isButtonClicked) {
                isButtonClicked = true
                InterstitialClass.request_interstitial(this, this,getString(R.string.interstitial_id)) {
                    addFragment(ThemeFragment(), "themeFragment")
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            ThreadUtils.runOnUiThread {
                                isButtonClicked = false
                            }
                        },
                        1500
                    )
                }
            }
        }
        else if (v == binding.worldClocks) {
            // World clock, stopwatch and settings open their fragments immediately, with no
            // interstitial and no guard.
            addFragment(WorldClockFragment(), "worldClockFragment")
        }
        else if (v == binding.stopWatch) {
            addFragment(StopWatchFragment(), "stopWatchFragment")
        }
        else if (v == binding.setting) {
            addFragment(SettingFragment(), "settingFragment")
        }
        else if (v == binding.imgGift) {
            startActivity(Intent(this, SubscriptionsPurchaseActivity::class.java))
        }
    }

    /**
     * Adds rather than replaces on android.R.id.content, so the fragment covers the dashboard
     * layout. The back stack entry named by tag lets Back remove it and show the dashboard again,
     * and each call adds a new instance.
     */
    private fun addFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().add(android.R.id.content,fragment,tag).addToBackStack(tag).commit()
    }
    private fun onNotificationPermissionHandled() {
        loadBannerCollapsibleAds()
    }
    /**
     * The AdmobBannerAds instance is created on the first call and reused afterwards; results go
     * to the callback object, where only the open and close callbacks change state.
     */
    private fun loadBannerCollapsibleAds() {
        if (admobBannerAds == null) {
            admobBannerAds = AdmobBannerAds()
        }
        admobBannerAds?.loadBannerAds(
            this,
            binding.adsBannerPlaceHolder,
            getString(R.string.admob_collapse_banner_id),
            rcvBannerCollapsible,
            CollapsiblePositionType.NONE,
            object : BannerCallBack {
                override fun onAdClicked() {}
                override fun onAdImpression() {}
                override fun onAdFailedToLoad(error: String) {}
                override fun onAdLoaded() {}
                override fun onAdOpened() {
                    isCollapsibleOpen = true
                }
                override fun onAdClosed() {
                    isCollapsibleOpen = false
                }

                override fun onPreloaded() {}
                override fun onAdSwipeGestureClicked() {}
            })
    }
    private fun checkPermission() {
        if (PermissionsNotification.hasPermissionNotification(this)) {
            onNotificationPermissionHandled()
        } else {
            // The result arrives in multiplePermissionsContract below.
            multiplePermissionsContract.launch(PermissionsNotification.PERMISSION_NOTIFICATION)
        }
    }
    /**
     * Registered as a property initializer, so the launcher exists before onCreate runs, as
     * launchers must be registered before the activity starts. A result with no false value counts
     * as granted, and an empty map also counts as granted because it contains no false.
     */
    private val multiplePermissionsContract = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (!it.containsValue(false)) {
            onNotificationPermissionHandled()
        } else {
            // When the system still offers a rationale, the request is simply made again;
            // otherwise, as after a permanent denial, a dialog with this activity as listener
            // offers the app settings route.
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                checkPermission()
            } else {
                PermissionsNotification.showDialog(this, this)
            }
        }
    }
    override fun onClickListenerDialogBox() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

        // Points the settings screen at this app's details page by package name.
        intent.data = Uri.fromParts("package", packageName, null)

        getResult.launch(intent)
    }
    /**
     * Whatever the user did in settings and whatever the result code, the permission request runs
     * again on return, so the outcome flows back through multiplePermissionsContract.
     */
    private val getResult= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        multiplePermissionsContract.launch(PermissionsNotification.PERMISSION_NOTIFICATION)
    }

    /**
     * Cancelling the dialog leaves notifications off and loads the banner, without asking again.
     */
    override fun cancelDialogBox() {
        onNotificationPermissionHandled()
    }

}
