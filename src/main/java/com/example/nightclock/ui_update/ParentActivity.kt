/*
 * Hosts four bottom-navigation tabs in one frame, keeping one fragment per menu item and switching
 * between them by hiding and showing rather than replacing. Back presses unwind in stages: pop any
 * fragment back stack, else return to the home tab, else show an exit dialog that also asks for a
 * rating. For non-premium users a collapsible banner is loaded; while it is expanded, navigation
 * taps are refused and a companion flag readable by other classes is true. onCreate wires
 * navigation and back handling before the banner, so the home tab is added on first launch whether
 * or not ads load.
 */
package com.example.nightclock.ui_update

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.ActivityParentBinding
import com.solvafen.analog.neonclock.nightclock.databinding.DialogExitWingBinding
import com.example.nightclock.ads.collapsibleBanner.AdmobBannerAds
import com.example.nightclock.ads.collapsibleBanner.BannerCallBack
import com.example.nightclock.ads.collapsibleBanner.CollapsiblePositionType
import com.example.nightclock.fragments.setting.SettingFragment
import com.example.nightclock.fragments.wallpaper_theme.ThemeFragment
import com.example.nightclock.ui_update.languages.BaseActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.google.android.gms.ads.AdView

class ParentActivity : BaseActivity() {

    companion object {
        /**
         * The JVM getter of an "is"-prefixed property is named after the property itself, which
         * would clash with the function below, so the getter is renamed.
         */
        @get:JvmName("collapsibleOpenFlag")
        var isCollapsibleOpen = false
        fun isCollapsibleOpen(): Boolean = isCollapsibleOpen
    }

    private lateinit var binding: ActivityParentBinding
    private var admobBannerAds: AdmobBannerAds? = null
    private var adView: AdView? = null
    private var initialLayoutComplete: Boolean = false
     private var rcvBannerCollapsible: Int = 0
     /**
      * Cleared while the collapsible banner is expanded and set again when it closes; the
      * navigation listener checks it on every tap.
      */
     private var isNavigationEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupBottomNavigation()
        setupBackButtonHandling()

        if (!BillingUtilsIAP.isPremium()){
            val adsUnitId = getString(R.string.admob_collapse_banner_id)
            loadBannerCollapsibleAds(adsUnitId)
        }else{
            // Premium users get no ad request, and the placeholder is removed from layout.
            binding.adsBannerPlaceHolder.visibility = View.GONE
        }
    }

    private fun setupBottomNavigation() {
        val fragmentManager = supportFragmentManager
        // Holds one fragment per menu item, so switching tabs reuses that instance and hide/show
        // keeps its state. After a recreation it starts with the tabs the fragment manager
        // restored, found by their tags.
        val tabFragments = fragmentManager.fragments.filter { it.tag?.toIntOrNull() != null }
            .associateBy { it.tag!!.toInt() }.toMutableMap()

        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            if (!isNavigationEnabled) {
                return@setOnItemSelectedListener false
            }

            // A fragment is created only the first time its item is chosen; later taps reuse it,
            // so its view state survives switching.
            val targetFragment = tabFragments.getOrPut(menuItem.itemId) {
                when (menuItem.itemId) {
                    R.id.item0 -> ClockMainFragment()
                    R.id.item1 -> ThemeFragment()
                    R.id.item2 -> ClockTimeFragment()
                    R.id.item3 -> SettingFragment()
                    else -> throw IllegalArgumentException("Invalid menu item ID")
                }
            }

            // Tapping the already visible tab skips the transaction entirely.
            if (!targetFragment.isVisible) {
                fragmentManager.beginTransaction().apply {
                    // Every other tab that has been added is hidden, so only one tab is shown at a
                    // time.
                    tabFragments.values.forEach { fragment ->
                        if (fragment != targetFragment && fragment.isAdded) {
                            hide(fragment)
                        }
                    }
                    if (targetFragment.isAdded) {
                        show(targetFragment)
                    } else {
                        // The item ID is stored as the tag, which is what the lookup above parses
                        // after a recreation.
                        add(R.id.frameLayout, targetFragment, menuItem.itemId.toString())
                    }
                }.commit()
            }
            return@setOnItemSelectedListener true
        }
        // Setting this runs the listener above, which adds the home fragment on first launch. A
        // recreated activity keeps the restored tab, and the bar restores its item.
        if (tabFragments.isEmpty()) {
            binding.bottomNavigation.selectedItemId = R.id.item0
        }

    }

    private fun setupBackButtonHandling() {
        // This callback is always enabled, so the default back behaviour of finishing the activity
        // never runs directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goingBackward()
            }
        })
    }

    private fun goingBackward() {
        when {
            // Tab switches are never added to the back stack, so entries here come only from other
            // transactions.
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            binding.bottomNavigation.selectedItemId != R.id.item0 -> {
                // Assigning the ID goes through the navigation listener, so while the banner is
                // expanded the switch back to home is refused.
                binding.bottomNavigation.selectedItemId = R.id.item0
            }
            else -> showExitDialog()
        }
    }

    private fun showExitDialog() {
        val bindingDialog = DialogExitWingBinding.inflate(layoutInflater)
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so back presses and outside taps do not close it; only the two
            // buttons do.
            setCancelable(false)
            setContentView(bindingDialog.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        bindingDialog.yesExit.setOnClickListener {
            // Finishes this activity and every activity below it in the same task.
            finishAffinity()
            dialog.dismiss()
        }

        bindingDialog.noExit.setOnClickListener {
            dialog.dismiss()
        }

        bindingDialog.ratingbar.setOnRatingBarChangeListener { _, rating, _ ->
            when {
                // Ratings up to 3 only show a toast, while anything above 3 opens the store page.
                // Example: 3.5 fails the first three checks and reaches the 4.0 branch. The dialog
                // stays open either way.
                rating <= 1.0 -> Toast.makeText(this, "Thanks", Toast.LENGTH_SHORT).show()
                rating <= 2.0 -> Toast.makeText(this, "Thanks", Toast.LENGTH_SHORT).show()
                rating <= 3.0 -> Toast.makeText(this, "Thanks", Toast.LENGTH_SHORT).show()
                rating <= 4.0 -> openPlayStore(packageName)
                rating <= 5.0 -> openPlayStore(packageName)
            }
        }
        dialog.show()
    }

    // Opens the store page via the market scheme, falling back to the web link
    private fun openPlayStore(packageName: String) {
        // If no app handles the market scheme, startActivity throws and the web address is tried
        // instead.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
            startActivity(intent)
        } catch (e: Exception) {
            try {
                val uri = Uri.parse("https://market.android.com/details?id=$packageName")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e1: Exception) {
                Toast.makeText(applicationContext, "No Application Found to open link", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun loadBannerCollapsibleAds(adsUnitId: String) {

        // The loader is created once and reused if this method is called again.
        if (admobBannerAds == null){
            admobBannerAds = AdmobBannerAds()
        }
        admobBannerAds?.loadBannerAds(
            this@ParentActivity,
            binding.adsBannerPlaceHolder,
            adsUnitId,
            rcvBannerCollapsible,
            CollapsiblePositionType.TOP,
            object : BannerCallBack {
                override fun onAdLoaded() {
                }
                override fun onAdFailedToLoad(adError: String) {
                }
                override fun onAdClicked() {
                }
                override fun onAdImpression() {
                }
                // An expanded collapsible ad blocks tab switching until onAdClosed restores both
                // flags.
                override fun onAdOpened() {
                    isCollapsibleOpen = true
                    isNavigationEnabled = false
                }
                override fun onAdClosed() {
                    isCollapsibleOpen = false
                    isNavigationEnabled = true
                }
                override fun onPreloaded() {
                }
                override fun onAdSwipeGestureClicked() {
                }
            }
        )

    }


}
