package com.example.nightclock.fragments.wallpaper_theme

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bumptech.glide.Glide
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentCustomizeAnalogNBBinding
import com.solvafen.analog.neonclock.nightclock.databinding.ItemViewNeedleBinding
import com.example.nightclock.AddValidator
import com.example.nightclock.adapter.GenericAdapterUpdated
import com.example.nightclock.ads.interAds.InterstitialClass
import com.example.nightclock.disableViewForOneSecond
import com.example.nightclock.model.AnalogClockSealedModel
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP

/**
 * Shows an analog clock preview built from the state passed to newInstance and lets the user swap
 * the hour, minute and second hand images from three grids. Each pick replaces clockCurrentState
 * through copy(), so the set-wallpaper button hands BackgroundFragment whatever the most recent
 * taps chose.
 */
class CustomizeAnalogNBFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any method that touches binding before the view exists throws
     * an uninitialized-property error.
     */
    private lateinit var binding: FragmentCustomizeAnalogNBBinding
    /**
     * Never mutated in place; each hand pick swaps in a new copy, and the click handlers read this
     * field when they fire, not when they were registered.
     */
    private lateinit var clockCurrentState: AnalogClockSealedModel.AnalogOffLineModel
    private lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments created through newInstance always carry both keys; if arguments is null the
        // lateinit fields stay unset and onCreateView fails at clockCurrentState.dial, and a
        // missing key fails at the !! here.
        arguments?.let {
            clockCurrentState = it.getParcelable(ARG_CLOCK_STATE)!!
            type = it.getString(ARG_TYPE)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates with the fragment's own layoutInflater and no parent; the root is returned at
        // the end of this method for the framework to attach.
        binding = FragmentCustomizeAnalogNBBinding.inflate(layoutInflater)
        // The preview is painted from the incoming state before the grids exist, so the clock
        // already shows the saved dial and hands before any tap.
        changeDial(clockCurrentState.dial)
        changeHour(clockCurrentState.hour)
        changeMinute(clockCurrentState.minute)
        changeSecond(clockCurrentState.second)
        setUpHourList()
        setUpMinuteList()
        setUpSecondList()

        binding.setWallpaperButton.setOnClickListener {
            disableViewForOneSecond(requireContext(), it)
            // Users who are not premium and for whom AddValidator.shouldShowAd() is true go
            // through the interstitial first; all others open BackgroundFragment at once, with the
            // same tag and back-stack name on both paths.
            if (!BillingUtilsIAP.isPremium() && AddValidator.shouldShowAd()) {
                InterstitialClass.request_interstitial(
                    requireContext(),
                    requireActivity(),
                    getString(R.string.interstitial_id),
                ) {
                    // The opening waits 200 ms on the main looper after the ad callback. The
                    // fragment may be detached by then, which is why the isAdded check guards the
                    // transaction.
                    Handler(Looper.getMainLooper()).postDelayed({
                        ThreadUtils.runOnUiThread {
                        }

                        // check if the fragment is still added to the activity
                        if (isAdded) {
                            val backgroundFragment =
                                BackgroundFragment.newInstance(clockCurrentState, type)
                            // Uses the activity's fragment manager and add rather than replace on
                            // android.R.id.content, so BackgroundFragment covers the whole window
                            // while this fragment stays underneath.
                            val transaction = activity?.supportFragmentManager?.beginTransaction()
                            transaction?.add(
                                android.R.id.content, backgroundFragment,
                                "customizeAnalogClockFragment"
                            )
                            // The back-stack entry lets a back press or popBackStack remove
                            // BackgroundFragment and reveal this screen again.
                            transaction?.addToBackStack("customizeAnalogClockFragment")
                            // Lets the commit go through even after the activity has saved its
                            // state, for example when the delayed post lands late. A transaction
                            // committed that way can be lost if the state is later restored.
                            transaction?.commitAllowingStateLoss()
                        }
                    }, 200)

                }
            } else {
                if (isAdded) {
                    val backgroundFragment = BackgroundFragment.newInstance(clockCurrentState, type)
                    val transaction = activity?.supportFragmentManager?.beginTransaction()
                    transaction?.add(
                        android.R.id.content, backgroundFragment,
                        "customizeAnalogClockFragment"
                    )
                    transaction?.addToBackStack("customizeAnalogClockFragment")
                    transaction?.commitAllowingStateLoss()
                }
            }

        }
        binding.backButton.setOnClickListener {
            // check if the fragment is still added to the activity
            if (isAdded) {
                // Pops the top entry of the activity's back stack rather than removing this
                // fragment by reference.
                activity?.supportFragmentManager?.popBackStack()
            }
        }

        return binding.root
    }

    /**
     * Five columns and five drawables per list give each grid exactly one row. The three setup
     * methods differ only in the RecyclerView, the list and the binder they use.
     */
    private fun setUpHourList() {
        var recyclerView = binding.recyclerView
        var layoutManager = GridLayoutManager(requireContext(), 5)
        recyclerView.layoutManager = layoutManager
        var adapter =
            GenericAdapterUpdated(R.layout.item_view_needle, hourList(), ::bindItemHour)
        recyclerView.adapter = adapter
        val animation =
            AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_bottom_to_top_rec_anim)
        recyclerView.layoutAnimation = animation
        // Runs the bottom-to-top layout animation on the next layout pass, so the cells slide in
        // when the grid first appears.
        recyclerView.scheduleLayoutAnimation()
    }
    private fun setUpMinuteList() {
        var recyclerView = binding.recyclerView2
        var layoutManager = GridLayoutManager(requireContext(), 5)
        recyclerView.layoutManager = layoutManager
        var adapter =
            GenericAdapterUpdated(R.layout.item_view_needle, minuteList(), ::bindItemMinute)
        recyclerView.adapter = adapter
        val animation =
            AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_bottom_to_top_rec_anim)
        recyclerView.layoutAnimation = animation
        recyclerView.scheduleLayoutAnimation()
    }
    private fun setUpSecondList() {
        var recyclerView = binding.recyclerView3
        var layoutManager = GridLayoutManager(requireContext(), 5)
        recyclerView.layoutManager = layoutManager
        var adapter =
            GenericAdapterUpdated(R.layout.item_view_needle, secondList(), ::bindItemSecond)
        recyclerView.adapter = adapter
        val animation =
            AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_bottom_to_top_rec_anim)
        recyclerView.layoutAnimation = animation
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * A yellow circle marks the cell whose position equals selectedItemPosition and every other
     * cell gets a black one. A tap reports its position through itemClickCallback first, then
     * updates the preview and the state.
     */
    private fun bindItemHour(
        view: View,
        data: Any,
        position: Int,
        selectedItemPosition: Int,
        itemClickCallback: (Int) -> Unit
    ) {
        val itemViewNeedleBinding = ItemViewNeedleBinding.bind(view)
        // Items arrive as Any. A non-Int item gets no image and no click listener, so tapping it
        // changes nothing.
        if (data is Int) {
            Log.d("TAG", "bindItem: $data")
            // data is a drawable resource id, and Glide draws that same image into the cell's
            // backGround view.
            Glide.with(this).load(data).into(itemViewNeedleBinding.backGround)
            if (position == selectedItemPosition) {
                itemViewNeedleBinding.needleCircle.setImageResource(R.drawable.needle_circle_yellow)
            } else {
                itemViewNeedleBinding.needleCircle.setImageResource(R.drawable.needle_circle_black)
            }
            view.setOnClickListener {
                itemClickCallback(position)
                changeHour(data)
                // Example: a tap on position 2 of the hour grid sets hour to
                // R.drawable.wheel_three_hour. The preview changes at once, and the next
                // set-wallpaper tap passes that id on.
                clockCurrentState = clockCurrentState.copy(hour = data)
            }
        }
    }
    /**
     * Same flow as bindItemHour, but it writes the minute hand and the minute field.
     */
    private fun bindItemMinute(
        view: View,
        data: Any,
        position: Int,
        selectedItemPosition: Int,
        itemClickCallback: (Int) -> Unit
    ) {
        val itemViewNeedleBinding = ItemViewNeedleBinding.bind(view)
        if (data is Int) {
            Log.d("TAG", "bindItem: $data")
            Glide.with(this).load(data).into(itemViewNeedleBinding.backGround)
            if (position == selectedItemPosition) {
                itemViewNeedleBinding.needleCircle.setImageResource(R.drawable.needle_circle_yellow)
            } else {
                itemViewNeedleBinding.needleCircle.setImageResource(R.drawable.needle_circle_black)
            }
            view.setOnClickListener {
                itemClickCallback(position)
                changeMinute(data)
                clockCurrentState = clockCurrentState.copy(minute = data)
            }
        }
    }
    /**
     * Same flow as bindItemHour, but it writes the second hand and the second field.
     */
    private fun bindItemSecond(
        view: View,
        data: Any,
        position: Int,
        selectedItemPosition: Int,
        itemClickCallback: (Int) -> Unit
    ) {
        val itemViewNeedleBinding = ItemViewNeedleBinding.bind(view)
        if (data is Int) {
            Log.d("TAG", "bindItem: $data")
            Glide.with(this).load(data).into(itemViewNeedleBinding.backGround)
            if (position == selectedItemPosition) {
                itemViewNeedleBinding.needleCircle.setImageResource(R.drawable.needle_circle_yellow)
            } else {
                itemViewNeedleBinding.needleCircle.setImageResource(R.drawable.needle_circle_black)
            }
            view.setOnClickListener {
                itemClickCallback(position)
                changeSecond(data)
                clockCurrentState = clockCurrentState.copy(second = data)
            }
        }
    }

    /**
     * The three-parameter binders do the same preview and state update but draw no selection
     * circle and report no position back.
     */
    private fun bindItemHour(view: View, data: Any, position: Int) {
        var binding = ItemViewNeedleBinding.bind(view)
        if (data is Int) {
            Log.d("TAG", "bindItem: $data")
            Glide.with(this).load(data).into(binding.backGround)
            view.setOnClickListener {
                changeHour(data)
                clockCurrentState = clockCurrentState.copy(hour = data)
            }
        }
    }
    private fun bindItemMinute(view: View, data: Any, position: Int) {
        var binding = ItemViewNeedleBinding.bind(view)
        if (data is Int) {
            Log.d("TAG", "bindItem: $data")
            Glide.with(this).load(data).into(binding.backGround)
            view.setOnClickListener {
                changeMinute(data)
                clockCurrentState = clockCurrentState.copy(minute = data)
            }
        }
    }
    private fun bindItemSecond(view: View, data: Any, position: Int) {
        var binding = ItemViewNeedleBinding.bind(view)
        if (data is Int) {
            Log.d("TAG", "bindItem: $data")
            Glide.with(this).load(data).into(binding.backGround)
            view.setOnClickListener {
                changeSecond(data)
                clockCurrentState = clockCurrentState.copy(second = data)
            }
        }
    }

    /**
     * List order is grid order, so position 0 is wheel_one_hour and position 4 is wheel_five_hour.
     */
    private fun hourList(): ArrayList<Int> {
        var list = ArrayList<Int>()
        list.add(R.drawable.wheel_one_hour)
        list.add(R.drawable.custom_hour_two)
        list.add(R.drawable.wheel_three_hour)
        list.add(R.drawable.custom_hour_three)
        list.add(R.drawable.wheel_five_hour)
        return list
    }
    /**
     * Same five-slot order as hourList, using the minute-hand images.
     */
    private fun minuteList(): ArrayList<Int> {
        var list = ArrayList<Int>()
        list.add(R.drawable.wheel_one_minute)
        list.add(R.drawable.custom_minute_two)
        list.add(R.drawable.wheel_three_minute)
        list.add(R.drawable.custom_minute_three)
        list.add(R.drawable.wheel_five_minute)
        return list
    }
    /**
     * Same five-slot order as hourList, using the second-hand images.
     */
    private fun secondList(): ArrayList<Int> {
        var list = ArrayList<Int>()
        list.add(R.drawable.wheel_one_second)
        list.add(R.drawable.custom_second_two)
        list.add(R.drawable.wheel_three_second)
        list.add(R.drawable.custom_second_three)
        list.add(R.drawable.wheel_five_second)
        return list
    }

    /**
     * drawableId must name a drawable resource, and a null drawable throws at !!. requireContext()
     * means this runs only while the fragment is attached.
     */
    private fun changeDial(drawableId: Int) {
        binding.analogClock.setDialDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                drawableId
            )!!
        )
    }
    /**
     * Same contract as changeDial, for the hour hand. It runs once at startup with the incoming
     * state and again on each hour tap.
     */
    private fun changeHour(drawableId: Int) {
        binding.analogClock.setHourHandDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                drawableId
            )!!
        )
    }
    /**
     * Sets the minute hand the same way, at startup and on each minute tap.
     */
    private fun changeMinute(drawableId: Int) {
        binding.analogClock.setMinuteHandDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                drawableId
            )!!
        )
    }
    /**
     * Sets the second hand the same way, at startup and on each second tap.
     */
    private fun changeSecond(drawableId: Int) {
        binding.analogClock.setSecondHandDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                drawableId
            )!!
        )
    }

    companion object {
        /**
         * These keys are private to this class, so callers build the fragment through newInstance
         * and onCreate reads the same keys back.
         */
        private const val ARG_CLOCK_STATE = "clock_state"
        private const val ARG_TYPE = "type"
        fun newInstance(
            clockCurrentState: AnalogClockSealedModel.AnalogOffLineModel,
            type: String
        ): CustomizeAnalogNBFragment {
            val fragment = CustomizeAnalogNBFragment()
            val args = Bundle().apply {
                // The model goes into the bundle as a Parcelable and comes back out through
                // getParcelable in onCreate, so it must stay Parcelable.
                putParcelable(ARG_CLOCK_STATE, clockCurrentState)
                putString(ARG_TYPE, type)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
