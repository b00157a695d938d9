/*
 * Shows an animated clock preview chosen from a wheel, plus a list of clock categories that each
 * offer four animated dials, and opens a customization screen for the dial the user picks.
 * onCreateView wires the wheel adapter and its selection listener. Both map a wheel position
 * through wheelClockDial to a set of drawables and a raw animation, which changeAnimationClock
 * then applies. It also builds the category RecyclerView and fills it again from a coroutine. A
 * tap on the preview clock or on a ring in a row overwrites the shared clockCurrentState, and the
 * code then puts a CustomizeAnimatedClockFragment built from that state in android.R.id.content.
 * For users without premium, a premium dial first goes through a dialog that offers a subscription
 * or a rewarded ad, and a free dial may first show an interstitial when AddValidator allows it.
 */
package com.example.nightclock.fragments.animated

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bumptech.glide.Glide
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentAnimatedBinding
import com.solvafen.analog.neonclock.nightclock.databinding.ItemViewAnimatedCategoryBinding
import com.solvafen.analog.neonclock.nightclock.databinding.PremiumDialogBinding
import com.example.nightclock.AddValidator
import com.example.nightclock.adapter.GenericAdapter
import com.example.nightclock.ads.RewardedAdManager
import com.example.nightclock.ads.interAds.InterstitialClass
import com.example.nightclock.disableViewForOneSecond
import com.example.nightclock.model.analog_clock.ClockCurrentState
import com.example.nightclock.model.analog_clock.ClockDialModel
import com.example.nightclock.model.animated_clock.AnimatedCategoryModel
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.ui_update.SubscriptionActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.lukedeighton.wheelview.adapter.WheelAdapter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements View.OnClickListener so that onClick can handle the preview clock, which onCreateView
 * registers with this fragment as its listener.
 */
class AnimatedFragment : Fragment(), View.OnClickListener {
    /**
     * Holds the most recent selection. Each tap path replaces it with a new ClockCurrentState
     * rather than changing its fields, and CustomizeAnimatedClockFragment.newInstance reads it
     * when the screen opens.
     */
    private var clockCurrentState = ClockCurrentState()

    /**
     * Items are typed Any, so bindItem has to check each item's type before it uses it. Set in
     * setUpCategory, which must run before the coroutine in onCreateView calls submitList.
     */
    private lateinit var genericAdapter: GenericAdapter<Any>

    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentAnimatedBinding

    companion object {
        private const val TAG = "AnimatedFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before the wheel setup below, because both wheel methods read
        // binding.wheelview at once.
        binding = FragmentAnimatedBinding.inflate(layoutInflater)
        // The adapter goes on before the listener is set. initializeWheelViewAdapter also draws
        // the clock for the wheel's starting position, because the listener only fires when the
        // selection changes.
        initializeWheelViewAdapter()
        initializeWheelViewListener()
        binding.clockBgClock.setOnClickListener(this)

        // Must come before the coroutine below, since that coroutine uses the lateinit
        // genericAdapter.
        setUpCategory()

        // Runs in the view lifecycle's scope, so the job is cancelled when the view is destroyed.
        // The list is rebuilt on the IO dispatcher.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val list = animatedCategoryList()

            // Switch to the Main (UI) thread for UI-related operations
            withContext(Dispatchers.Main) {
                // The progress bar stays visible until this list arrives. submitList then replaces
                // the list given to the adapter in setUpCategory.
                binding.progressBar.visibility = View.GONE
                genericAdapter.submitList(list)
            }
        }

        return binding.root
    }

    private fun setUpCategory() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // GenericAdapter gets the row layout, the first items and bindItem, which it calls for
        // each row with the row view, its item and its position.
        genericAdapter = GenericAdapter(
            R.layout.item_view_animated_category,
            animatedCategoryList(),
            ::bindItem
        )
        recyclerView.adapter = genericAdapter
        // Loads the bottom-to-top layout animation. scheduleLayoutAnimation makes the rows play it
        // on their next layout pass.
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
            requireContext(),
            R.anim.layout_bottom_to_top_rec_anim
        )
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Binds one category row: the name, four ring images, four animations, four premium badges and
     * a click handler for each ring. All four handlers follow the same steps: pass the view to
     * disableViewForOneSecond, stop while ParentActivity.isCollapsibleOpen() is true, then send a
     * premium dial (for a user without premium) through the premium dialog, or else through
     * changeClockCurrentState.
     */
    private fun bindItem(view: View, data: Any, position: Int) {
        val binding = ItemViewAnimatedCategoryBinding.bind(view)


        // Rows whose item is not an AnimatedCategoryModel are left as they were inflated.
        if (data is AnimatedCategoryModel) {

            binding.clockText.setText(data.categoryName)

            // Glide.with(this) ties these loads to the fragment's lifecycle. The categoryDial ids
            // are ring drawables shown in the ring views.
            Glide.with(this).load(data.categoryDialOne).into(binding.ringOne)
            Glide.with(this).load(data.categoryDialTwo).into(binding.ringTwo)
            Glide.with(this).load(data.categoryDialThree).into(binding.ringThree)
            Glide.with(this).load(data.categoryDialFour).into(binding.ringFour)

            // The categoryAnim ids are raw resources that Glide decodes into the movie views.
            Glide.with(this).load(data.categoryAnimOne).into(binding.movieOne)
            Glide.with(this).load(data.categoryAnimTwo).into(binding.movieTwo)
            Glide.with(this).load(data.categoryAnimThree).into(binding.movieThree)
            Glide.with(this).load(data.categoryAnimFour).into(binding.movieFour)

            // Each badge is VISIBLE for a premium dial and a user without premium; otherwise it is
            // GONE, so a recycled row does not keep an earlier row's badge.
            if (data.dialOne.isPremium && !BillingUtilsIAP.isPremium()) {
                binding.clockOnePremium.visibility = View.VISIBLE
            } else binding.clockOnePremium.visibility = View.GONE
            if (data.dialTwo.isPremium && !BillingUtilsIAP.isPremium()) {
                binding.clockTwoPremium.visibility = View.VISIBLE
            } else binding.clockTwoPremium.visibility = View.GONE

            if (data.dialThree.isPremium && !BillingUtilsIAP.isPremium()) {
                binding.clockThreePremium.visibility = View.VISIBLE
            } else binding.clockThreePremium.visibility = View.GONE

            if (data.dialFour.isPremium && !BillingUtilsIAP.isPremium()) {
                binding.clockFourPremium.visibility = View.VISIBLE
            } else binding.clockFourPremium.visibility = View.GONE

            // Example: a user without premium taps ringTwo of the nature row, whose dialTwo has
            // isPremium true, so the dialog opens. If the reward is earned, the dialog then opens
            // the customize screen with ring_three, nature_two_giff and the wheel_one hands.
            binding.ringOne.setOnClickListener {
                disableViewForOneSecond(requireContext(), it)
                if (ParentActivity.isCollapsibleOpen()) return@setOnClickListener

                // A premium dial for a user without premium reaches the customize screen only
                // through the lambda, which showCustomPremiumDialog runs only after a rewarded ad
                // is earned. That path never shows an interstitial.
                if(!BillingUtilsIAP.isPremium() && data.dialOne.isPremium){
                    showCustomPremiumDialog {
                        changeClockCurrentStateRewarded(data.categoryAnimOne, data.categoryDialOne, data.dialOne.dialHour, data.dialOne.dialMinute, data.dialOne.dialSecond)
                    }
                }else {
                    // Free dials, and every dial for premium users, take the path that may show an
                    // interstitial first.
                    changeClockCurrentState(
                        data.categoryAnimOne,
                        data.categoryDialOne,
                        data.dialOne.dialHour,
                        data.dialOne.dialMinute,
                        data.dialOne.dialSecond
                    )
                }
            }

            // Same steps as ringOne, using the Two fields of the category and of dialTwo.
            binding.ringTwo.setOnClickListener {
                disableViewForOneSecond(requireContext(), it)
                if (ParentActivity.isCollapsibleOpen()) return@setOnClickListener

                if(!BillingUtilsIAP.isPremium() && data.dialTwo.isPremium){
                    showCustomPremiumDialog {
                        changeClockCurrentStateRewarded(data.categoryAnimTwo, data.categoryDialTwo, data.dialTwo.dialHour, data.dialTwo.dialMinute, data.dialTwo.dialSecond)
                    }
                }else {
                    changeClockCurrentState(
                        data.categoryAnimTwo,
                        data.categoryDialTwo,
                        data.dialTwo.dialHour,
                        data.dialTwo.dialMinute,
                        data.dialTwo.dialSecond
                    )
                }
            }

            // Same steps as ringOne, using the Three fields of the category and of dialThree.
            binding.ringThree.setOnClickListener {
                disableViewForOneSecond(requireContext(), it)
                if (ParentActivity.isCollapsibleOpen()) return@setOnClickListener

                if(!BillingUtilsIAP.isPremium() && data.dialThree.isPremium){
                    showCustomPremiumDialog {
                        changeClockCurrentStateRewarded(data.categoryAnimThree, data.categoryDialThree, data.dialThree.dialHour, data.dialThree.dialMinute, data.dialThree.dialSecond)
                    }
                }else {
                    changeClockCurrentState(
                        data.categoryAnimThree,
                        data.categoryDialThree,
                        data.dialThree.dialHour,
                        data.dialThree.dialMinute,
                        data.dialThree.dialSecond
                    )
                }
            }

            // Same steps as ringOne, using the Four fields of the category and of dialFour.
            binding.ringFour.setOnClickListener {
                disableViewForOneSecond(requireContext(), it)
                if (ParentActivity.isCollapsibleOpen()) return@setOnClickListener

                if(!BillingUtilsIAP.isPremium() && data.dialFour.isPremium){
                    showCustomPremiumDialog {
                        changeClockCurrentStateRewarded(data.categoryAnimFour, data.categoryDialFour, data.dialFour.dialHour, data.dialFour.dialMinute, data.dialFour.dialSecond)
                    }
                }else {
                    changeClockCurrentState(
                        data.categoryAnimFour,
                        data.categoryDialFour,
                        data.dialFour.dialHour,
                        data.dialFour.dialMinute,
                        data.dialFour.dialSecond
                    )
                }
            }
        }
    }

    /**
     * Builds the four fixed categories: nature, animal and birds, devil, and science. Each has
     * four ring drawables, four raw animations and four dials with hour, minute and second hand
     * drawables. Dials that leave out isPremium take the model's default. getString needs the
     * fragment attached to a context.
     */
    private fun animatedCategoryList(): ArrayList<AnimatedCategoryModel> {
        val animatedCategoryList = ArrayList<AnimatedCategoryModel>()
        // Nature row: dialOne leaves out isPremium, and dialTwo to dialFour are premium.
        animatedCategoryList.add(
            AnimatedCategoryModel(
                categoryName = getString(R.string.nature_clock),
                categoryDialOne = R.drawable.ring_one,
                categoryAnimOne = R.raw.nature_one_giff,
                dialOne = AnimatedCategoryModel.DialOne(
                    dialHour = R.drawable.spider_hour,
                    dialMinute = R.drawable.spider_minute,
                    dialSecond = R.drawable.spider_second
                ),

                categoryDialTwo = R.drawable.ring_three,
                categoryAnimTwo = R.raw.nature_two_giff,
                dialTwo = AnimatedCategoryModel.DialTwo(
                    dialHour = R.drawable.wheel_one_hour,
                    dialMinute = R.drawable.wheel_one_minute,
                    dialSecond = R.drawable.wheel_one_second,
                    isPremium = true
                ),
                categoryDialThree = R.drawable.ring_six,
                categoryAnimThree = R.raw.nature_three_giff,
                dialThree = AnimatedCategoryModel.DialThree(
                    dialHour = R.drawable.wheel_one_hour,
                    dialMinute = R.drawable.wheel_one_minute,
                    dialSecond = R.drawable.wheel_one_second,
                    isPremium = true
                ),
                categoryDialFour = R.drawable.ring_six,
                categoryAnimFour = R.raw.nature_four_giff,
                dialFour = AnimatedCategoryModel.DialFour(
                    dialHour = R.drawable.wheel_four_hour,
                    dialMinute = R.drawable.wheel_four_minute,
                    dialSecond = R.drawable.wheel_four_second,
                    isPremium = true
                )
            )
        )
        // Animal and birds row: dialTwo leaves out isPremium, and the other three are premium.
        animatedCategoryList.add(
            AnimatedCategoryModel(
                categoryName = getString(R.string.animal_birds_clock),
                categoryDialOne = R.drawable.ring_three,
                categoryAnimOne = R.raw.anim_one_giff,
                dialOne = AnimatedCategoryModel.DialOne(
                    dialHour = R.drawable.wheel_four_hour,
                    dialMinute = R.drawable.wheel_four_minute,
                    dialSecond = R.drawable.wheel_four_second,
                    isPremium = true
                ),

                categoryDialTwo = R.drawable.ring_one,
                categoryAnimTwo = R.raw.anim_two_giff,
                dialTwo = AnimatedCategoryModel.DialTwo(
                    dialHour = R.drawable.wheel_one_hour,
                    dialMinute = R.drawable.wheel_one_minute,
                    dialSecond = R.drawable.wheel_one_second
                ),
                categoryDialThree = R.drawable.ring_three,
                categoryAnimThree = R.raw.anim_three_giff,
                dialThree = AnimatedCategoryModel.DialThree(
                    dialHour = R.drawable.spider_hour,
                    dialMinute = R.drawable.spider_minute,
                    dialSecond = R.drawable.spider_second,
                    isPremium = true
                ),
                categoryDialFour = R.drawable.ring_one,
                categoryAnimFour = R.raw.anim_four_giff,
                dialFour = AnimatedCategoryModel.DialFour(
                    dialHour = R.drawable.wheel_four_hour,
                    dialMinute = R.drawable.wheel_four_minute,
                    dialSecond = R.drawable.wheel_four_second,
                    isPremium = true
                )
            )
        )
        // Devil row: dialOne leaves out isPremium, and dialTwo to dialFour are premium.
        animatedCategoryList.add(
            AnimatedCategoryModel(
                categoryName = getString(R.string.devil_clock),
                categoryDialOne = R.drawable.ring_three,
                categoryAnimOne = R.raw.devil_one_giff,
                dialOne = AnimatedCategoryModel.DialOne(
                    dialHour = R.drawable.wheel_five_hour,
                    dialMinute = R.drawable.wheel_five_minute,
                    dialSecond = R.drawable.wheel_five_second
                ),

                categoryDialTwo = R.drawable.ring_six,
                categoryAnimTwo = R.raw.devil_two_giff,
                dialTwo = AnimatedCategoryModel.DialTwo(
                    dialHour = R.drawable.wheel_one_hour,
                    dialMinute = R.drawable.wheel_one_minute,
                    dialSecond = R.drawable.wheel_one_second,
                    isPremium = true
                ),
                categoryDialThree = R.drawable.ring_one,
                categoryAnimThree = R.raw.devil_three_giff,
                dialThree = AnimatedCategoryModel.DialThree(
                    dialHour = R.drawable.wheel_four_hour,
                    dialMinute = R.drawable.wheel_four_minute,
                    dialSecond = R.drawable.wheel_four_second,
                    isPremium = true
                ),
                categoryDialFour = R.drawable.ring_seven,
                categoryAnimFour = R.raw.devil_four_giff,
                dialFour = AnimatedCategoryModel.DialFour(
                    dialHour = R.drawable.spider_hour,
                    dialMinute = R.drawable.spider_minute,
                    dialSecond = R.drawable.spider_second,
                    isPremium = true
                )
            )
        )
        // Science row: dialTwo and dialFour leave out isPremium, and dialOne and dialThree are
        // premium.
        animatedCategoryList.add(
            AnimatedCategoryModel(
                categoryName = getString(R.string.science_clock),
                categoryDialOne = R.drawable.ring_one,
                categoryAnimOne = R.raw.science_one_giff,
                dialOne = AnimatedCategoryModel.DialOne(
                    dialHour = R.drawable.wheel_four_hour,
                    dialMinute = R.drawable.wheel_four_minute,
                    dialSecond = R.drawable.wheel_four_second,
                    isPremium = true
                ),

                categoryDialTwo = R.drawable.ring_three,
                categoryAnimTwo = R.raw.science_two_giff,
                dialTwo = AnimatedCategoryModel.DialTwo(
                    dialHour = R.drawable.spider_hour,
                    dialMinute = R.drawable.spider_minute,
                    dialSecond = R.drawable.spider_second
                ),
                categoryDialThree = R.drawable.ring_two,
                categoryAnimThree = R.raw.science_three_giff,
                dialThree = AnimatedCategoryModel.DialThree(
                    dialHour = R.drawable.wheel_four_hour,
                    dialMinute = R.drawable.wheel_four_minute,
                    dialSecond = R.drawable.wheel_four_second,
                    isPremium = true
                ),
                categoryDialFour = R.drawable.ring_six,
                categoryAnimFour = R.raw.science_four_giff,
                dialFour = AnimatedCategoryModel.DialFour(
                    dialHour = R.drawable.wheel_one_hour,
                    dialMinute = R.drawable.wheel_one_minute,
                    dialSecond = R.drawable.wheel_one_second
                )
            )
        )

        return animatedCategoryList
    }


    /**
     * Gives the wheel its five thumbnails and its touch handling, then shows the clock for the
     * wheel's current selectedPosition.
     */
    private fun initializeWheelViewAdapter() {
        binding.wheelview.adapter = object : WheelAdapter {
            // The order here must match the order of dials in wheelClockDial, since both are
            // indexed by the same wheel position. Entry 0 is the "four" thumb there and the "four"
            // animation here, and so on through the five entries.
            val drawableList = listOf(
                R.drawable.wheel_four_animated_thumb,
                R.drawable.wheel_one_animated_thumb,
                R.drawable.wheel_two_animated_thumb,
                R.drawable.wheel_three_animated_thumb,
                R.drawable.wheel_five_animated_thumb
            )

            // Positions from 0 to getCount() - 1 return their thumbnail. Any other position, for
            // example 5 or -1 with five entries, gets wheel_five_dail. The !! throws if a resource
            // does not resolve.
            override fun getDrawable(position: Int): Drawable {
                return if (position >= 0 && position < getCount()) ContextCompat.getDrawable(
                    requireContext(),
                    drawableList[position]
                )!!
                else ContextCompat.getDrawable(requireContext(), R.drawable.wheel_five_dail)!!
            }

            // Returns 5. This also keeps wheel positions inside the five entries that
            // wheelClockDial indexes.
            override fun getCount(): Int = drawableList.size
        }

        // On down and move, the parent is told not to intercept touches, so a drag on the wheel is
        // not taken by an enclosing scroll. On up it may intercept again. Returning false leaves
        // the event for the wheel's own handling.
        binding.wheelview.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    binding.wheelview.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_DOWN -> {
                    binding.wheelview.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    binding.wheelview.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // Draws the preview once for the starting position. Later positions come from the listener
        // set in initializeWheelViewListener.
        val wheelModel = wheelClockDial(binding.wheelview.selectedPosition)
        changeAnimationClock(
            wheelModel.movie,
            wheelModel.dial,
            wheelModel.hours,
            wheelModel.minutes,
            wheelModel.seconds
        )
    }

    private fun initializeWheelViewListener() {
        // Each new selection redraws the preview. No customize screen opens until the clock itself
        // is tapped.
        binding.wheelview.setOnWheelItemSelectedListener { view, drawable, position ->

            val wheelModel = wheelClockDial(position)
            changeAnimationClock(
                wheelModel.movie,
                wheelModel.dial,
                wheelModel.hours,
                wheelModel.minutes,
                wheelModel.seconds
            )
        }

    }

    /**
     * Opens the customize screen without an interstitial, for dials unlocked by a rewarded ad.
     * Premium users get a plain commit(). Otherwise the transaction runs only while the fragment
     * isAdded and uses commitAllowingStateLoss, because this is called back after an ad and the
     * activity state may already be saved, where commit() would throw.
     */
    private fun changeClockCurrentStateRewarded(
        movie: Int,
        dial: Int,
        hour: Int,
        minute: Int,
        second: Int
    ) {

        clockCurrentState = ClockCurrentState(
            dial = dial, hour = hour, minute = minute, second = second, movie = movie,
        )
        if (BillingUtilsIAP.isPremium()) {
            val fragment = CustomizeAnimatedClockFragment.newInstance(clockCurrentState)
            // If the fragment has no activity, nothing happens. Every open path uses the same tag
            // and back-stack name, so pressing back returns to this screen.
            activity?.supportFragmentManager?.beginTransaction()?.run {
                replace(
                    android.R.id.content,
                    fragment,
                    "customizeAnalogClockFragment"
                )

                addToBackStack("customizeAnalogClockFragment")
                commit()
            }
        }
        else{
            if (isAdded){
                val fragment = CustomizeAnimatedClockFragment.newInstance(clockCurrentState)
                activity?.supportFragmentManager?.beginTransaction()?.run {
                    replace(
                        android.R.id.content,
                        fragment,
                        "customizeAnalogClockFragment"
                    )

                    addToBackStack("customizeAnalogClockFragment")
                    commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * For a user without premium, and when AddValidator.shouldShowAd() is true, requests an
     * interstitial and opens the customize screen from its callback. Otherwise the screen opens at
     * once with commit().
     */
    private fun changeClockCurrentState(
        movie: Int,
        dial: Int,
        hour: Int,
        minute: Int,
        second: Int
    ) {

        clockCurrentState = ClockCurrentState(
            dial = dial, hour = hour, minute = minute, second = second, movie = movie,
        )

        if (!BillingUtilsIAP.isPremium() && AddValidator.shouldShowAd()) {

            InterstitialClass.request_interstitial(
                requireContext(),
                requireActivity(),
                getString(R.string.interstitial_id)
            ) {
                // The transaction is posted to the main looper 200 ms after the interstitial
                // callback, so the fragment work happens on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    ThreadUtils.runOnUiThread {

                    }

                    // Reads clockCurrentState when the posted block runs, not when the tap
                    // happened. A tap within those 200 ms that writes the field would decide which
                    // state opens.
                    val fragment = CustomizeAnimatedClockFragment.newInstance(clockCurrentState)
                    activity?.supportFragmentManager?.beginTransaction()?.run {
                        replace(
                            android.R.id.content,
                            fragment,
                            "customizeAnalogClockFragment"
                        )

                        addToBackStack("customizeAnalogClockFragment")
                        // commitAllowingStateLoss is used because this runs after the ad, when the
                        // activity may already have saved its state.
                        commitAllowingStateLoss()
                    }


                }, 200)


            }
        } else {
            val fragment = CustomizeAnimatedClockFragment.newInstance(clockCurrentState)
            activity?.supportFragmentManager?.beginTransaction()?.run {
                replace(
                    android.R.id.content,
                    fragment,
                    "customizeAnalogClockFragment"
                )

                addToBackStack("customizeAnalogClockFragment")
                commit()
            }
        }
    }

    /**
     * Builds the five wheel dials again on each call and returns the one at position, in the same
     * order as the wheel's drawableList. Valid positions are 0 to 4, and any other index throws
     * from the list. Example: position 1 gives the entry built from ring_one, the wheel_three
     * hands and wheel_one_animated_giff.
     */
    private fun wheelClockDial(position: Int): ClockDialModel {
        val dials = arrayListOf<ClockDialModel>()

        dials.add(
            ClockDialModel(
                R.drawable.ring_six,
                R.drawable.wheel_four_hour,
                R.drawable.wheel_four_minute,
                R.drawable.wheel_four_second,
                R.raw.wheel_four_animated_giff
            )
        )
        dials.add(
            ClockDialModel(
                R.drawable.ring_one,
                R.drawable.wheel_three_hour,
                R.drawable.wheel_three_minute,
                R.drawable.wheel_three_second,
                R.raw.wheel_one_animated_giff
            )
        )
        dials.add(
            ClockDialModel(
                R.drawable.ring_three,
                R.drawable.wheel_four_hour,
                R.drawable.wheel_four_minute,
                R.drawable.wheel_four_second,
                R.raw.wheel_two_animated_giff
            )
        )
        dials.add(
            ClockDialModel(
                R.drawable.ring_seven,
                R.drawable.wheel_one_hour,
                R.drawable.wheel_one_minute,
                R.drawable.wheel_one_second,
                R.raw.wheel_three_animated_giff
            )
        )

        dials.add(
            ClockDialModel(
                R.drawable.ring_two,
                R.drawable.wheel_four_hour,
                R.drawable.wheel_four_minute,
                R.drawable.wheel_four_second,
                R.raw.wheel_five_animated_giff
            )
        )
        // Only the entry at position is used; the other four are discarded after this call.
        return dials[position]
    }

    /**
     * Applies one dial to the preview: Glide loads the raw animation into clockBg, and
     * clockBgClock gets the dial and the three hand drawables. Each !! throws if an id does not
     * resolve to a drawable.
     */
    private fun changeAnimationClock(
        movie: Int, dial: Int, hour: Int, minute: Int, second: Int
    ) {


        Glide.with(this).load(movie).into(binding.clockBg)
        // The dial is set before the hands, and all four are replaced on each call, so no hand
        // from an earlier selection is left on screen.
        binding.clockBgClock.setDialDrawable(ContextCompat.getDrawable(requireContext(), dial)!!)
        binding.clockBgClock.setHourHandDrawable(
            ContextCompat.getDrawable(
                requireContext(), hour
            )!!
        )
        binding.clockBgClock.setMinuteHandDrawable(
            ContextCompat.getDrawable(
                requireContext(), minute
            )!!
        )
        binding.clockBgClock.setSecondHandDrawable(
            ContextCompat.getDrawable(
                requireContext(), second
            )!!
        )
    }

    /**
     * Only clockBgClock is registered with this listener in onCreateView.
     */
    override fun onClick(v: View) {
        when (v) {

            // Uses the wheel's selectedPosition again, so the customize screen gets the same dial
            // the preview shows. This path goes through changeClockCurrentState without any
            // premium check.
            binding.clockBgClock -> {
                val wheelModel = wheelClockDial(binding.wheelview.selectedPosition)
                changeClockCurrentState(
                    wheelModel.movie,
                    wheelModel.dial,
                    wheelModel.hours,
                    wheelModel.minutes,
                    wheelModel.seconds
                )
            }
        }
    }

    /**
     * Shows a premium prompt that cannot be cancelled, so only its three buttons close it. The
     * purchase button opens SubscriptionActivity and dismisses the dialog without running
     * onAction. Cancel only dismisses. The transparent window background leaves the inflated
     * layout's own shape visible.
     */
    private fun showCustomPremiumDialog(onAction :()->Unit) {
        val dialogBinding = PremiumDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.purchasePremium.setOnClickListener {
            val intent = Intent(requireContext(), SubscriptionActivity::class.java)
            startActivity(intent)
            dialog.dismiss()
        }

        dialogBinding.cancel.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog is dismissed whichever result the rewarded ad returns. onAction runs only
        // when isRewardEarned is true, after the dismiss, so the customize screen opens with the
        // dialog already gone.
        dialogBinding.watchAdd.setOnClickListener {
            RewardedAdManager.showRewardAdWithProgress(requireActivity()) { isRewardEarned ->
                if (isRewardEarned) {
                    Log.e("TAG", "Yahoooo: $isRewardEarned")
                    dialog.dismiss()
                    onAction()
                } else {
                    Log.e("TAG", "Ohhhooo: $isRewardEarned")
                    dialog.dismiss()
                }
            }
        }

        dialog.show()
    }

}
