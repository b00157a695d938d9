/*
 * Shows one of three clock screens in frame_container, picked from the bottom navigation, and sets
 * the title text to match each time the screen is swapped. The on-screen back button and the
 * system back gesture both go through goingBackward. It pops the fragment back stack if it has
 * entries, finishes on the analog screen, and otherwise selects the first navigation item to
 * return to the analog screen. A collapsible banner is loaded into its placeholder, and its
 * callbacks record whether the banner is open. onCreate must inflate the binding before these
 * setup calls, because each of them reads views from it.
 */
package com.example.nightclock.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.ActivityMainBinding
import com.example.nightclock.setStatusBarColor
import com.example.nightclock.ads.collapsibleBanner.AdmobBannerAds
import com.example.nightclock.ads.collapsibleBanner.BannerCallBack
import com.example.nightclock.ads.collapsibleBanner.CollapsiblePositionType
import com.example.nightclock.fragments.analog.AnalogFragment
import com.example.nightclock.fragments.animated.AnimatedFragment
import com.example.nightclock.fragments.digital.DigitalFragment
import com.example.nightclock.ui_update.languages.BaseActivity

class MainActivity : BaseActivity() {

    private var rcvBannerCollapsible = 0
    private var admobBannerAds: AdmobBannerAds? = null
    private lateinit var binding: ActivityMainBinding
    private var isCollapsibleOpen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, Color.parseColor("#FF000000"), false)
        setupBottomNavigation()
        binding.backButton.setOnClickListener {
            goingBackward()
        }
        // The callback is registered with this activity as lifecycle owner, so it is removed when
        // the activity is destroyed.
        setupBackButtonHandling()
        loadBannerCollapsibleAds()
    }


    private fun setupBottomNavigation() {
        // Runs on every onCreate; on recreation the restored tab, its title and its navigation item
        // stay, so the analog screen is added only when frame_container holds none.
        var fragment: Fragment = AnalogFragment.newInstance("clock_dashboard")
        var title: String = resources.getString(R.string.analog_smart_clock)
        if (supportFragmentManager.findFragmentById(R.id.frame_container) == null) {
            replaceFragment(fragment, title)
        }

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.item0 -> {
                    val fragment: Fragment = AnalogFragment.newInstance("clock_dashboard")
                    val title: String = resources.getString(R.string.analog_smart_clock)
                    replaceFragment(fragment, title)
                }

                R.id.item1 -> {
                    val fragment: Fragment = AnimatedFragment()
                    val title: String = resources.getString(R.string.animated_smart_clock)
                    replaceFragment(fragment, title)
                }

                R.id.item2 -> {
                    val fragment: Fragment = DigitalFragment()
                    val title: String = resources.getString(R.string.digital_smart_clock)
                    replaceFragment(fragment, title)
                }
            }
            // Returning true marks the tapped item as selected. An id outside the three cases is
            // also selected, but the screen is not swapped.
            true
        }

    }

    private fun setupBackButtonHandling() {
        // Passing true enables the callback from the start, so system back always runs
        // goingBackward instead of the default finish.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goingBackward()
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun goingBackward() {
        // replaceFragment records no back-stack entries, so this branch only pops entries that
        // were added some other way.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else if (isHomeFragmentVisible()) {
            finish()
        } else {
            // Setting selectedItemId fires the item listener above, which puts a new
            // AnalogFragment in the container. For example, pressing back on the digital tab
            // returns to the analog screen, and a second press finishes the activity.
            binding.bottomNavigation.selectedItemId = R.id.item0
        }
    }

    private fun replaceFragment(fragment: Fragment, title: String) {
        // The title changes at once, while commit only schedules the fragment swap, so the new
        // screen appears a moment after its title.
        binding.title.text = title
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment)
            .commit()
    }

    private fun isHomeFragmentVisible(): Boolean {
        // Any AnalogFragment in the container counts as home, whatever argument it was created
        // with.
        return supportFragmentManager.findFragmentById(R.id.frame_container) is AnalogFragment
    }

    private fun loadBannerCollapsibleAds() {
        // The helper is created lazily once, and later calls on this activity reuse it.
        if (admobBannerAds == null) admobBannerAds = AdmobBannerAds()

        admobBannerAds?.let {
            it.loadBannerAds(
                this,
                binding.adsBannerPlaceHolder,
                getString(R.string.admob_collapse_banner_id),
                rcvBannerCollapsible,
                CollapsiblePositionType.NONE,
                object : BannerCallBack {
                    override fun onAdLoaded() {}

                    // Opening and closing the banner toggle this flag, so it always reflects the
                    // last banner event received.
                    override fun onAdOpened() {
                        isCollapsibleOpen = true
                    }

                    override fun onAdClosed() {
                        isCollapsibleOpen = false
                    }

                    override fun onAdFailedToLoad(adError: String) {}
                    override fun onAdImpression() {
                    }

                    override fun onAdSwipeGestureClicked() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onPreloaded() {}
                })
        }
    }
}
