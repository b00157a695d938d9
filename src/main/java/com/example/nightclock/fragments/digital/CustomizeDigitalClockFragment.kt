/*
 * Lets the user style a digital clock preview (layer images, font, colour, AM/PM indicator) and
 * then hands off to the system live wallpaper picker for DigitalClockWallpaperService. The
 * starting model travels through the fragment arguments: newInstance stores it, onCreate reads it
 * back, and onCreateView applies defaults, wires every button and paints the layers. Each choice
 * goes both to the preview view and to the shared ClockObject fields, so the two must be updated
 * together. The set-wallpaper button opens the picker either directly or after an interstitial ad.
 * A flag shared with CustomizeAnalogClockFragment decides whether the success screen follows, and
 * onDestroy restores the preview size and ClockObject transform values.
 */
package com.example.nightclock.fragments.digital

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentCustomizeDigitalClockBinding
import com.example.nightclock.AddValidator
import com.example.nightclock.ads.interAds.InterstitialClass
import com.example.nightclock.fragments.analog.CustomizeAnalogClockFragment
import com.example.nightclock.model.DigitalClockSealedModel
import com.example.nightclock.ui_update.WallpaperSuccessfulActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.example.nightclock.utils.ClockObject
import java.io.IOException

class CustomizeDigitalClockFragment : Fragment() {

    /**
     * Comes only from the arguments. If it is null or neither model subtype, the preview keeps the
     * defaults from onCreateView and clockState is never assigned.
     */
    private var digitalClockCurrentState: DigitalClockSealedModel? = null
    private lateinit var binding: FragmentCustomizeDigitalClockBinding
    /**
     * Assigned only in the two model branches of onCreateView. Reading it when neither branch ran
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var clockState: DigitalClockSealedModel
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Local copy of the AM/PM toggle. It starts true to match the ClockObject.isShowingTimeStatus
     * = true that onCreateView writes, and the amPm listener flips both together.
     */
    private var isShowingTimeStatus = true
    /**
     * Online layers are file paths rather than resources. Drawable.createFromPath returns null
     * when the file cannot be decoded, and the !! then throws a NullPointerException.
     */
    private fun displayImage(clockState: DigitalClockSealedModel.DigitalOnlineModel) {
        val d1 = Drawable.createFromPath(clockState.layerOne)
        val d2 = Drawable.createFromPath(clockState.layerTwo)

        binding.digitalClockViewClock.setImage1Image(d1!!)
        binding.digitalClockViewClock.setImage2Image(d2!!)
        binding.digitalClockViewClock.setfont(clockState.font)

    }

    /**
     * Runs whenever the picker returns, whatever the result code. The success screen opens only if
     * isWallpaperChanged was set after openLiveWallpaperPicker reset it to false.
     */
    private val getResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

        if (CustomizeAnalogClockFragment.isWallpaperChanged) {
            val intent = Intent(requireContext(), WallpaperSuccessfulActivity::class.java)
            intent.putExtra("statusMessage", "Digital Clock Wallpaper set successfully")
            startActivity(intent)
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was built without newInstance. A stored Parcelable
        // of any other type makes the cast throw ClassCastException.
        arguments?.let { bundle ->
            digitalClockCurrentState =
                bundle.getParcelable<Parcelable>(ARG_DIGITAL_CLOCK_CURRENT_STATE) as DigitalClockSealedModel?
        }

    }
    companion object {
        private const val TAG = "CustomizeDigitalClockFragment"

        private const val ARG_DIGITAL_CLOCK_CURRENT_STATE = "digital_clock_current_state"

        @JvmStatic
        fun newInstance(
            digitalClockCurrentState: DigitalClockSealedModel
        ): CustomizeDigitalClockFragment {
            // Passing the model through arguments rather than a constructor lets the framework
            // restore it when it recreates the fragment.
            return CustomizeDigitalClockFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DIGITAL_CLOCK_CURRENT_STATE, digitalClockCurrentState)
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and not attached to container; the root
        // is returned at the end for the framework to attach.
        binding = FragmentCustomizeDigitalClockBinding.inflate(layoutInflater)
        // These defaults are written every time the view is created, overwriting any earlier
        // ClockObject font, colour and time status. The offline branch below then replaces the
        // font through changeClock.
        binding.digitalClockViewClock.setfont("fonts/Bungee-Regular.ttf")
        ClockObject.digitalFont = "fonts/Bungee-Regular.ttf"
        binding.digitalClockViewClock.setColor("#CBCCC7")
        ClockObject.digitalColor = "#CBCCC7"
        ClockObject.isShowingTimeStatus = true

        // Each font button previews itself in its own typeface. createFromAsset throws if an asset
        // is missing, so these paths must stay identical to the ones in the click listeners below.
        binding.fontOne.setTypeface(Typeface.createFromAsset(requireContext().assets, "fonts/Bungee-Regular.ttf"))
        binding.fontTwo.setTypeface(Typeface.createFromAsset(requireContext().assets, "fonts/CarterOne-Regular.ttf"))
        binding.fontThree.setTypeface(Typeface.createFromAsset(requireContext().assets, "fonts/Condiment-Regular.ttf"))
        binding.fontFour.setTypeface(Typeface.createFromAsset(requireContext().assets, "fonts/hidayatullah DEMO.ttf"))
        binding.fontFive.setTypeface(Typeface.createFromAsset(requireContext().assets, "fonts/MrsSheppards-Regular.ttf"))
        binding.fontSix.setTypeface(Typeface.createFromAsset(requireContext().assets, "fonts/AmstelvarAlpha-VF.ttf"))


        // styleContainer is the main menu, and fontContainer and fontColorContainer are sub-panels
        // shown in its place. Choosing an option in a sub-panel swaps back to styleContainer.
        binding.fontStyleText.setOnClickListener {
            binding.styleContainer.visibility = View.INVISIBLE
            binding.fontContainer.visibility = View.VISIBLE

        }
        // Every font option follows the same pattern: close the font panel, apply the asset path
        // to the view, and record the same path in ClockObject.digitalFont.
        binding.fontOne.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.fontContainer.visibility = View.INVISIBLE
            binding.digitalClockViewClock.setfont("fonts/Bungee-Regular.ttf")
            ClockObject.digitalFont = "fonts/Bungee-Regular.ttf"
        }
        binding.fontTwo.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.fontContainer.visibility = View.INVISIBLE

            binding.digitalClockViewClock.setfont("fonts/CarterOne-Regular.ttf")
            ClockObject.digitalFont = "fonts/CarterOne-Regular.ttf"
        }
        binding.fontThree.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.fontContainer.visibility = View.INVISIBLE

            binding.digitalClockViewClock.setfont("fonts/Condiment-Regular.ttf")
            ClockObject.digitalFont = "fonts/Condiment-Regular.ttf"
        }
        binding.fontFour.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.fontContainer.visibility = View.INVISIBLE

            binding.digitalClockViewClock.setfont("fonts/hidayatullah DEMO.ttf")
            ClockObject.digitalFont = "fonts/hidayatullah DEMO.ttf"
        }
        binding.fontFive.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.fontContainer.visibility = View.INVISIBLE

            binding.digitalClockViewClock.setfont("fonts/MrsSheppards-Regular.ttf")
            ClockObject.digitalFont = "fonts/MrsSheppards-Regular.ttf"

        }
        binding.fontSix.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.fontContainer.visibility = View.INVISIBLE

            binding.digitalClockViewClock.setfont("fonts/AmstelvarAlpha-VF.ttf")
            ClockObject.digitalFont = "fonts/AmstelvarAlpha-VF.ttf"
        }

        binding.fontColor.setOnClickListener {
            binding.styleContainer.visibility = View.INVISIBLE
            binding.fontColorContainer.visibility = View.VISIBLE

        }
        // Colours are "#RRGGBB" strings given both to the view and to ClockObject.digitalColor.
        // colorTwo repeats the default, so picking it restores the initial look.
        binding.colorOne.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE

            binding.digitalClockViewClock.setColor("#F44336")
            ClockObject.digitalColor = "#F44336"
        }

        binding.colorTwo.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE

            binding.digitalClockViewClock.setColor("#CBCCC7")
            ClockObject.digitalColor = "#CBCCC7"
        }

        binding.colorThree.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE

            binding.digitalClockViewClock.setColor("#E91E63")
            ClockObject.digitalColor = "#E91E63"
        }

        binding.colorFour.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE

            binding.digitalClockViewClock.setColor("#4CAF50")
            ClockObject.digitalColor = "#4CAF50"
        }

        binding.colorFive.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE

            binding.digitalClockViewClock.setColor("#ED1808")
            ClockObject.digitalColor = "#ED1808"
        }

        binding.colorSix.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE

            binding.digitalClockViewClock.setColor("#2196F3")
            ClockObject.digitalColor = "#2196F3"
        }

        binding.colorSeven.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE

            binding.digitalClockViewClock.setColor("#FF5722")
            ClockObject.digitalColor = "#FF5722"
        }
        // Offline models carry drawable resource ids loaded through changeClock, and online models
        // carry file paths loaded through displayImage. Either branch also publishes the model to
        // ClockObject.digitalClockSealedModel.
        when (val clockState = digitalClockCurrentState) {
            // OFFLINE CASE
            is DigitalClockSealedModel.DigitalOffLineModel -> {
                this.clockState = clockState
                // Each argument is 4/3 of what onDestroy restores: 60 becomes 80, 384 becomes 512
                // and 90 becomes 120.
                binding.digitalClockViewClock.setSize(80f, 512, 120)
                changeClock(clockState.layerOne, clockState.layerTwo, clockState.font)
                ClockObject.digitalClockSealedModel = this.clockState

            }

            // ONLINE CASE
            is DigitalClockSealedModel.DigitalOnlineModel -> {
                this.clockState = clockState
                displayImage(clockState)
                binding.digitalClockViewClock.setSize(80f, 512, 120)
                ClockObject.digitalClockSealedModel = this.clockState

            }

            else -> {
            }
        }

        binding.setWallpaperButton.setOnClickListener {
            // Premium users, and users for whom AddValidator declines an ad, get the picker at
            // once. Everyone else sees the picker only from the interstitial's callback.
            if (BillingUtilsIAP.isPremium() || !AddValidator.shouldShowAd()){
                openLiveWallpaperPicker()
            }
            else {
                InterstitialClass.request_interstitial(
                    requireContext(),
                    requireActivity(),
                    getString(R.string.interstitial_id)){
                    // postDelayed on the main looper runs the picker launch on the UI thread, 200
                    // ms after the callback fires.
                    Handler(Looper.getMainLooper()).postDelayed({
                        ThreadUtils.runOnUiThread {
                        }
                        // The fragment may have been detached while the ad was showing.
                        // openLiveWallpaperPicker calls requireContext, which would throw in that
                        // case.
                        if(isAdded){
                            openLiveWallpaperPicker()
                        }

                    }, 200)
                }
            }

        }
        // The first tap hides the indicator and greys the button with disable_color_5. The next
        // tap shows it again with the navigation_bg_color tint and white text.
        binding.amPm.setOnClickListener {
            if (isShowingTimeStatus) {
                ClockObject.isShowingTimeStatus = false
                binding.digitalClockViewClock.clockStatus(false)
                binding.amPm.backgroundTintList =  ColorStateList.valueOf( ContextCompat.getColor(requireContext(),R.color.disable_color_5))
                binding.amPm.setTextColor(ContextCompat.getColor(requireContext(),R.color.navigation_bg_color))
                isShowingTimeStatus = false
            } else {
                ClockObject.isShowingTimeStatus = true
                binding.digitalClockViewClock.clockStatus(true)
                binding.amPm.backgroundTintList =  ColorStateList.valueOf( ContextCompat.getColor(requireContext(),R.color.navigation_bg_color))
                binding.amPm.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                isShowingTimeStatus=true
            }
        }
        return binding.root
    }

    private fun openLiveWallpaperPicker() {
        // Reset before launching so that a true left over from an earlier picker session cannot
        // open the success screen in getResult.
        CustomizeAnalogClockFragment.isWallpaperChanged = false
        val name = ComponentName(requireContext(), DigitalClockWallpaperService::class.java)
        // When DigitalClockWallpaperService is already running, the current wallpaper is cleared
        // to the system default before the picker opens.
        if (isServiceRunning(DigitalClockWallpaperService::class.java)) {
            setStaticWallpaper()
        }
        // ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT asks the system to open
        // the preview for this service directly.
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, name)
        try {
            // ActivityNotFoundException means no activity handles the intent. The user then gets
            // an explanatory dialog instead of a crash, and the exception is logged.
            getResult.launch(intent)
        } catch (ex: ActivityNotFoundException) {
            // Creating an AlertDialog with a single button
            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            alertDialogBuilder.setTitle("Live Wallpapers Not Supported")
            alertDialogBuilder.setMessage("Live wallpapers are not supported on this Android.")
            alertDialogBuilder.setPositiveButton(
                "OK"
            ) { dialog, _ -> dialog.dismiss() }
            alertDialogBuilder.show()
            Log.d(TAG, ex.toString())
        }
    }
    /**
     * Matches services by fully qualified class name. Int.MAX_VALUE sets no limit on the list
     * size, and an empty list gives false.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager: ActivityManager = requireContext().getSystemService(
            Context.ACTIVITY_SERVICE) as ActivityManager
        // getRunningServices is deprecated on newer Android versions, where it reports only the
        // caller's own services; this check looks only at this app's service.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }



    // Resets the wallpaper to the system default
    private fun setStaticWallpaper() {
        // WallpaperManager.clear restores the system default wallpaper and needs the SET_WALLPAPER
        // permission.
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        try {
            // A failed clear is only logged. openLiveWallpaperPicker still goes on to open the
            // picker.
            wallpaperManager.clear()
        } catch (e: IOException) {
            Log.e(TAG, "Failed to set default wallpaper", e)
        }
    }
    /**
     * layerOne and layerTwo are drawable resource ids. A null from getDrawable makes the !! throw.
     */
    private fun changeClock(layerOne: Int, layerTwo: Int, font: String) {
        // ContextCompat.getDrawable resolves each id against the current theme. Unlike
        // displayImage, this method also records the font in ClockObject.digitalFont.
        val drawable1 = ContextCompat.getDrawable(requireContext(), layerOne)
        binding.digitalClockViewClock.setImage1Image(drawable1!!)
        val drawable2 = ContextCompat.getDrawable(requireContext(), layerTwo)
        binding.digitalClockViewClock.setImage2Image(drawable2!!)
        binding.digitalClockViewClock.setfont(font)
        ClockObject.digitalFont = font

    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed. The binding still holds the last view, so
        // the preview is shrunk back to the sizes that onCreateView scaled up from.
        binding.digitalClockViewClock.setSize(60f, 384, 90)
        Log.d("testing", "onDestroy()")
        // Scale 1 with zero translation in X and Y returns ClockObject's shared transform to
        // identity, so the next screen starts unmoved and unscaled.
        ClockObject.scaleFactor = 1f
        ClockObject.translateX = 0f
        ClockObject.translateY = 0f
    }

}
