/*
 * Shows an analog clock picker with two ways to choose a clock: a rotating wheel of five preset
 * clocks that drives a live preview, and a vertical list of themed categories with four dial
 * thumbnails each. Picking a clock stores its dial and hand drawables in clockCurrentState and,
 * depending on the type argument, opens a customization fragment over the activity content. Dials
 * flagged premium need either a purchase or a watched rewarded ad, and non-premium users may see
 * an interstitial before the custom_dashboard editor opens. Setup runs in onViewCreated, and the
 * notification permission request runs after the wheel and list are built.
 */
package com.example.nightclock.fragments.analog

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bumptech.glide.Glide
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentAnalogBinding
import com.solvafen.analog.neonclock.nightclock.databinding.ItemViewAnalogCategoryBinding
import com.solvafen.analog.neonclock.nightclock.databinding.PremiumDialogBinding
import com.example.nightclock.AddValidator
import com.example.nightclock.disableViewForOneSecond
import com.example.nightclock.toast
import com.example.nightclock.adapter.GenericAdapter
import com.example.nightclock.ads.RewardedAdManager
import com.example.nightclock.ads.interAds.InterstitialClass
import com.example.nightclock.fragments.wallpaper_theme.CustomizeAnalogNBFragment
import com.example.nightclock.model.AnalogClockSealedModel
import com.example.nightclock.model.analog_clock.AnalogCategoryModel
import com.example.nightclock.model.analog_clock.ClockDialModel
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.ui_update.SubscriptionActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.example.nightclock.utils.PermissionsNotification
import com.lukedeighton.wheelview.adapter.WheelAdapter

/**
 * Implements View.OnClickListener so the preview clock can use the fragment as its click handler,
 * and PermissionsNotification.DialogBoxListener so the permission dialog can call back into it.
 */
class AnalogFragment : Fragment(), View.OnClickListener,PermissionsNotification.DialogBoxListener {
    /**
     * Set in onCreateView and read with !! by every view method, so these methods may only run
     * while the view exists.
     */
    private var binding: FragmentAnalogBinding? = null
    /**
     * Typed with Any because bindItem receives untyped items and checks for AnalogCategoryModel
     * itself.
     */
    private var genericAdapter: GenericAdapter<Any>? = null
    /**
     * Either "clock_dashboard" or "custom_dashboard" in the shown branches; any other value leaves
     * the back button unwired and makes clock picks update state without navigating.
     */
    private var type: String? = null

    /**
     * Last chosen clock. It starts as an AnalogOffLineModel built with its default arguments and
     * is replaced, never mutated, each time a clock is picked.
     */
    private var clockCurrentState : AnalogClockSealedModel = AnalogClockSealedModel.AnalogOffLineModel()

    /**
     * The argument key is private, so callers must go through newInstance for type to be read back
     * in onCreate.
     */
    companion object {
        private const val ARG_TYPE = "type"
        private const val TAG = "AnalogFragment"
        // Stores type in the arguments bundle, so the value is restored when the system recreates
        // the fragment.
        fun newInstance(type: String): AnalogFragment {
            val fragment = AnalogFragment()
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads type before any view exists. A missing bundle or key leaves type null, which matches
     * neither dashboard branch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString(ARG_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding keeps a reference to the inflated views and is never cleared here.
        binding = FragmentAnalogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Order matters: the wheel adapter must be set before initializeWheelViewAdapter reads
     * selectedPosition for the first preview, and the list and wheel are ready before the
     * permission request can open a dialog over them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back button pops the activity back stack only in custom_dashboard mode; in other
        // modes it has no listener from this fragment.
        if (type == "custom_dashboard") {
            binding!!.backButton.setOnClickListener {
                activity?.supportFragmentManager?.popBackStack()
            }
        }

        initializeWheelViewAdapter()
        initializeWheelViewListener()
        binding!!.analogClock.setOnClickListener(this)
        setUpCategory()
        checkPermission()
    }


    /**
     * Applies all four drawables to the preview only and leaves clockCurrentState unchanged. Each
     * id is resolved through ContextCompat with !!, so an id that resolves to null throws instead
     * of leaving a hand blank.
     */
    private fun changeClock(dial: Int, hour: Int, minute: Int, second: Int) {
        binding!!.analogClock.setDialDrawable(ContextCompat.getDrawable(requireContext(), dial)!!)
        binding!!.analogClock.setHourHandDrawable(ContextCompat.getDrawable(requireContext(), hour)!!)
        binding!!.analogClock.setMinuteHandDrawable(ContextCompat.getDrawable(requireContext(), minute)!!)
        binding!!.analogClock.setSecondHandDrawable(ContextCompat.getDrawable(requireContext(), second)!!)
    }

    /**
     * Used only after a rewarded ad has finished with a reward. It stores the clock and navigates
     * like changeClockCurrentState but skips the premium check and the interstitial, because the
     * user has already earned the dial.
     */
    private fun changeClockCurrentStateForRewarded(dial: Int, hour: Int, minute: Int, second: Int) {
        clockCurrentState = AnalogClockSealedModel.AnalogOffLineModel(dial, hour, minute, second)
        // clock_dashboard opens CustomizeAnalogClockFragment on top of android.R.id.content with
        // add, so this fragment stays underneath, and the back-stack entry lets back return to it.
        if (type == "clock_dashboard") {
            val customizableFragment = CustomizeAnalogClockFragment.newInstance(clockCurrentState,type!!)
            if (isAdded) {
                // The result of beginTransaction is nullable here because activity may be null, so
                // each call is made with ?. and nothing happens when there is no activity.
                activity?.supportFragmentManager?.beginTransaction().let { transaction ->
                    transaction?.add(
                        android.R.id.content,
                        customizableFragment,
                        "customizeAnalogClockFragment"
                    )
                    transaction?.addToBackStack("customizeAnalogClockFragment")
                    // commitAllowingStateLoss avoids the IllegalStateException that commit throws
                    // if this runs after the activity has saved its state, for example when an ad
                    // callback arrives late. The cost is that the transaction can be lost if the
                    // state is restored.
                    transaction?.commitAllowingStateLoss()
                }
            }
        } else if (type == "custom_dashboard") {
            if (isAdded) {
                // The cast cannot fail because clockCurrentState was given an AnalogOffLineModel
                // at the top of this method.
                val customizableFragment = CustomizeAnalogNBFragment.newInstance(clockCurrentState as AnalogClockSealedModel.AnalogOffLineModel,type!!)
                activity?.supportFragmentManager?.beginTransaction().let { transaction ->
                    transaction?.add(
                        android.R.id.content,
                        customizableFragment,
                        "backgroundFragment"
                    )
                    transaction?.addToBackStack("backgroundFragment")
                    transaction?.commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Stores the chosen clock, then decides how to open the editor. clock_dashboard always opens
     * directly. custom_dashboard opens directly for premium users, and for others it first asks
     * AddValidator whether an interstitial should run.
     */
    private fun changeClockCurrentState(dial: Int, hour: Int, minute: Int, second: Int) {
        clockCurrentState = AnalogClockSealedModel.AnalogOffLineModel(dial, hour, minute, second)
        if (type == "clock_dashboard") {
            val customizableFragment = CustomizeAnalogClockFragment.newInstance(clockCurrentState,type!!)
            if (isAdded) {
                activity?.supportFragmentManager?.beginTransaction().let { transaction ->
                    transaction?.add(
                        android.R.id.content,
                        customizableFragment,
                        "customizeAnalogClockFragment"
                    )
                    transaction?.addToBackStack("customizeAnalogClockFragment")
                    transaction?.commitAllowingStateLoss()
                }
            }
        } else if (type == "custom_dashboard") {
            // Premium users skip every ad, so the editor opens at once.
            if (BillingUtilsIAP.isPremium()) {
                if (isAdded) {
                    val customizableFragment = CustomizeAnalogNBFragment.newInstance(clockCurrentState as AnalogClockSealedModel.AnalogOffLineModel,type!!)
                    activity?.supportFragmentManager?.beginTransaction().let { transaction ->
                        transaction?.add(
                            android.R.id.content,
                            customizableFragment,
                            "backgroundFragment"
                        )
                        transaction?.addToBackStack("backgroundFragment")
                        transaction?.commitAllowingStateLoss()
                    }
                }
            } else {
                // When AddValidator.shouldShowAd returns true, the editor opens only inside the
                // callback passed to request_interstitial, so navigation waits for the ad flow to
                // report back.
                if (AddValidator.shouldShowAd()) {
                    InterstitialClass.request_interstitial(
                        requireContext(),
                        requireActivity(),
                        getString(R.string.interstitial_id)
                    ) {
                        // The 200 ms delay on the main looper moves the fragment transaction off
                        // the ad callback and onto the UI thread after the ad has had time to
                        // close.
                        Handler(Looper.getMainLooper()).postDelayed({
                            ThreadUtils.runOnUiThread {
                            }
                            // isAdded is checked again inside the delayed block because the
                            // fragment can be detached while the ad is on screen.
                            if (isAdded) {
                                val customizableFragment = CustomizeAnalogNBFragment.newInstance(clockCurrentState as AnalogClockSealedModel.AnalogOffLineModel,type!!)
                                activity?.supportFragmentManager?.beginTransaction().let { transaction ->
                                    transaction?.add(
                                        android.R.id.content,
                                        customizableFragment,
                                        "backgroundFragment"
                                    )
                                    transaction?.addToBackStack("backgroundFragment")
                                    transaction?.commitAllowingStateLoss()
                                }
                            }
                        }, 200)
                    }
                } else {
                    // When no ad is due, the editor opens at once, just as it does for premium
                    // users.
                    if (isAdded) {
                        val customizableFragment = CustomizeAnalogNBFragment.newInstance(clockCurrentState as AnalogClockSealedModel.AnalogOffLineModel,type!!)
                        activity?.supportFragmentManager?.beginTransaction().let { transaction ->
                            transaction?.add(
                                android.R.id.content,
                                customizableFragment,
                                "backgroundFragment"
                            )
                            transaction?.addToBackStack("backgroundFragment")
                            transaction?.commitAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the category list once per view. A vertical LinearLayoutManager lays it out, and
     * GenericAdapter inflates item_view_analog_category for each model and hands the view to
     * bindItem.
     */
    private fun setUpCategory() {
        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // analogCategoryList builds a new list on each call, so the adapter owns its own copy.
        genericAdapter = GenericAdapter(R.layout.item_view_analog_category, analogCategoryList(), this@AnalogFragment::bindItem)
        recyclerView.adapter = genericAdapter
        // The layout animation is scheduled after the adapter is attached, so the first layout of
        // items plays it.
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_bottom_to_top_rec_anim)
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Binds one category row. Items that are not AnalogCategoryModel are left as inflated. Each
     * row gets a name, four thumbnails, a premium badge per thumbnail and four click handlers.
     */
    private fun bindItem(viewItem: View, item: Any, position: Int) {
        val binding = ItemViewAnalogCategoryBinding.bind(viewItem)
        if (item is AnalogCategoryModel) {
            // The footer never shows in custom_dashboard. In clock_dashboard it shows only on the
            // last row, and in any other mode its visibility is left as the layout sets it.
            if (type == "custom_dashboard") {
                binding.footer.visibility = View.GONE
            } else if (type == "clock_dashboard") {
                // The list has nine categories, so only position 8 shows the footer. The list is
                // rebuilt here just to read its size.
                if (position == analogCategoryList().size - 1) {
                    binding.footer.visibility = View.VISIBLE
                } else {
                    binding.footer.visibility = View.GONE
                }
            }
            binding.clockText.text = item.categoryName
            // Glide.with(this) ties each load to the fragment lifecycle, and each thumbnail
            // resource also serves as the dial face when that slot is picked.
            Glide.with(this@AnalogFragment).load(item.categoryDialOne).into(binding.clockOne)
            Glide.with(this@AnalogFragment).load(item.categoryDialTwo).into(binding.clockTwo)
            Glide.with(this@AnalogFragment).load(item.categoryDialThree).into(binding.clockThree)
            Glide.with(this@AnalogFragment).load(item.categoryDialFour).into(binding.clockFour)
            // A badge shows only when the dial is flagged premium and the user is not premium. For
            // the first category, slot one is flagged, so a non-premium user sees its badge and a
            // premium user does not.
            if (item.dialOne.isPremium && BillingUtilsIAP.isPremium().not()) {
                binding.clockOnePremium.visibility = View.VISIBLE
            } else {
                binding.clockOnePremium.visibility = View.GONE
            }
            if (item.dialTwo.isPremium && !BillingUtilsIAP.isPremium()) {
                binding.clockTwoPremium.visibility = View.VISIBLE
            } else {
                binding.clockTwoPremium.visibility = View.GONE
            }
            if (item.dialThree.isPremium && !BillingUtilsIAP.isPremium()) {
                binding.clockThreePremium.visibility = View.VISIBLE
            } else {
                binding.clockThreePremium.visibility = View.GONE
            }
            if (item.dialFour.isPremium && !BillingUtilsIAP.isPremium()) {
                binding.clockFourPremium.visibility = View.VISIBLE
            } else {
                binding.clockFourPremium.visibility = View.GONE
            }
            // Every tile handler follows the same order: throttle the tapped view, ignore the tap
            // while ParentActivity reports the collapsible as open, then choose the free path or
            // the premium path.
            binding.clockOne.setOnClickListener {
                // Runs before the collapsible check, so the view is throttled even when the tap is
                // then ignored.
                requireContext().disableViewForOneSecond(it)
                if (ParentActivity.isCollapsibleOpen()) {
                    return@setOnClickListener
                }
                // Premium users and unflagged dials go to changeClockCurrentState, which can still
                // show an interstitial in custom_dashboard. Flagged dials for non-premium users go
                // through the dialog, and the clock is applied only if the reward is granted.
                if (BillingUtilsIAP.isPremium() || item.dialOne.isPremium.not()) {
                    changeClockCurrentState(
                        item.categoryDialOne,
                        item.dialOne.dialHour,
                        item.dialOne.dialMinute,
                        item.dialOne.dialSecond
                    )
                } else {
                    // The lambda captures this row's item, so the dial applied after the reward is
                    // the one tapped even if the row is later rebound.
                    showCustomPremiumDialog {
                        changeClockCurrentStateForRewarded(
                            item.categoryDialOne,
                            item.dialOne.dialHour,
                            item.dialOne.dialMinute,
                            item.dialOne.dialSecond
                        )
                    }
                }

            }
            // Slot two: the same throttle, collapsible check and premium path as slot one, using
            // categoryDialTwo and dialTwo.
            binding.clockTwo.setOnClickListener {
                requireContext().disableViewForOneSecond(it)
                if (ParentActivity.isCollapsibleOpen()) {
                    return@setOnClickListener
                }
                if (BillingUtilsIAP.isPremium() || item.dialTwo.isPremium.not()) {
                    changeClockCurrentState(
                        item.categoryDialTwo,
                        item.dialTwo.dialHour,
                        item.dialTwo.dialMinute,
                        item.dialTwo.dialSecond
                    )
                } else {
                    showCustomPremiumDialog {
                        changeClockCurrentStateForRewarded(
                            item.categoryDialTwo,
                            item.dialTwo.dialHour,
                            item.dialTwo.dialMinute,
                            item.dialTwo.dialSecond
                        )
                    }
                }

            }
            // Slot three: the same flow, using categoryDialThree and dialThree.
            binding.clockThree.setOnClickListener {
                requireContext().disableViewForOneSecond(it)
                if (ParentActivity.isCollapsibleOpen()) {
                    return@setOnClickListener
                }
                if (BillingUtilsIAP.isPremium() || item.dialThree.isPremium.not()) {
                    changeClockCurrentState(
                        item.categoryDialThree,
                        item.dialThree.dialHour,
                        item.dialThree.dialMinute,
                        item.dialThree.dialSecond
                    )
                } else {
                    showCustomPremiumDialog {
                        changeClockCurrentStateForRewarded(
                            item.categoryDialThree,
                            item.dialThree.dialHour,
                            item.dialThree.dialMinute,
                            item.dialThree.dialSecond
                        )
                    }
                }

            }
            // Slot four: the same flow, using categoryDialFour and dialFour.
            binding.clockFour.setOnClickListener {
                requireContext().disableViewForOneSecond(it)
                if (ParentActivity.isCollapsibleOpen()) {
                    return@setOnClickListener
                }
                if (BillingUtilsIAP.isPremium() || item.dialFour.isPremium.not()) {
                    changeClockCurrentState(
                        item.categoryDialFour,
                        item.dialFour.dialHour,
                        item.dialFour.dialMinute,
                        item.dialFour.dialSecond
                    )
                } else {
                    showCustomPremiumDialog {
                        changeClockCurrentStateForRewarded(
                            item.categoryDialFour,
                            item.dialFour.dialHour,
                            item.dialFour.dialMinute,
                            item.dialFour.dialSecond
                        )
                    }
                }
            }
        }
    }


    /**
     * Maps a wheel position to its full clock. The order (three, two, one, four, five) must match
     * drawableList in initializeWheelViewAdapter, or the wheel icon and the preview will disagree.
     * Position 2, for example, gives the wheel_one dial and hands.
     */
    private fun wheelClockDial(position: Int): ClockDialModel {
        val list = ArrayList<ClockDialModel>().apply {
            add(
                ClockDialModel(
                    R.drawable.wheel_three_dail,
                    R.drawable.wheel_three_hour,
                    R.drawable.wheel_three_minute,
                    R.drawable.wheel_three_second,
                )
            )
            add(
                ClockDialModel(
                    R.drawable.wheel_two_dail,
                    R.drawable.wheel_two_hour,
                    R.drawable.wheel_two_minute,
                    R.drawable.wheel_two_second,
                )
            )
            add(
                ClockDialModel(
                    R.drawable.wheel_one_dail,
                    R.drawable.wheel_one_hour,
                    R.drawable.wheel_one_minute,
                    R.drawable.wheel_one_second,
                )
            )
            add(
                ClockDialModel(
                    R.drawable.wheel_four_dail,
                    R.drawable.wheel_four_hour,
                    R.drawable.wheel_four_minute,
                    R.drawable.wheel_four_second,
                )
            )
            add(
                ClockDialModel(
                    R.drawable.wheel_five_dail,
                    R.drawable.wheel_five_hour,
                    R.drawable.wheel_five_minute,
                    R.drawable.wheel_five_second,
                )
            )
        }
        // Only indices 0 to 4 are valid; any other position throws IndexOutOfBoundsException,
        // unlike the adapter's getDrawable, which falls back to a fixed drawable.
        return list[position]
    }

    /**
     * Builds the nine categories shown in the list. Each has a name string and four thumbnails,
     * each paired with a dial model holding hour, minute and second drawables. A trailing true
     * marks a dial as premium, and entries without it rely on the model's default. Named and
     * positional arguments alternate, so each positional thumbnail must stay in its current
     * position.
     */
    private fun analogCategoryList(): ArrayList<AnalogCategoryModel> {
        return ArrayList<AnalogCategoryModel>().apply {
            // In the first category, slots one and three are flagged premium, and slots two and
            // four are free.
            add(
                AnalogCategoryModel(
                    getString(R.string.spider_man_clock),
                    R.drawable.spider_one,
                    dialOne = AnalogCategoryModel.DialOne(
                        R.drawable.spider_hour,
                        R.drawable.spider_minute,
                        R.drawable.spider_second,
                        true,
                    ),
                    R.drawable.spider_two,
                    dialTwo = AnalogCategoryModel.DialTwo(
                        R.drawable.spider_hour,
                        R.drawable.spider_minute,
                        R.drawable.spider_second,
                    ),
                    R.drawable.spider_three,
                    dialThree = AnalogCategoryModel.DialThree(
                        R.drawable.spider_hour,
                        R.drawable.spider_minute,
                        R.drawable.spider_second,
                        true,
                    ),
                    R.drawable.spider_four,
                    dialFour = AnalogCategoryModel.DialFour(
                        R.drawable.spider_hour,
                        R.drawable.spider_minute,
                        R.drawable.spider_second,
                    ),
                )
            )
            // Slots two, three and four are flagged, so only slot one opens without a purchase or
            // a reward.
            add(
                AnalogCategoryModel(
                    getString(R.string.sad_clock),
                    R.drawable.sad_one,
                    dialOne = AnalogCategoryModel.DialOne(
                        R.drawable.sad_hour_light,
                        R.drawable.sad_minute_light,
                        R.drawable.sad_second_light,
                    ),
                    R.drawable.sad_two,
                    dialTwo = AnalogCategoryModel.DialTwo(
                        R.drawable.sad_hour_light,
                        R.drawable.sad_minute_light,
                        R.drawable.sad_second_light,
                        true,
                    ),
                    R.drawable.sad_three,
                    dialThree = AnalogCategoryModel.DialThree(
                        R.drawable.sad_hour_light,
                        R.drawable.sad_minute_light,
                        R.drawable.sad_second_light,
                        true,
                    ),
                    R.drawable.sad_four,
                    dialFour = AnalogCategoryModel.DialFour(
                        R.drawable.sad_hour_light,
                        R.drawable.sad_minute_light,
                        R.drawable.sad_second_light,
                        true,
                    ),
                )
            )
            // Slots two and four are flagged; one and three are free.
            add(
                AnalogCategoryModel(
                    getString(R.string.love_clock),
                    R.drawable.love_one,
                    dialOne = AnalogCategoryModel.DialOne(
                        R.drawable.love_hour_light,
                        R.drawable.love_minute_light,
                        R.drawable.love_second_light,
                    ),
                    R.drawable.love_two,
                    dialTwo = AnalogCategoryModel.DialTwo(
                        R.drawable.love_hour_light,
                        R.drawable.love_minute_light,
                        R.drawable.love_second_light,
                        true
                    ),
                    R.drawable.love_three,
                    dialThree = AnalogCategoryModel.DialThree(
                        R.drawable.love_hour_light,
                        R.drawable.love_minute_light,
                        R.drawable.love_second_light,
                    ),
                    R.drawable.love_four,
                    dialFour = AnalogCategoryModel.DialFour(
                        R.drawable.love_hour_light,
                        R.drawable.love_minute_light,
                        R.drawable.love_second_light,
                        true,
                    ),
                )
            )
            // Slots one and four are flagged; two and three are free.
            add(
                AnalogCategoryModel(
                    getString(R.string.goku_clock),
                    R.drawable.goku_one,
                    dialOne = AnalogCategoryModel.DialOne(
                        R.drawable.goku_hour_light,
                        R.drawable.goku_minute_light,
                        R.drawable.goku_second_light,
                        true
                    ),
                    R.drawable.goku_two,
                    dialTwo = AnalogCategoryModel.DialTwo(
                        R.drawable.goku_hour_light,
                        R.drawable.goku_minute_light,
                        R.drawable.goku_second_light,
                    ),
                    R.drawable.goku_three,
                    dialThree = AnalogCategoryModel.DialThree(
                        R.drawable.goku_hour_light,
                        R.drawable.goku_minute_light,
                        R.drawable.goku_second_light,
                    ),
                    R.drawable.goku_four,
                    dialFour = AnalogCategoryModel.DialFour(
                        R.drawable.goku_hour_light,
                        R.drawable.goku_minute_light,
                        R.drawable.goku_second_light,
                        true
                    ),
                )
            )
            // Slots two and four are flagged; one and three are free.
            add(
                AnalogCategoryModel(
                    getString(R.string.venom_clock),
                    R.drawable.venom_one,
                    dialOne = AnalogCategoryModel.DialOne(
                        R.drawable.venom_hour,
                        R.drawable.venom_minute,
                        R.drawable.venom_second,
                    ),
                    R.drawable.venom_two,
                    dialTwo = AnalogCategoryModel.DialTwo(
                        R.drawable.venom_hour,
                        R.drawable.venom_minute,
                        R.drawable.venom_second,
                        true,
                    ),
                    R.drawable.venom_three,
                    dialThree = AnalogCategoryModel.DialThree(
                        R.drawable.venom_hour,
                        R.drawable.venom_minute,
                        R.drawable.venom_second,
                    ),
                    R.drawable.venom_four,
                    dialFour = AnalogCategoryModel.DialFour(
                        R.drawable.venom_hour,
                        R.drawable.venom_minute,
                        R.drawable.venom_second,
                        true,
                    ),
                )
            )
            // Slots one and three are flagged. From here on, every category uses the same three
            // hand drawables, and only the thumbnails and the flags differ.
            add(
                AnalogCategoryModel(
                    getString(R.string.thor_clock),
                    R.drawable.thor_one,
                    dialOne = AnalogCategoryModel.DialOne(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                        true,
                    ),
                    R.drawable.thor_two,
                    dialTwo = AnalogCategoryModel.DialTwo(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                    ),
                    R.drawable.thor_three,
                    dialThree = AnalogCategoryModel.DialThree(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                        true,
                    ),
                    R.drawable.thor_four,
                    dialFour = AnalogCategoryModel.DialFour(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                    ),
                )
            )
            // Slots two and three are flagged; one and four are free.
            add(
                AnalogCategoryModel(
                    getString(R.string.skull_clock),
                    R.drawable.skull_one,
                    dialOne = AnalogCategoryModel.DialOne(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                    ),
                    R.drawable.skull_two,
                    dialTwo = AnalogCategoryModel.DialTwo(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                        true,
                    ),
                    R.drawable.skull_three,
                    dialThree = AnalogCategoryModel.DialThree(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                        true,
                    ),
                    R.drawable.skull_four,
                    dialFour = AnalogCategoryModel.DialFour(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                    ),
                )
            )

            // Slots one and two are flagged; three and four are free.
            add(
                AnalogCategoryModel(
                    getString(R.string.devilish_clock),
                    R.drawable.devil_one,
                    dialOne = AnalogCategoryModel.DialOne(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                        true,
                    ),
                    R.drawable.devil_two,
                    dialTwo = AnalogCategoryModel.DialTwo(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                        true,
                    ),
                    R.drawable.devil_three,
                    dialThree = AnalogCategoryModel.DialThree(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                    ),
                    R.drawable.devil_four,
                    dialFour = AnalogCategoryModel.DialFour(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                    ),
                )
            )
            // Slots one and three are flagged; two and four are free.
            add(
                AnalogCategoryModel(
                    getString(R.string.bts_clock),
                    R.drawable.bts_one,
                    dialOne = AnalogCategoryModel.DialOne(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                        true,
                    ),
                    R.drawable.bts_two,
                    dialTwo = AnalogCategoryModel.DialTwo(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                    ),
                    R.drawable.bts_three,
                    dialThree = AnalogCategoryModel.DialThree(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                        true,
                    ),
                    R.drawable.bts_four,
                    dialFour = AnalogCategoryModel.DialFour(
                        R.drawable.thor_hour,
                        R.drawable.thor_minute,
                        R.drawable.thor_second,
                    ),
                )
            )
        }
    }

    /**
     * Supplies the wheel with five icons, stops the parent from taking over the touch during a
     * drag, and then draws the preview for the starting position.
     */
    private fun initializeWheelViewAdapter() {
        binding!!.wheelview.adapter = object : WheelAdapter {
            // Five icons, matching the five clocks in wheelClockDial position for position.
            val drawableList = listOf(
                R.drawable.wheel_three,
                R.drawable.wheel_two,
                R.drawable.wheel_one,
                R.drawable.wheel_four,
                R.drawable.wheel_five
            )

            // Implement the methods of the WheelAdapter interface
            override fun getDrawable(position: Int): Drawable {
                // A position outside 0 to 4 gets the wheel_five_dail drawable instead of throwing.
                return if (position in 0 until drawableList.size) {
                    ContextCompat.getDrawable(requireContext(), drawableList[position])!!
                } else {
                    ContextCompat.getDrawable(requireContext(),R.drawable.wheel_five_dail)!!
                }
            }

            override fun getCount(): Int {
                return drawableList.size
            }
        }

        // While a finger is down or moving, the parent is told not to intercept, so a scrolling
        // container does not steal the rotation gesture. ACTION_UP hands control back.
        binding!!.wheelview.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    binding!!.wheelview.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    binding!!.wheelview.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event unconsumed, so the wheel's own touch handling still
            // runs.
            false
        }
        // Uses the wheel's current selectedPosition so the preview matches the wheel before any
        // selection event fires.
        val initialClock = wheelClockDial(binding!!.wheelview.selectedPosition)
        changeClock(
            initialClock.dial,
            initialClock.hours,
            initialClock.minutes,
            initialClock.seconds
        )
    }

    /**
     * Only the selection listener changes anything. The click and angle listeners just log.
     */
    private fun initializeWheelViewListener() {
        binding!!.wheelview.setOnWheelItemClickListener { _, position, isSelected ->
            Log.d(TAG, position.toString())
            if (isSelected) {
                Log.d(TAG, "position : $position")
            }

        }
        binding!!.wheelview.setOnWheelItemSelectedListener { _, _, position ->
            Log.d(TAG, "setOnWheelItemSelectedListener : $position")
            // Selection updates only the preview through changeClock. clockCurrentState is set,
            // and navigation happens, only when the preview clock is tapped.
            val clock = wheelClockDial(position)
            changeClock(clock.dial, clock.hours, clock.minutes, clock.seconds)
        }
        binding!!.wheelview.setOnWheelAngleChangeListener { angle ->
            Log.d(TAG, "setOnWheelAngleChangeListener$angle")
        }
    }

    /**
     * A tap on the preview commits the clock the wheel is on. No wheel clock carries a premium
     * flag, so this path never opens the premium dialog, but in custom_dashboard it can still show
     * an interstitial.
     */
    override fun onClick(view: View?) {
        if (view == binding!!.analogClock) {
            val selectedClock = wheelClockDial(binding!!.wheelview.selectedPosition)
            changeClockCurrentState(
                selectedClock.dial,
                selectedClock.hours,
                selectedClock.minutes,
                selectedClock.seconds
            )
        }
    }

    /**
     * Opens a modal dialog with three exits. Purchase starts SubscriptionActivity and dismisses
     * without calling onAction. Cancel only dismisses. Watch ad calls onAction only after
     * RewardedAdManager reports true.
     */
    private fun showCustomPremiumDialog(onAction: () -> Unit) {
        val premiumDialogBinding = PremiumDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply {
            // The title bar is removed and the window background made transparent, so only the
            // inflated layout's own shape is visible.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog cannot be cancelled, so back presses and outside taps do nothing; one of
            // the three buttons must close it.
            setCancelable(false)
            setContentView(premiumDialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        premiumDialogBinding.purchasePremium.setOnClickListener {
            startActivity(Intent(requireContext(),SubscriptionActivity::class.java))
            dialog.dismiss()
        }
        premiumDialogBinding.cancel.setOnClickListener {
            dialog.dismiss()
        }
        premiumDialogBinding.watchAdd.setOnClickListener {
            // The dialog stays open while the ad runs and is dismissed in both outcomes. onAction
            // runs after dismiss, so the editor opens with the dialog already gone.
            RewardedAdManager.showRewardAdWithProgress(requireActivity()) { rewarded ->
                if (rewarded) {
                    Log.e("TAG", "Yahoooo: $rewarded")
                    dialog.dismiss()
                    onAction()
                } else {
                    Log.e("TAG", "Ohhhooo: $rewarded")
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Asks for the notification permission only when PermissionsNotification reports it missing.
     * If it is already granted, nothing but a log line happens.
     */
    private fun checkPermission(){
        if (PermissionsNotification.hasPermissionNotification(requireContext())){
            Log.d("Tag", "Granted")
        }else{
            multiplePermissionsContract.launch(PermissionsNotification.PERMISSION_NOTIFICATION)
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the CREATED state; registering it in onViewCreated would throw.
     */
    private val multiplePermissionsContract = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsStatusMap ->
        val areAllGranted = permissionsStatusMap.values.all { it }
        when {
            areAllGranted -> {
                Log.d("Tag", "Granted")
            }
            // If the system would show a rationale, the user gets a toast. Otherwise, such as
            // after a permanent denial, the dialog from PermissionsNotification lets them go to
            // settings.
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> requireContext().toast("Permission not Granted")
            else -> {
                PermissionsNotification.showDialog(requireContext(),this)
            }
        }

    }

    /**
     * Also registered at construction time. It waits for the return from the settings screen.
     */
    private val getResult : ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The result code is ignored. Coming back from settings always re-runs the permission
            // request, so its callback decides again between granted, toast and dialog.
            multiplePermissionsContract.launch(PermissionsNotification.PERMISSION_NOTIFICATION)
        }
    /**
     * Called by the PermissionsNotification dialog. It opens this app's own details screen, with
     * the package name as a package: URI, and starts it through getResult so the return is
     * observed.
     */
    override fun onClickListenerDialogBox() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        getResult.launch(intent)
    }
    /**
     * Declining the settings dialog leaves the permission as it is, and no further prompt follows
     * from here.
     */
    override fun cancelDialogBox() {

    }


}
