/*
 * Shows a digital-clock chooser in two parts: a rotating wheel of five preset dials with a live
 * preview, and a vertical list of four themed categories with four dials each. Each dial is a pair
 * of drawable layers plus a font asset path. Choosing a wheel entry only restyles the preview
 * through changeDigitalClock. Tapping the update button, or a dial in the list, goes to
 * changeClockCurrentState. That method records the choice, may show an interstitial ad to
 * non-premium users first, and then stacks a CustomizeDigitalClockFragment over the activity
 * content.
 */
package com.example.nightclock.fragments.digital

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bumptech.glide.Glide
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentDigitalBinding
import com.solvafen.analog.neonclock.nightclock.databinding.ItemViewDigitalCategoryBinding
import com.solvafen.analog.neonclock.nightclock.databinding.PremiumDialogBinding
import com.example.nightclock.AddValidator
import com.example.nightclock.adapter.GenericAdapter
import com.example.nightclock.ads.interAds.InterstitialClass
import com.example.nightclock.disableViewForOneSecond
import com.example.nightclock.model.DigitalClockSealedModel
import com.example.nightclock.model.digital_clock.DigitalCategoryModel
import com.example.nightclock.model.digital_clock.DigitalClockDialModel
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.ui_update.SubscriptionActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.lukedeighton.wheelview.adapter.WheelAdapter

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also acts as the click listener for the update button, so onClick has to tell the clicked view
 * apart by identity.
 */
class DigitalFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before any other method runs, and never cleared, so it keeps
     * pointing at the latest view hierarchy.
     */
    lateinit var binding: FragmentDigitalBinding
    /**
     * Created in setUpCategory and filled later by the IO coroutine, so setUpCategory must run
     * before that coroutine can reach submitList.
     */
    lateinit var adapter: GenericAdapter<Any>
    /**
     * Starts as a no-argument offline model and is replaced with the chosen layers and font each
     * time a dial is opened for customising.
     */
    private var clockCurrentState: DigitalClockSealedModel =
        DigitalClockSealedModel.DigitalOffLineModel()

    /**
     * The order of steps matters: the binding must exist before the wheel is set up, and the list
     * adapter must exist before the coroutine hands it data.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no container, so the view is not
        // attached here; the fragment manager attaches the returned root.
        binding = FragmentDigitalBinding.inflate(layoutInflater)
        val view = binding.root
        // Also draws the preview for the wheel's starting position, so the preview is filled
        // before the user touches anything.
        initializeWheelViewAdapter()
        initializeWheelViewListener()
        // Registers this fragment as the listener; onClick then routes the button to the currently
        // selected wheel dial.
        binding.digitalUpdateClock.setOnClickListener(this)
        // Gives the list an empty adapter and its entry animation right away, and the data arrives
        // later.
        setUpCategory()
        // The category list is built off the main thread, and the job uses the view lifecycle
        // scope, so it is cancelled if the view is destroyed first. The hop to Main is needed
        // because the progress bar and adapter may only be touched on the UI thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val data = digitalCategoryList()
            withContext(Dispatchers.Main) {
                binding.progressBar.visibility = View.GONE
                adapter.submitList(data)
            }
        }

        return view
    }

    /**
     * Installs the wheel's thumbnail adapter and a touch guard, then renders the preview for the
     * starting selection.
     */
    private fun initializeWheelViewAdapter() {
        binding.wheelview.adapter = object : WheelAdapter {
            // Thumbnails by wheel position. The order must match the list in wheelClockDial, so
            // position 0 is the "five" artwork in both places.
            val drawableList = listOf(
                R.drawable.wheel_five_digital,
                R.drawable.wheel_one_digital,
                R.drawable.wheel_two_digital,
                R.drawable.wheel_three_digital,
                R.drawable.wheel_four_digital
            )

            // Positions outside 0 until count, for example -1 or 5, get the "one" thumbnail
            // instead of failing. The double-bang assumes the resource always resolves.
            override fun getDrawable(position: Int): Drawable {
                return if (position in 0 until count) {
                    ContextCompat.getDrawable(requireContext(), drawableList[position])!!
                } else {
                    // Fallback: Agar position invalid ho to default drawable return karo
                    ContextCompat.getDrawable(requireContext(), R.drawable.wheel_one_digital)!!
                }
            }

            override fun getCount(): Int {
                return drawableList.size
            }


        }

        // Keeps a scrolling parent from taking over a drag that starts on the wheel. Every branch
        // returns false, so the wheel still gets and handles the event itself.
        binding.wheelview.setOnTouchListener { v, event ->
            when (event.action) {
                // While the finger is down or moving, the parent is told not to intercept, so the
                // wheel can spin without the page scrolling.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    binding.wheelview.parent.requestDisallowInterceptTouchEvent(true)
                    false
                }

                // On release the parent may intercept again, so normal scrolling comes back for
                // later gestures.
                MotionEvent.ACTION_UP -> {
                    binding.wheelview.parent.requestDisallowInterceptTouchEvent(false)
                    false
                }

                else -> {
                    false
                }
            }
        }
        // selectedPosition is passed straight to wheelClockDial, so it must be between 0 and 4
        // there.
        val initialModel = wheelClockDial(binding.wheelview.selectedPosition)
        changeDigitalClock(
            initialModel.layerOne, initialModel.layerTwo,
            initialModel.font
        )

    }

    /**
     * Each wheel selection only updates the preview. Opening the customiser waits for the update
     * button.
     */
    private fun initializeWheelViewListener() {
        binding.wheelview.setOnWheelItemSelectedListener { parent, itemDrawable, position ->
            val model = wheelClockDial(position)
            changeDigitalClock(
                model.layerOne,
                model.layerTwo,
                model.font
            )

        }
    }

    /**
     * Stores the chosen layers and font as the current state and opens the customiser with them.
     * Non-premium users for whom AddValidator allows an ad see an interstitial first; everyone
     * else goes straight to the customiser if the fragment is still attached.
     */
    private fun changeClockCurrentState(layerOne: Int, layerTwo: Int, font: String) {
        clockCurrentState = DigitalClockSealedModel.DigitalOffLineModel(layerOne, layerTwo, font)
        // The new fragment is built now from the freshly stored state, so the delayed ad path
        // still opens the dial that was tapped.
        val clockCurrentStateFragment: Fragment =
            CustomizeDigitalClockFragment.newInstance(clockCurrentState)
        // Premium users never see the ad; for others, AddValidator makes the final call.
        val shouldShowAd = !BillingUtilsIAP.isPremium() && AddValidator.shouldShowAd()
        if (shouldShowAd) {
            // The customiser is opened only from this callback, after the ad request finishes, not
            // right away.
            InterstitialClass.request_interstitial(
                requireContext(),
                requireActivity(),
                getString(R.string.interstitial_id)
            ) {
                // Waits 200 ms on the main looper after the ad callback before the transaction. By
                // then the fragment may have been detached, which is why isAdded is checked
                // inside.
                Handler(Looper.getMainLooper()).postDelayed({
                    ThreadUtils.runOnUiThread {

                    }
                    // Check if the fragment is still added before making the transaction
                    if (isAdded) {
                        // A null activity or fragment manager means nothing is opened, and nothing
                        // is reported.
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            val ft: FragmentTransaction = fragmentManager.beginTransaction()
                            // Added, not replaced, on top of the activity's root content view, so
                            // this fragment stays alive underneath.
                            ft.add(
                                android.R.id.content,
                                clockCurrentStateFragment,
                                "customizeDigitalClockFragment"
                            )
                            // Using the same name as the tag lets Back pop the customiser and
                            // return to this screen.
                            ft.addToBackStack("customizeDigitalClockFragment")
                            // Allows the commit even after the activity state is saved, for
                            // example when the ad delay ends while the app is going to the
                            // background; the transaction may then be lost on restore.
                            ft.commitAllowingStateLoss()
                        }
                    }
                }, 200L)
            }
        } else if (isAdded) {

            // Same transaction as the ad path, but with no delay, for premium users or when no ad
            // is due.
            activity?.supportFragmentManager?.let { fragmentManager ->
                val ft: FragmentTransaction = fragmentManager.beginTransaction()
                ft.add(
                    android.R.id.content,
                    clockCurrentStateFragment,
                    "customizeDigitalClockFragment"
                )
                ft.addToBackStack("customizeDigitalClockFragment")
                ft.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Prepares the vertical category list. It starts empty, and its items animate in from the
     * bottom when the list first lays them out.
     */
    private fun setUpCategory() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Every row uses the same layout, and bindItem fills it, so every item has to be a
        // DigitalCategoryModel to be drawn.
        adapter = GenericAdapter(
            R.layout.item_view_digital_category,
            emptyList(),   // initially empty list
            ::bindItem     // binding function
        )
        binding.recyclerView.adapter = adapter
        // The layout animation is scheduled before data exists, so it plays when the first
        // non-empty list arrives from the coroutine.
        val animationController = AnimationUtils.loadLayoutAnimation(
            requireContext(),
            R.anim.layout_bottom_to_top_rec_anim
        )
        binding.recyclerView.layoutAnimation = animationController
        binding.recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Fills one category row: its title, four two-layer dial previews, premium badges and tap
     * handlers. Items of any other type are left unbound.
     */
    fun bindItem(view: View, data: Any, position: Int) {
        // Binds to the recycled row view each time, so listeners set below replace the ones from
        // the row's earlier item.
        val binding = ItemViewDigitalCategoryBinding.bind(view)

        if (data is DigitalCategoryModel) {
            binding.clockText.text = data.categoryName
            // Both layers of every dial load through Glide, tied to this fragment, so loads stop
            // when the fragment stops.
            Glide.with(this@DigitalFragment)
                .load(data.dialOne.dialLayerOne)
                .into(binding.dialOneLayerOne)
            Glide.with(this@DigitalFragment)
                .load(data.dialOne.dialLayerTwo)
                .into(binding.dialOneLayerTwo)


            Glide.with(this@DigitalFragment)
                .load(data.dialTwo.dialLayerOne)
                .into(binding.dialTwoLayerOne)
            Glide.with(this@DigitalFragment)
                .load(data.dialTwo.dialLayerTwo)
                .into(binding.dialTwoLayerTwo)


            Glide.with(this@DigitalFragment)
                .load(data.dialThree.dialLayerOne)
                .into(binding.dialThreeLayerOne)
            Glide.with(this@DigitalFragment)
                .load(data.dialThree.dialLayerTwo)
                .into(binding.dialThreeLayerTwo)


            Glide.with(this@DigitalFragment)
                .load(data.dialFour.dialLayerOne)
                .into(binding.dialFourLayerOne)
            Glide.with(this@DigitalFragment)
                .load(data.dialFour.dialLayerTwo)
                .into(binding.dialFourLayerTwo)

            // A badge is shown only when the dial is premium and the user is not. For example, a
            // premium dial for a subscribed user shows no badge.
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

            // All four dial handlers follow the same steps; only the dial data and the badge
            // differ. The font passed is always CarterOne, whatever the dial.
            binding.dialOne.setOnClickListener {
                // Runs before the collapsible check, so it applies even to taps that are then
                // ignored.
                requireContext().disableViewForOneSecond(it)
                // While ParentActivity reports its collapsible as open, dial taps do nothing.
                if (ParentActivity.isCollapsibleOpen) {
                    return@setOnClickListener
                }
                // A locked premium dial opens the upsell dialog instead of the customiser.
                if (!BillingUtilsIAP.isPremium() && data.dialOne.isPremium) {
                    showCustomPremiumDialog()
                } else {
                    changeClockCurrentState(
                        data.dialOne.dialLayerOne,
                        data.dialOne.dialLayerTwo,
                        "fonts/CarterOne-Regular.ttf"
                    )
                }
            }
            binding.dialTwo.setOnClickListener {
                requireContext().disableViewForOneSecond(it)
                if (ParentActivity.isCollapsibleOpen) {
                    return@setOnClickListener
                }
                if (!BillingUtilsIAP.isPremium() && data.dialTwo.isPremium) {
                    showCustomPremiumDialog()
                } else {
                    changeClockCurrentState(
                        data.dialTwo.dialLayerOne,
                        data.dialTwo.dialLayerTwo,
                        "fonts/CarterOne-Regular.ttf"
                    )
                }
            }
            binding.dialThree.setOnClickListener {
                requireContext().disableViewForOneSecond(it)
                if (ParentActivity.isCollapsibleOpen) {
                    return@setOnClickListener
                }
                if (!BillingUtilsIAP.isPremium() && data.dialThree.isPremium) {
                    showCustomPremiumDialog()
                } else {
                    changeClockCurrentState(
                        data.dialThree.dialLayerOne,
                        data.dialThree.dialLayerTwo,
                        "fonts/CarterOne-Regular.ttf"
                    )
                }
            }
            binding.dialFour.setOnClickListener {
                requireContext().disableViewForOneSecond(it)
                if (ParentActivity.isCollapsibleOpen) {
                    return@setOnClickListener
                }
                if (!BillingUtilsIAP.isPremium() && data.dialFour.isPremium) {
                    showCustomPremiumDialog()
                } else {
                    changeClockCurrentState(
                        data.dialFour.dialLayerOne,
                        data.dialFour.dialLayerTwo,
                        "fonts/CarterOne-Regular.ttf"
                    )
                }

            }

        }
    }

    /**
     * Maps a wheel position to its inner layer, outer layer and font. The list is rebuilt on every
     * call and indexed directly, so only positions 0 to 4 are valid. For example, position 3 gives
     * the "three" layers and the Condiment font.
     */
    private fun wheelClockDial(position: Int): DigitalClockDialModel {
        // The order matches drawableList in the wheel adapter, so the thumbnail at a position and
        // the dial it applies stay in step.
        val dialList = ArrayList<DigitalClockDialModel>()
        dialList.add(
            DigitalClockDialModel(
                R.drawable.wheel_five_inner_layer,
                R.drawable.wheel_five_outer_layer, "fonts/MrsSheppards-Regular.ttf"
            )
        )
        dialList.add(
            DigitalClockDialModel(
                R.drawable.wheel_one_inner_layer,
                R.drawable.wheel_one_outer_layer, "fonts/CarterOne-Regular.ttf"
            )
        )
        dialList.add(
            DigitalClockDialModel(
                R.drawable.wheel_two_inner_layer,
                R.drawable.wheel_two_outer_layer, "fonts/CarterOne-Regular.ttf"
            )
        )
        dialList.add(
            DigitalClockDialModel(
                R.drawable.wheel_three_inner_layer,
                R.drawable.wheel_three_outer_layer, "fonts/Condiment-Regular.ttf"
            )
        )
        dialList.add(
            DigitalClockDialModel(
                R.drawable.wheel_four_inner_layer,
                R.drawable.wheel_four_outer_layer, "fonts/hidayatullah DEMO.ttf"
            )
        )
        // A position past 4 throws IndexOutOfBoundsException here; unlike getDrawable, there is no
        // fallback.
        return dialList[position]
    }

    /**
     * Builds four categories, each with exactly four dials of two drawable layers. It runs on the
     * IO dispatcher, and the getString calls there need the fragment to still be attached.
     */
    private fun digitalCategoryList(): ArrayList<DigitalCategoryModel> {
        val categoryList = ArrayList<DigitalCategoryModel>()
        // The isPremium flags are not passed here, so each dial gets whatever DigitalCategoryModel
        // gives it by default.
        categoryList.add(
            DigitalCategoryModel(
                categoryName = getString(R.string.digital_clock),
                dialOne = DigitalCategoryModel.DialOne(
                    dialLayerOne = R.drawable.digital_one_layer_one,
                    dialLayerTwo = R.drawable.digital_one_layer_two
                ),
                dialTwo = DigitalCategoryModel.DialTwo(
                    dialLayerOne = R.drawable.digital_two_layer_one,
                    dialLayerTwo = R.drawable.digital_two_layer_two
                ),
                dialThree = DigitalCategoryModel.DialThree(
                    dialLayerOne = R.drawable.digital_three_layer_one,
                    dialLayerTwo = R.drawable.digital_three_layer_two
                ),
                dialFour = DigitalCategoryModel.DialFour(
                    dialLayerOne = R.drawable.digital_four_layer_one,
                    dialLayerTwo = R.drawable.digital_four_layer_two
                ),

                )
        )
        categoryList.add(
            DigitalCategoryModel(
                categoryName = getString(R.string.pikachu_clock),
                dialOne = DigitalCategoryModel.DialOne(
                    dialLayerOne = R.drawable.pikachu_one_layer_one,
                    dialLayerTwo = R.drawable.pikachu_one_layer_two
                ),
                dialTwo = DigitalCategoryModel.DialTwo(
                    dialLayerOne = R.drawable.pikachu_two_layer_one,
                    dialLayerTwo = R.drawable.pikachu_two_layer_two
                ),
                dialThree = DigitalCategoryModel.DialThree(
                    dialLayerOne = R.drawable.pikachu_three_layer_one,
                    dialLayerTwo = R.drawable.pikachu_three_layer_two
                ),
                dialFour = DigitalCategoryModel.DialFour(
                    dialLayerOne = R.drawable.pikachu_four_layer_one,
                    dialLayerTwo = R.drawable.pikachu_four_layer_two
                ),

                )
        )
        categoryList.add(
            DigitalCategoryModel(
                categoryName = getString(R.string.hero_clock),
                dialOne = DigitalCategoryModel.DialOne(
                    dialLayerOne = R.drawable.hero_one_layer_one,
                    dialLayerTwo = R.drawable.hero_one_layer_two
                ),
                dialTwo = DigitalCategoryModel.DialTwo(
                    dialLayerOne = R.drawable.hero_two_layer_one,
                    dialLayerTwo = R.drawable.hero_two_layer_two
                ),
                dialThree = DigitalCategoryModel.DialThree(
                    dialLayerOne = R.drawable.hero_three_layer_one,
                    dialLayerTwo = R.drawable.hero_three_layer_two
                ),
                dialFour = DigitalCategoryModel.DialFour(
                    dialLayerOne = R.drawable.hero_four_layer_one,
                    dialLayerTwo = R.drawable.hero_four_layer_two
                ),

                )
        )
        categoryList.add(
            DigitalCategoryModel(
                categoryName = getString(R.string.joker_clock),
                dialOne = DigitalCategoryModel.DialOne(
                    dialLayerOne = R.drawable.joker_one_layer_one,
                    dialLayerTwo = R.drawable.joker_one_layer_two
                ),
                dialTwo = DigitalCategoryModel.DialTwo(
                    dialLayerOne = R.drawable.joker_two_layer_one,
                    dialLayerTwo = R.drawable.joker_two_layer_two
                ),
                dialThree = DigitalCategoryModel.DialThree(
                    dialLayerOne = R.drawable.joker_three_layer_one,
                    dialLayerTwo = R.drawable.joker_three_layer_two
                ),
                dialFour = DigitalCategoryModel.DialFour(
                    dialLayerOne = R.drawable.joker_four_layer_one,
                    dialLayerTwo = R.drawable.joker_four_layer_two
                ),

                )
        )
        // The insertion order is the order the rows appear in the list.
        return categoryList
    }

    /**
     * Restyles only the live preview: the two layer images and the time text's typeface. Nothing
     * is stored.
     */
    private fun changeDigitalClock(layerOne: Int, layerTwo: Int, font: String) {
        binding.layerOne.setImageResource(layerOne)
        binding.layerTwo.setImageResource(layerTwo)
        // Loads the font from the app assets by path on every call, so a misspelled path fails
        // here at runtime.
        val typeface = Typeface.createFromAsset(requireContext().assets, font)
        binding.time.typeface = typeface

    }

    /**
     * Only the update button is handled; any other view, or null, falls through and does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.digitalUpdateClock -> {
                // Reads the wheel's current selection at tap time, so the customiser gets whatever
                // dial the preview is showing.
                val model = wheelClockDial(binding.wheelview.selectedPosition)
                changeClockCurrentState(model.layerOne, model.layerTwo, model.font)
            }
        }
    }

    companion object {
        private const val TAG = "DigitalFragment"
    }
    /**
     * Shows the upsell dialog for locked dials. It offers a purchase screen or a plain dismissal.
     */
    private fun showCustomPremiumDialog() {
        val binding = PremiumDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps cannot close it, so one of the two buttons must be used.
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val window = dialog.window
        if (window != null) {
            // The window background is made transparent so that only the layout's own shape shows.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Starts the subscription screen before dismissing. Badges already drawn are not refreshed
        // here.
        binding.purchasePremium.setOnClickListener {
            startActivity(Intent(requireContext(), SubscriptionActivity::class.java))
            dialog.dismiss()
        }
        binding.cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

}
