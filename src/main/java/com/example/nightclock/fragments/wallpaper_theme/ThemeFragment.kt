/*
 * Shows a three-column grid of wallpaper themes and lets the user pick one to open
 * CustomizeAnalogClockFragment; each theme pairs a background image with a clock dial and hand
 * drawables. onViewCreated wires the header buttons and calls initAdapter, which feeds
 * wallpaperList into a GenericAdapter whose cells are filled by bindItem. Tapping a free theme, or
 * any theme for a premium user, goes through changeClockCurrentState, which may show an
 * interstitial first. Tapping a locked theme opens showCustomPremiumDialog, and only a granted
 * reward leads on to changeClockCurrentStateRewarded. Each selection also writes the chosen
 * background into the shared ClockObject, and onDestroy puts the default back.
 */
package com.example.nightclock.fragments.wallpaper_theme

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bumptech.glide.Glide
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentThemeBinding
import com.solvafen.analog.neonclock.nightclock.databinding.ItemViewThemeBinding
import com.solvafen.analog.neonclock.nightclock.databinding.PremiumDialogBinding
import com.example.nightclock.AddValidator
import com.example.nightclock.adapter.GenericAdapter
import com.example.nightclock.ads.RewardedAdManager
import com.example.nightclock.ads.interAds.InterstitialClass
import com.example.nightclock.disableViewForOneSecond
import com.example.nightclock.fragments.analog.CustomizeAnalogClockFragment
import com.example.nightclock.model.AnalogClockSealedModel
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.ui_update.SubscriptionActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.example.nightclock.utils.ClockObject

class ThemeFragment : Fragment() {
    /**
     * Typed as Any, so bindItem must check each item's type. It is assigned in initAdapter, so it
     * must not be read before onViewCreated runs.
     */
    private lateinit var adapter: GenericAdapter<Any>
    /**
     * Set in onCreateView. bindItem and showCustomPremiumDialog each declare a local binding that
     * shadows this field.
     */
    private lateinit var binding: FragmentThemeBinding
    /**
     * Holds the last selected theme as an offline analog model. The default is replaced on every
     * selection before it is passed to newInstance.
     */
    private var clockCurrentState: AnalogClockSealedModel = AnalogClockSealedModel.AnalogOffLineModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container argument, so the root is not attached here; the fragment
        // manager attaches the returned view.
        binding = FragmentThemeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Premium status is read once per view creation, so the subscription button keeps the
        // visibility set here until the view is rebuilt.
        val isPremium = BillingUtilsIAP.isPremium()

        if (isPremium) {
            binding.subscription.visibility = View.GONE
        }

        // The listener is attached even when the button is hidden; GONE is what keeps premium
        // users from tapping it.
        binding.subscription.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(), SubscriptionActivity::class.java
                )
            )
        }

        binding.backButton.setOnClickListener {
            // Pops the top entry of the activity's back stack instead of finishing the activity.
            activity?.supportFragmentManager?.popBackStack()
        }

        initAdapter()
    }

    private fun initAdapter() {
        // Three columns per row, so the 27 themes fill nine full rows.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // bindItem is passed as a function reference, and the adapter calls it with the inflated
        // item view for each row it binds.
        adapter = GenericAdapter(R.layout.item_view_theme, wallpaperList(), ::bindItem)
        binding.recyclerView.adapter = adapter

        // The controller animates children as they are first laid out, so the grid slides in when
        // it appears.
        val controller = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_bottom_to_top_rec_anim)
        binding.recyclerView.layoutAnimation = controller

        // apply the animation
        binding.recyclerView.scheduleLayoutAnimation()
    }

     /**
      * Binds one grid cell. Data arrives as Any and only ThemeModel items are handled; any other
      * type leaves the cell untouched.
      */
     fun bindItem(view: View, data: Any, position: Int) {
        val binding = ItemViewThemeBinding.bind(view)
        when (data) {
            is ThemeModel -> {
                // thumbnail(0.1f) first shows a copy at a tenth of the target size while the full
                // image loads. sizeMultiplier(0.8f) loads the final image at 80% of the view's
                // size.
                Glide.with(this)
                    .load(data.background)
                    .thumbnail(0.1f)
                    .sizeMultiplier(0.8f)
                    .into(binding.backGround)

                Glide.with(this)
                    .load(data.dial)
                    .thumbnail(0.1f)
                    .sizeMultiplier(0.8f)
                    .into(binding.clock)

                // The lock badge appears only when the theme is premium and the user is not. For
                // example, the second theme shows it to a free user but not to a subscriber.
                if (data.isPremium && !BillingUtilsIAP.isPremium()) {
                    binding.premiumImage.visibility =
                        View.VISIBLE
                } else {
                    binding.premiumImage.visibility =
                        View.GONE
                }

                // The listener is replaced each time a recycled view is rebound, so it always
                // captures the current item's data.
                view.setOnClickListener {
                    // Called before any other check, so the view is passed on even when the tap is
                    // then ignored.
                    requireContext().disableViewForOneSecond(it)
                    // Taps do nothing while the parent activity reports its collapsible element as
                    // open.
                    if (ParentActivity.isCollapsibleOpen()) return@setOnClickListener
                    // Same condition as the badge, rechecked at tap time so a purchase made since
                    // binding unlocks the theme.
                    if (!BillingUtilsIAP.isPremium() && data.isPremium) {
                        // The lambda runs only after the rewarded ad reports success, so a
                        // dismissed or failed ad changes neither the clock state nor the
                        // background.
                        showCustomPremiumDialog {
                            changeClockCurrentStateRewarded(data.dial, data.hour, data.minute, data.second)
                            ClockObject.backgroundImage = data.background
                        }
                    } else {
                        changeClockCurrentState(data.dial, data.hour, data.minute, data.second)
                        ClockObject.backgroundImage = data.background
                    }
                }
            }
        }
    }

    /**
     * Stores the chosen dial and hands, then opens the customize screen. An interstitial is shown
     * first when the user is not premium and AddValidator.shouldShowAd() returns true.
     */
    private fun changeClockCurrentState(
        dial: Int,
        hour: Int,
        minute: Int,
        second: Int
    ) {
        clockCurrentState = AnalogClockSealedModel.AnalogOffLineModel(dial, hour, minute, second)

        val fragment = CustomizeAnalogClockFragment.newInstance(clockCurrentState, "custom_dashboard")
        if (!BillingUtilsIAP.isPremium() && AddValidator.shouldShowAd()) {
            // Navigation waits for the interstitial callback, so the customize screen opens only
            // after the ad flow ends.
            InterstitialClass.request_interstitial(
                requireContext(),
                requireActivity(),
                getString(R.string.interstitial_id)
            ) {
                // The transaction is posted 200 ms later on the main looper, giving the ad a
                // moment to close before the fragment swap.
                Handler(Looper.getMainLooper()).postDelayed({
                    ThreadUtils.runOnUiThread {

                    }
                    // Skips navigation if the fragment was detached while the ad was up.
                    if (isAdded) {
                        val transaction = activity?.supportFragmentManager?.beginTransaction()
                        // Replaces whatever fills the activity's root content view. The named back
                        // stack entry lets Back return to this grid.
                        transaction?.replace(android.R.id.content, fragment, "customizeAnalogClockFragment")
                        transaction?.addToBackStack("customizeAnalogClockFragment")
                        // Allows the commit even after the activity has saved its state, for
                        // example when the ad callback arrives late. In that case the transaction
                        // is lost if the activity is later restored.
                        transaction?.commitAllowingStateLoss()
                    }
                },  200L)
            }
        } else {
            if (isAdded) {
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                transaction?.replace(android.R.id.content, fragment, "customizeAnalogClockFragment")
                transaction?.addToBackStack("customizeAnalogClockFragment")
                transaction?.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Same navigation without an interstitial, used after the user has already watched a rewarded
     * ad for a locked theme.
     */
    private fun changeClockCurrentStateRewarded(
        dial: Int,
        hour: Int,
        minute: Int,
        second: Int
    ) {
        clockCurrentState = AnalogClockSealedModel.AnalogOffLineModel(dial, hour, minute, second)

        val fragment = CustomizeAnalogClockFragment.newInstance(clockCurrentState, "custom_dashboard")
        if (isAdded) {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.replace(android.R.id.content, fragment, "customizeAnalogClockFragment")
            transaction?.addToBackStack("customizeAnalogClockFragment")
            transaction?.commitAllowingStateLoss()
        }
    }

    /**
     * Builds the fixed theme catalog in grid order. The arguments are the background, dial, hour,
     * minute and second drawables, then the premium flag. Of the 27 entries, 9 are free and 18
     * premium, and all but the first two reuse the spider hand set.
     */
    private fun wallpaperList(): ArrayList<ThemeModel> {
        val list = ArrayList<ThemeModel>()
        list.add(ThemeModel(R.drawable.wallpaper_1, R.drawable.wallpaper_1_dial, R.drawable.wheel_five_hour,
            R.drawable.wheel_five_minute, R.drawable.wheel_five_second, false))
        list.add(ThemeModel(R.drawable.wallpaper_2, R.drawable.wallpaper_2_dial, R.drawable.purple_clock_hour,
            R.drawable.purple_clock_minute, R.drawable.purple_clock_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_3, R.drawable.wallpaper_3_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, false))
        list.add(ThemeModel(R.drawable.wallpaper_4, R.drawable.wallpaper_4_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_5, R.drawable.wallpaper_5_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, false))
        list.add(ThemeModel(R.drawable.wallpaper_6, R.drawable.wallpaper_6_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_7, R.drawable.wallpaper_7_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_8, R.drawable.wallpaper_8_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, false))
        list.add(ThemeModel(R.drawable.wallpaper_9, R.drawable.wallpaper_9_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_10, R.drawable.goku_one, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, false))
        list.add(ThemeModel(R.drawable.wallpaper_11, R.drawable.wallpaper_11_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_12, R.drawable.spider_four, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, false))
        list.add(ThemeModel(R.drawable.wallpaper_13, R.drawable.spider_three, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_14, R.drawable.spider_two, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, false))
        list.add(ThemeModel(R.drawable.wallpaper_15, R.drawable.wallpaper_15_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_16, R.drawable.wallpaper_16_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_17, R.drawable.wallpaper_17_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_18, R.drawable.wallpaper_18_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_19, R.drawable.wallpaper_19_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_20, R.drawable.wallpaper_20_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, false))
        list.add(ThemeModel(R.drawable.wallpaper_21, R.drawable.wallpaper_21_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_22, R.drawable.wallpaper_22_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_23, R.drawable.wallpaper_23_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_24, R.drawable.skull_one, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_25, R.drawable.wallpaper_25_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_26, R.drawable.wallpaper_26_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, true))
        list.add(ThemeModel(R.drawable.wallpaper_27, R.drawable.wallpaper_27_dial, R.drawable.spider_hour,
            R.drawable.spider_minute, R.drawable.spider_second, false))


        return list
    }

    /**
     * Runs when the fragment itself is destroyed, not just its view, so the background chosen here
     * persists while the customize screen sits above this fragment on the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Restore the default background image from resources when the fragment is destroyed
        ClockObject.backgroundImage = R.drawable.background_image
    }

    /**
     * Shows a dialog with three exits: subscribe, cancel, or watch a rewarded ad. onAction runs
     * only on the ad path, and only when the ad callback reports true.
     */
    private fun showCustomPremiumDialog(onAction: () -> Unit) {

        val binding: PremiumDialogBinding = PremiumDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and outside taps cannot close it, so one of the three buttons must be
            // used.
            setCancelable(false)
            setContentView(binding.root)
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding.purchasePremium.setOnClickListener {
            val intent = Intent(requireContext(), SubscriptionActivity::class.java)
            // Opening the subscription screen does not run onAction; the user must tap the theme
            // again after subscribing.
            startActivity(intent)
            dialog.dismiss()
        }
        binding.cancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.watchAdd.setOnClickListener {
            // The dialog stays open while the ad is shown and is closed in either branch of the
            // result callback.
            RewardedAdManager.showRewardAdWithProgress(requireActivity()) {
                if (it) {
                    Log.e("TAG", "Yahoooo: $it", )
                    dialog.dismiss()
                    onAction()
                } else {
                    Log.e("TAG", "Ohhhooo: $it", )
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }
}
