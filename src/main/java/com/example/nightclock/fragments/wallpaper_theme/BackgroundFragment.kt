/*
 * Lets the user pick a wallpaper drawable for an analog clock from a three-column grid, then opens
 * CustomizeAnalogClockFragment with that choice. The clock state and a type string arrive through
 * fragment arguments built by newInstance and are read back in onCreate. GenericAdapter calls
 * bindItem for each cell, and bindItem draws the wallpaper with the current dial on top. Premium
 * users can open any cell. Everyone else sees some cells marked as premium: those cells need a
 * rewarded ad or a purchase, and the other cells open after an interstitial ad.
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
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bumptech.glide.Glide
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentBackgroundBinding
import com.solvafen.analog.neonclock.nightclock.databinding.ItemViewBackgroundBinding
import com.solvafen.analog.neonclock.nightclock.databinding.PremiumDialogBinding
import com.example.nightclock.adapter.GenericAdapter
import com.example.nightclock.ads.RewardedAdManager
import com.example.nightclock.ads.interAds.InterstitialClass
import com.example.nightclock.disableViewForOneSecond
import com.example.nightclock.fragments.analog.CustomizeAnalogClockFragment
import com.example.nightclock.model.AnalogClockSealedModel
import com.example.nightclock.ui_update.SubscriptionActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.example.nightclock.utils.ClockObject

class BackgroundFragment : Fragment() {
    private lateinit var binding: FragmentBackgroundBinding
    private lateinit var adapter: GenericAdapter<Any>
    /**
     * Read from arguments in onCreate; bindItem and navigateToCustomizeFragment both cast it to
     * AnalogOffLineModel, so any other variant throws there.
     */
    private var clockCurrentState: AnalogClockSealedModel? = null
    /**
     * Passed on unchanged to CustomizeAnalogClockFragment; if it is null, navigation does nothing.
     */
    private var type: String? = null

    companion object {
        private const val TAG = "BackgroundFragment"

        private const val ARG_CLOCK_CURRENT_STATE = "clock_current_state"
        private const val ARG_TYPE = "type"

        /**
         * Stores both values in the arguments Bundle rather than in fields, so they survive when
         * the system recreates the fragment and are restored in onCreate.
         */
        @JvmStatic
        fun newInstance(
            clockCurrentState: AnalogClockSealedModel,
            type: String
        ) =
            BackgroundFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CLOCK_CURRENT_STATE, clockCurrentState)
                    putString(ARG_TYPE, type)
                }
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields stay null, and the later casts and navigation depend on
        // that.
        arguments?.let {
            clockCurrentState =
                it.getParcelable(ARG_CLOCK_CURRENT_STATE) as AnalogClockSealedModel?
            type = it.getString(ARG_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBackgroundBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pops the top back-stack entry, which removes the fragment that was added when this
        // screen was opened.
        binding.backButton.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()


        }

        initAdapter()
    }

    /**
     * The list is built once per view, and the layout animation is scheduled only after the
     * adapter is attached, so the cells animate in from the bottom on first display.
     */
    private fun initAdapter() {
        binding.recyclerView.layoutManager =
            GridLayoutManager(
                requireContext(),
                3
            )
        adapter =
            GenericAdapter(
                R.layout.item_view_background,
                wallpaperList(),
                ::bindItem
            )
        binding.recyclerView.adapter = adapter
        val controller: LayoutAnimationController =
            AnimationUtils.loadLayoutAnimation(
                requireContext(),
                R.anim.layout_bottom_to_top_rec_anim
            )
        binding.recyclerView.layoutAnimation = controller
        binding.recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Binds one grid cell, where data is a drawable resource id from wallpaperList; non-Int data
     * leaves the cell unbound and without a click listener.
     */
    private fun bindItem(view: View, data: Any, position: Int) {
        val item = ItemViewBackgroundBinding.bind(view)
        if (data is Int) {
            // Glide first shows a thumbnail at 10% size, then loads the full image at 80% of the
            // target size, for both the background and the dial.
            Glide.with(this).load(data).thumbnail(0.1f).sizeMultiplier(0.8f).into(item.backGround)

            Glide.with(this)
                .load((clockCurrentState as AnalogClockSealedModel.AnalogOffLineModel).dial)
                .thumbnail(0.1f).sizeMultiplier(0.8f).into(item.clock)

            if (BillingUtilsIAP.isPremium()) {
                item.premiumImage.visibility = View.GONE
            } else {
                // Of the 27 positions (0 to 26), 18 show the premium badge and 9 are free: 0, 2,
                // 4, 7, 9, 11, 13, 19 and 26. For example, position 1 (wallpaper_2) is locked and
                // position 2 (wallpaper_3) is free. This list must match the one in the click
                // handler below.
                when (position) {
                    1, 3, 5, 6, 8, 10, 12, 14, 15, 16, 17, 18, 20, 21, 22, 23, 24, 25 -> {
                        item.premiumImage.visibility = View.VISIBLE
                    }

                    else -> {
                        item.premiumImage.visibility = View.GONE
                    }
                }
            }


            // The listener captures this cell's data and position. It checks premium status again
            // at click time, so a purchase made after binding takes effect without a rebind.
            view.setOnClickListener {

                requireContext().disableViewForOneSecond(it)

                if (BillingUtilsIAP.isPremium()) {
                    navigateToCustomizeFragment(data)
                } else {
                    when (position) {
                        1, 3, 5, 6, 8, 10, 12, 14, 15, 16, 17, 18, 20, 21, 22, 23, 24, 25 -> {

                            // A locked cell opens only after a successful reward; a failed reward
                            // or cancel just closes the dialog.
                            showCustomPremiumDialog {
                                navigateToCustomizeFragment(data) // Only executed when reward is successful
                            }
                        }

                        else -> {
                            // A free cell opens once the interstitial request calls back, after
                            // the ad has been shown or skipped.
                            InterstitialClass.request_interstitial(
                                requireContext(),
                                requireActivity(),
                                getString(R.string.interstitial_id)
                            ) {
                                // Navigation runs 200 ms later on the main thread, and only if the
                                // fragment is still attached, because requireActivity would
                                // otherwise throw.
                                Handler(Looper.getMainLooper()).postDelayed({

                                    ThreadUtils.runOnUiThread {

                                    }

                                    if (isAdded) {
                                        navigateToCustomizeFragment(data)
                                    }

                                }, 200)
                            }
                        }
                    }


                }
            }
        }
    }

    /**
     * Stores the chosen drawable id in the shared ClockObject, then opens the customize screen
     * with the same clock model and type.
     */
    private fun navigateToCustomizeFragment(data: Any) {
        ClockObject.backgroundImage = data as Int
        val clockModel = clockCurrentState as AnalogClockSealedModel.AnalogOffLineModel
        // If type is null this returns without opening anything, but backgroundImage has already
        // been updated.
        val type = type ?: return // Early return if type is null
        val fragmentTag = "customizeAnalogClockFragment"

        val customizeFragment = CustomizeAnalogClockFragment.newInstance(clockModel, type)

        // The customize screen is added over android.R.id.content, so it covers the whole
        // activity, and it is tagged and pushed onto the back stack so back returns here.
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            add(android.R.id.content, customizeFragment, fragmentTag)
            addToBackStack(fragmentTag)
            // Allows the commit even after the activity has saved its state, for example when the
            // interstitial callback arrives late; any unsaved transaction state can be lost.
            commitAllowingStateLoss()
        }
    }

    /**
     * onAction runs only from the rewarded-ad path. Purchasing and cancelling never call it.
     */
    private fun showCustomPremiumDialog(onAction: () -> Unit) {
        val dialogBinding = PremiumDialogBinding.inflate(layoutInflater)
        val delDialog = Dialog(requireContext())
        delDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps do not close the dialog, so one of its three buttons must close
        // it.
        delDialog.setCancelable(false)
        delDialog.setContentView(dialogBinding.root)
        delDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.apply {
            purchasePremium.setOnClickListener {

                if (isAdded) {
                    // Opens SubscriptionActivity and closes the dialog, but only while the
                    // fragment is attached.
                    startActivity(
                        Intent(
                            requireContext(),
                            SubscriptionActivity::class.java
                        )
                    )
                    delDialog.dismiss()
                }
            }
            cancel.setOnClickListener { delDialog.dismiss() }
            watchAdd.setOnClickListener {
                // Dismisses the dialog in both outcomes; onAction runs only when the reward was
                // earned.
                RewardedAdManager.showRewardAdWithProgress(requireActivity()) { isRewarded ->
                    if (isRewarded) {
                        Log.e("TAG", "Yahoooo: $isRewarded")
                        delDialog.dismiss()
                        onAction() // Run when reward is successful
                    } else {
                        Log.e("TAG", "Ohhhooo: $isRewarded")
                        delDialog.dismiss()
                    }
                }
            }
        }

        delDialog.show()
    }

    /**
     * Returns the 27 wallpaper ids in display order. The adapter position is the index into this
     * list, which the premium position lists rely on.
     */
    private fun wallpaperList(): ArrayList<Int> {
        return arrayListOf<Int>().apply {
            add(R.drawable.wallpaper_1)
            add(R.drawable.wallpaper_2)
            add(R.drawable.wallpaper_3)
            add(R.drawable.wallpaper_4)
            add(R.drawable.wallpaper_5)
            add(R.drawable.wallpaper_6)
            add(R.drawable.wallpaper_7)
            add(R.drawable.wallpaper_8)
            add(R.drawable.wallpaper_9)
            add(R.drawable.wallpaper_10)
            add(R.drawable.wallpaper_11)
            add(R.drawable.wallpaper_12)
            add(R.drawable.wallpaper_13)
            add(R.drawable.wallpaper_14)
            add(R.drawable.wallpaper_15)
            add(R.drawable.wallpaper_16)
            add(R.drawable.wallpaper_17)
            add(R.drawable.wallpaper_18)
            add(R.drawable.wallpaper_19)
            add(R.drawable.wallpaper_20)
            add(R.drawable.wallpaper_21)
            add(R.drawable.wallpaper_22)
            add(R.drawable.wallpaper_23)
            add(R.drawable.wallpaper_24)
            add(R.drawable.wallpaper_25)
            add(R.drawable.wallpaper_26)
            add(R.drawable.wallpaper_27)
        }
    }


}
