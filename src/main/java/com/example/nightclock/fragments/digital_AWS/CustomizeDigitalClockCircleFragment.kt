/*
 * Lets the user choose a ring image for a circular digital clock from six side-by-side wheel
 * pickers, then opens CustomizeDigitalCircleNextFragment with that choice. Each wheel has its own
 * list of ten drawable resource IDs, its own preview image (ring1 to ring6), its own container and
 * its own selection marker (viewOne to viewSix). All six wheels and all six containers write into
 * the single selectedRing field, so whichever was scrolled or tapped last sets the value handed
 * on. Non-premium users may see an interstitial ad before moving on through the dummy image, but
 * not through the next button.
 */
package com.example.nightclock.fragments.digital_AWS

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bumptech.glide.Glide
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentCustomizeDigitalClockCircleBinding
import com.example.nightclock.AddValidator
import com.example.nightclock.ads.interAds.InterstitialClass
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.lukedeighton.wheelview.adapter.WheelAdapter

class CustomizeDigitalClockCircleFragment : Fragment() {

    /**
     * Holds a drawable resource ID taken from one of the six lists, not a wheel position, and is
     * passed unchanged to CustomizeDigitalCircleNextFragment.newInstance. Before any user input it
     * is set only by initializeWheelViewAdapter1, so the first wheel's current entry is the
     * default.
     */
    private var selectedRing: Int = 0
    private lateinit var binding: FragmentCustomizeDigitalClockCircleBinding
    /**
     * Entries for the first wheel; the index in this list is the wheel position, so order here is
     * the order on screen. Every list in this class has ten entries.
     */
    val drawableList1 = listOf(
        R.drawable.design_one_ring_one,
        R.drawable.design_one_ring_two,
        R.drawable.design_one_ring_three,
        R.drawable.design_one_ring_four,
        R.drawable.design_one_ring_five,
        R.drawable.design_one_ring_six,
        R.drawable.design_one_ring_seven,
        R.drawable.design_one_ring_eight,
        R.drawable.design_one_ring_nine,
        R.drawable.design_one_ring_ten,
        )
    val drawableList2 = listOf(

        R.drawable.design_two_ring_one,
        R.drawable.design_two_ring_two,
        R.drawable.design_two_ring_three,
        R.drawable.design_two_ring_four,
        R.drawable.design_two_ring_five,
        R.drawable.design_two_ring_six,
        R.drawable.design_two_ring_seven,
        R.drawable.design_two_ring_eight,
        R.drawable.design_two_ring_nine,
        R.drawable.design_two_ring_ten,

        )
    val drawableList3 = listOf(
        R.drawable.design_three_ring_one,
        R.drawable.design_three_ring_two,
        R.drawable.design_three_ring_three,
        R.drawable.design_three_ring_four,
        R.drawable.design_three_ring_five,
        R.drawable.design_three_ring_six,
        R.drawable.design_three_ring_seven,
        R.drawable.design_three_ring_eight,
        R.drawable.design_three_ring_nine,
        R.drawable.design_three_ring_ten,
    )
    /**
     * Unlike the first three lists, the last three mix differently themed images rather than one
     * design in ten variants, but they are indexed the same way.
     */
    val drawableList4 = listOf(
        R.drawable.wheel_three_dail,
        R.drawable.wheel_two_dail,
        R.drawable.spider_three,

        R.drawable.sad_one,
        R.drawable.sad_two,
        R.drawable.sad_three,
        R.drawable.love_one,
        R.drawable.love_two,
        R.drawable.love_three,
        R.drawable.love_four

        )
    val drawableList5 = listOf(
        R.drawable.goku_one,
        R.drawable.goku_two,
        R.drawable.goku_three,

        R.drawable.goku_four,
        R.drawable.venom_one,
        R.drawable.venom_two,
        R.drawable.venom_three,
        R.drawable.venom_four,
        R.drawable.thor_two,
        R.drawable.thor_four,

        )
    val drawableList6 = listOf(


        R.drawable.thor_three,
        R.drawable.skull_one,
        R.drawable.skull_two,
        R.drawable.skull_three,
        R.drawable.skull_four,
        R.drawable.devil_one,
        R.drawable.devil_two,
        R.drawable.bts_one,
        R.drawable.bts_two,
        R.drawable.bts_four,

        )
    /**
     * Wires every listener and sets up all six wheels while the view is created, then returns the
     * binding root; nothing here runs again until the view is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCustomizeDigitalClockCircleBinding.inflate(layoutInflater)

        // Popping the back stack returns to whatever screen added this fragment.
        binding.backButton.setOnClickListener {

            activity?.supportFragmentManager?.popBackStack()
        }
        // Tapping the dummy image builds the next fragment from selectedRing at tap time. Later
        // wheel changes while an ad is showing do not alter that choice.
        binding.dummyImage.setOnClickListener {
            val customizeDigitalCircleNextFragment = CustomizeDigitalCircleNextFragment.newInstance(selectedRing)

            // The ad path runs only for users who are not premium and only when AddValidator
            // allows an ad now; in every other case the else branch below navigates at once.
            if (!BillingUtilsIAP.isPremium() && AddValidator.shouldShowAd()) {
                InterstitialClass.request_interstitial(requireContext(), requireActivity(), getString(
                    R.string.interstitial_id
                )
                ) {
                    // Add a delay of 200 milliseconds after the advertisement
                    Handler(Looper.getMainLooper()).postDelayed({
                        ThreadUtils.runOnUiThread {

                        }
                        // The callback can fire after the user has left this screen, so the
                        // transaction is skipped when the fragment is no longer attached to avoid
                        // touching a missing activity.
                        if (isAdded) {
                            activity?.supportFragmentManager?.beginTransaction()?.apply {
                                // Replacing android.R.id.content puts the next fragment over the
                                // activity's whole root content area, not inside this fragment's
                                // layout.
                                replace(
                                    android.R.id.content,
                                    customizeDigitalCircleNextFragment,
                                    "customizeDigitalCircleNextFragment"
                                )

                                // Adding to the back stack lets the back button come back to this
                                // picker with its wheels as they were left.
                                addToBackStack("customizeDigitalCircleNextFragment")
                                // The allowing-state-loss variant does not throw if the activity
                                // has already saved its state, which can happen while the ad was
                                // on screen.
                                commitAllowingStateLoss()
                            }
                        }
                    }, 200)
                }
            } else {
                // Same navigation as the ad callback, done at once for premium users or when no ad
                // is due.
                if (isAdded) {
                    activity?.supportFragmentManager?.beginTransaction()?.apply {
                        replace(
                            android.R.id.content,
                            customizeDigitalCircleNextFragment,
                            "customizeDigitalCircleNextFragment"
                        )

                        addToBackStack("customizeDigitalCircleNextFragment")
                        commitAllowingStateLoss()
                    }
                }
            }
        }
        // Initialize WheelView
        initializeWheelViewAdapter1()
        // Each adapter is installed before its listener, and each adapter reads its wheel's
        // selectedPosition only after the adapter is set.
        initializeWheelViewListener1()
        initializeWheelViewAdapter2()
        initializeWheelViewListener2()
        initializeWheelViewAdapter3()
        initializeWheelViewListener3()
        initializeWheelViewAdapter4()
        initializeWheelViewListener4()
        initializeWheelViewAdapter5()
        initializeWheelViewListener5()
        initializeWheelViewAdapter6()
        initializeWheelViewListener6()
        // Set click listener for ring containers
        binding.styleOneContainer.setOnClickListener {
            // Taps on style containers are ignored while ParentActivity reports its collapsible
            // panel open, so selectedRing and the markers stay as they were.
            if (ParentActivity.isCollapsibleOpen()) {
                return@setOnClickListener
            }
            // Hiding all six markers first keeps at most one marker visible at a time.
            invisibleAllViewFlags()
            binding.viewOne.visibility = View.VISIBLE
            // Reads the wheel's current position into its list: with the first wheel at position 2
            // this stores R.drawable.design_one_ring_three. The other five containers below work
            // the same way, each with its own wheel and list.
            selectedRing = drawableList1[binding.wheelview1.selectedPosition]
        }

        binding.styleTwoContainer.setOnClickListener {
            if (ParentActivity.isCollapsibleOpen()) {
                return@setOnClickListener
            }
            invisibleAllViewFlags()
            binding.viewTwo.visibility = View.VISIBLE
            selectedRing = drawableList2[binding.wheelview2.selectedPosition]
        }

        binding.styleThreeContainer.setOnClickListener {
            if (ParentActivity.isCollapsibleOpen()) {
                return@setOnClickListener
            }
            invisibleAllViewFlags()
            binding.viewThree.visibility = View.VISIBLE
            selectedRing = drawableList3[binding.wheelview3.selectedPosition]
        }

        binding.styleFourContainer.setOnClickListener {
            if (ParentActivity.isCollapsibleOpen()) {
                return@setOnClickListener
            }
            invisibleAllViewFlags()
            binding.viewFour.visibility = View.VISIBLE
            selectedRing = drawableList4[binding.wheelview4.selectedPosition]
        }

        binding.styleFiveContainer.setOnClickListener {
            if (ParentActivity.isCollapsibleOpen()) {
                return@setOnClickListener
            }
            invisibleAllViewFlags()
            binding.viewFive.visibility = View.VISIBLE
            selectedRing = drawableList5[binding.wheelview5.selectedPosition]
        }

        binding.styleSixContainer.setOnClickListener {
            if (ParentActivity.isCollapsibleOpen()) {
                return@setOnClickListener
            }
            invisibleAllViewFlags()
            binding.viewSix.visibility = View.VISIBLE
            selectedRing = drawableList6[binding.wheelview6.selectedPosition]
        }

        // Navigates to the same next fragment as the dummy image, but never shows an ad.
        binding.next.setOnClickListener {
            val customizeDigitalCircleNextFragment = CustomizeDigitalCircleNextFragment.newInstance(selectedRing)
            if (isAdded) {
                activity?.supportFragmentManager?.beginTransaction()?.apply {
                    replace(
                        android.R.id.content,
                        customizeDigitalCircleNextFragment,
                        "customizeDigitalCircleNextFragment"
                    )

                    addToBackStack("customizeDigitalCircleNextFragment")
                    // Uses plain commit here, unlike the state-loss-tolerant commit in the ad
                    // path.
                    commit()
                }
            }
        }

        return binding.root
    }


    /**
     * Wheel 1 gets an adapter that maps positions to drawableList1, an initial preview in ring1,
     * and an initial selectedRing. Wheels 2 to 6 below set up the adapter and preview in the same
     * way but leave selectedRing alone.
     */
    private fun initializeWheelViewAdapter1() {
        binding.wheelview1.adapter = object : WheelAdapter {
            // A position outside 0 until count gets the wheel_one_digital drawable rather than an
            // index error. A null result from ContextCompat fails at the non-null assertion, and
            // requireContext throws if the fragment is detached.
            override fun getDrawable(position: Int): Drawable {
                // Ensure the position is within the valid range
                return if (position in 0 until count) {
                    ContextCompat.getDrawable(requireContext(), drawableList1[position])!!
                } else {
                    // Return a default drawable for an invalid position
                    ContextCompat.getDrawable(requireContext(), R.drawable.wheel_one_digital)!!
                }
            }

            // The wheel's item count is the list size, ten for every list here, which bounds the
            // positions passed to getDrawable.
            override fun getCount(): Int {
                return drawableList1.size
            }
        }
        // Set initial ring border drawable
        Glide.with(this)
            .load(drawableList1[binding.wheelview1.selectedPosition])
            .into(binding.ring1)
        // Seeds selectedRing from wheel 1 only, so opening the next screen without any input
        // passes wheel 1's current entry.
        selectedRing = drawableList1[binding.wheelview1.selectedPosition]
    }
    /**
     * On every wheel 1 selection, Glide loads the chosen drawable into ring1 and selectedRing is
     * overwritten. The style marker is not moved, so the marked container and selectedRing can
     * disagree until a container is tapped.
     */
    private fun initializeWheelViewListener1() {
        binding.wheelview1.setOnWheelItemSelectedListener { parent, itemDrawable, position ->
            Glide.with(this)
                .load(drawableList1[position])
                .into(binding.ring1)
            // Stores the resource ID, not the position. For example, position 9 stores
            // R.drawable.design_one_ring_ten.
            selectedRing = drawableList1[position]
        }
    }

    /**
     * Same setup as wheel 1 for drawableList2 and ring2, except that selectedRing is not
     * initialised here.
     */
    private fun initializeWheelViewAdapter2() {
        binding.wheelview2.adapter = object : WheelAdapter {
            override fun getDrawable(position: Int): Drawable {
                // Ensure the position is within the valid range
                return if (position in 0 until count) {
                    ContextCompat.getDrawable(requireContext(), drawableList2[position])!!
                } else {
                    // Return a default drawable for an invalid position
                    ContextCompat.getDrawable(requireContext(), R.drawable.wheel_one_digital)!!
                }
            }

            override fun getCount(): Int {
                return drawableList2.size
            }
        }
        // Set initial ring border drawable
        Glide.with(this)
            .load(drawableList2[binding.wheelview2.selectedPosition])
            .into(binding.ring2)
    }
    /**
     * Scrolling wheel 2 previews the new ring in ring2 and replaces selectedRing, even when
     * another style's marker is showing.
     */
    private fun initializeWheelViewListener2() {
        binding.wheelview2.setOnWheelItemSelectedListener { parent, itemDrawable, position ->
            Glide.with(this)
                .load(drawableList2[position])
                .into(binding.ring2)
            selectedRing = drawableList2[position]
        }
    }

    /**
     * Adapter and initial ring3 preview for drawableList3, using the same fallback drawable for
     * positions out of range.
     */
    private fun initializeWheelViewAdapter3() {
        binding.wheelview3.adapter = object : WheelAdapter {
            override fun getDrawable(position: Int): Drawable {
                // Ensure the position is within the valid range
                return if (position in 0 until count) {
                    ContextCompat.getDrawable(requireContext(), drawableList3[position])!!
                } else {
                    // Return a default drawable for an invalid position
                    ContextCompat.getDrawable(requireContext(), R.drawable.wheel_one_digital)!!
                }
            }

            override fun getCount(): Int {
                return drawableList3.size
            }
        }
        // Set initial ring border drawable
        Glide.with(this)
            .load(drawableList3[binding.wheelview3.selectedPosition])
            .into(binding.ring3)
    }
    /**
     * Wheel 3 selection updates ring3 and overwrites the shared selectedRing.
     */
    private fun initializeWheelViewListener3() {
        binding.wheelview3.setOnWheelItemSelectedListener { parent, itemDrawable, position ->
            Glide.with(this)
                .load(drawableList3[position])
                .into(binding.ring3)
            selectedRing = drawableList3[position]
        }
    }

    /**
     * Adapter and initial ring4 preview for drawableList4.
     */
    private fun initializeWheelViewAdapter4() {
        binding.wheelview4.adapter = object : WheelAdapter {
            override fun getDrawable(position: Int): Drawable {
                // Ensure the position is within the valid range
                return if (position in 0 until count) {
                    ContextCompat.getDrawable(requireContext(), drawableList4[position])!!
                } else {
                    // Return a default drawable for an invalid position
                    ContextCompat.getDrawable(requireContext(), R.drawable.wheel_one_digital)!!
                }
            }

            override fun getCount(): Int {
                return drawableList4.size
            }
        }
        // Set initial ring border drawable
        Glide.with(this)
            .load(drawableList4[binding.wheelview4.selectedPosition])
            .into(binding.ring4)
    }
    /**
     * Wheel 4 selection updates ring4 and overwrites selectedRing with an entry from
     * drawableList4.
     */
    private fun initializeWheelViewListener4() {
        binding.wheelview4.setOnWheelItemSelectedListener { parent, itemDrawable, position ->
            Glide.with(this)
                .load(drawableList4[position])
                .into(binding.ring4)
            selectedRing = drawableList4[position]
        }
    }

    /**
     * Adapter and initial ring5 preview for drawableList5.
     */
    private fun initializeWheelViewAdapter5() {
        binding.wheelview5.adapter = object : WheelAdapter {
            override fun getDrawable(position: Int): Drawable {
                // Ensure the position is within the valid range
                return if (position in 0 until count) {
                    ContextCompat.getDrawable(requireContext(), drawableList5[position])!!
                } else {
                    // Return a default drawable for an invalid position
                    ContextCompat.getDrawable(requireContext(), R.drawable.wheel_one_digital)!!
                }
            }

            override fun getCount(): Int {
                return drawableList5.size
            }
        }
        // Set initial ring border drawable
        Glide.with(this)
            .load(drawableList5[binding.wheelview5.selectedPosition])
            .into(binding.ring5)
    }
    /**
     * Wheel 5 selection updates ring5 and overwrites selectedRing with an entry from
     * drawableList5.
     */
    private fun initializeWheelViewListener5() {
        binding.wheelview5.setOnWheelItemSelectedListener { parent, itemDrawable, position ->
            Glide.with(this)
                .load(drawableList5[position])
                .into(binding.ring5)
            selectedRing = drawableList5[position]
        }
    }

    /**
     * Adapter and initial ring6 preview for drawableList6, the last of the six wheels set up in
     * onCreateView.
     */
    private fun initializeWheelViewAdapter6() {
        binding.wheelview6.adapter = object : WheelAdapter {
            override fun getDrawable(position: Int): Drawable {
                // Ensure the position is within the valid range
                return if (position in 0 until count) {
                    ContextCompat.getDrawable(requireContext(), drawableList6[position])!!
                } else {
                    // Return a default drawable for an invalid position
                    ContextCompat.getDrawable(requireContext(), R.drawable.wheel_one_digital)!!
                }
            }

            override fun getCount(): Int {
                return drawableList6.size
            }
        }
        // Set initial ring border drawable
        Glide.with(this)
            .load(drawableList6[binding.wheelview6.selectedPosition])
            .into(binding.ring6)
    }
    /**
     * Wheel 6 selection updates ring6 and overwrites selectedRing with an entry from
     * drawableList6.
     */
    private fun initializeWheelViewListener6() {
        binding.wheelview6.setOnWheelItemSelectedListener { parent, itemDrawable, position ->
            Glide.with(this)
                .load(drawableList6[position])
                .into(binding.ring6)
            selectedRing = drawableList6[position]
        }
    }


    /**
     * Resolves a drawable resource ID against the fragment's context. It throws if the fragment is
     * detached or if ContextCompat returns null.
     */
    fun getDrawable(image: Int): Drawable {
        return ContextCompat.getDrawable(requireContext(), image)!!
    }


    /**
     * Sets all six markers to INVISIBLE rather than GONE, so each keeps its space and the layout
     * does not shift when one is shown again.
     */
    private fun invisibleAllViewFlags() {
        binding.viewOne.visibility = View.INVISIBLE
        binding.viewTwo.visibility = View.INVISIBLE
        binding.viewThree.visibility = View.INVISIBLE
        binding.viewFour.visibility = View.INVISIBLE
        binding.viewFive.visibility = View.INVISIBLE
        binding.viewSix.visibility = View.INVISIBLE
    }

}
