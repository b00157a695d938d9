/*
 * Lets the user build a digital circle clock look (dial drawable, style number, font asset, text
 * colour) on a live preview, then hands off to the system live-wallpaper chooser for
 * DigitalCircleClockService. Every pick is applied to the preview view and written to the shared
 * ClockObject in the same listener, so the object's fields match what the preview shows. A menu
 * panel (styleContainer) swaps with one of three option panels, and choosing an option swaps back.
 * The Next button clears a shared success flag, may reset the current wallpaper and starts the
 * chooser, whose result callback checks that flag.
 */
package com.example.nightclock.fragments.digital_AWS

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.solvafen.analog.neonclock.nightclock.databinding.FragmentCustomizeDigitalCircleNextBinding
import com.example.nightclock.fragments.analog.CustomizeAnalogClockFragment
import com.example.nightclock.ui_update.WallpaperSuccessfulActivity
import com.example.nightclock.utils.ClockObject

import java.io.IOException

/**
 * Expects to be created through newInstance so that the dial resource id is in its arguments.
 */
class CustomizeDigitalCircleNextFragment : Fragment() {

    /**
     * Drawable resource id for the dial; it stays 0 when the fragment has no arguments, and it is
     * passed unchanged to ContextCompat.getDrawable.
     */
    private var dial: Int = 0
    /**
     * Assigned in onCreateView; every listener and setDigitalDial read it, so none of them may run
     * before the view is created.
     */
    private lateinit var binding: FragmentCustomizeDigitalCircleNextBinding

    companion object {
        /**
         * Used as the log tag for the wallpaper-chooser and wallpaper-reset messages in this
         * fragment.
         */
        private const val TAG = "CustomizeDigitalClockFragment"
        private const val ARG_DIAL = "dial"

        /**
         * Putting the dial in the arguments Bundle instead of a field lets it survive fragment
         * recreation, since onCreate reads it back from there.
         */
        fun newInstance(dial: Int): CustomizeDigitalCircleNextFragment {
            val fragment = CustomizeDigitalCircleNextFragment()
            val args = Bundle()
            args.putInt(ARG_DIAL, dial)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the block is skipped and dial keeps its default of 0.
        arguments?.let {
            dial = it.getInt(ARG_DIAL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = FragmentCustomizeDigitalCircleNextBinding.inflate(layoutInflater)

        // Apply the dial drawable passed in the arguments
        setDigitalDial(dial)
        // Records the dial in the shared object right away, because nothing else on this screen
        // changes it later.
        ClockObject.digitalCircleDial = dial

        // Starting values: style "1", Inika-Bold and #CBCCC7. They match the first style option,
        // fontOne and colorTwo, so leaving without any pick still leaves ClockObject matching the
        // preview.
        binding.digitalCircleClockView.showingDigitalClock("1")
        ClockObject.showingDigitalCircleStyle = "1"
        binding.digitalCircleClockView.setFont("fonts/Inika-Bold.ttf")
        ClockObject.digitalCircleFontStyle = "fonts/Inika-Bold.ttf"
        binding.digitalCircleClockView.setColor("#CBCCC7")
        ClockObject.digitalCircleTextColor = "#CBCCC7"
        binding.backButton.setOnClickListener {
            // When the fragment is detached, activity is null and the safe call makes the tap do
            // nothing.
            activity?.supportFragmentManager?.popBackStack()
        }

        // Each font button shows its sample in the same asset font its click listener later
        // applies. createFromAsset throws if the path does not exist in assets.
        binding.fontOne.typeface = Typeface.createFromAsset(
            requireContext().assets,
            "fonts/Inika-Bold.ttf"
        )
        binding.fontTwo.typeface = Typeface.createFromAsset(
            requireContext().assets,
            "fonts/Inika-Regular.ttf"
        )
        binding.fontThree.typeface = Typeface.createFromAsset(
            requireContext().assets,
            "fonts/AmstelvarAlpha-VF.ttf"
        )
        binding.fontFour.typeface = Typeface.createFromAsset(
            requireContext().assets,
            "fonts/Condiment-Regular.ttf"
        )
        binding.fontFive.typeface = Typeface.createFromAsset(
            requireContext().assets,
            "fonts/MrsSheppards-Regular.ttf"
        )
        binding.fontSix.typeface = Typeface.createFromAsset(
            requireContext().assets,
            "fonts/Bungee-Regular.ttf"
        )

        // Each of the three menu entries hides the menu and shows one option panel. INVISIBLE
        // keeps the hidden panel's layout space, unlike GONE.
        binding.textStyle.setOnClickListener {
            binding.styleContainer.visibility = View.INVISIBLE
            binding.textStylesContainer.visibility = View.VISIBLE
        }
        binding.fontColor.setOnClickListener {
            binding.styleContainer.visibility = View.INVISIBLE
            binding.fontColorContainer.visibility = View.VISIBLE
        }

        binding.fontStyleText.setOnClickListener {
            binding.styleContainer.visibility = View.INVISIBLE
            binding.fontContainer.visibility = View.VISIBLE
        }

        // Each style option restores the menu, hides the style panel and sets the style as a
        // string "1" to "6", not as an Int, in both the view and ClockObject.
        binding.styleOneContainer.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.textStylesContainer.visibility = View.INVISIBLE
            binding.digitalCircleClockView.showingDigitalClock("1")
            ClockObject.showingDigitalCircleStyle = "1"
        }

        binding.styleTwoContainer.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.textStylesContainer.visibility = View.INVISIBLE
            binding.digitalCircleClockView.showingDigitalClock("2")
            ClockObject.showingDigitalCircleStyle = "2"
        }

        binding.styleThreeContainer.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.textStylesContainer.visibility = View.INVISIBLE
            binding.digitalCircleClockView.showingDigitalClock("3")
            ClockObject.showingDigitalCircleStyle = "3"
        }

        binding.styleFourContainer.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.textStylesContainer.visibility = View.INVISIBLE
            binding.digitalCircleClockView.showingDigitalClock("4")
            ClockObject.showingDigitalCircleStyle = "4"
        }

        binding.styleFiveContainer.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.textStylesContainer.visibility = View.INVISIBLE
            binding.digitalCircleClockView.showingDigitalClock("5")
            ClockObject.showingDigitalCircleStyle = "5"
        }

        binding.styleSixContainer.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.textStylesContainer.visibility = View.INVISIBLE
            binding.digitalCircleClockView.showingDigitalClock("6")
            ClockObject.showingDigitalCircleStyle = "6"
        }

        // Colour options all follow one pattern: close the colour panel, show the menu, and pass
        // the same hex string to setColor and to ClockObject. colorTwo repeats the starting
        // colour, so it also serves as the way back to the default.
        binding.colorOne.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE
            binding.digitalCircleClockView.setColor("#F44336")
            ClockObject.digitalCircleTextColor = "#F44336"
        }
        binding.colorTwo.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE
            binding.digitalCircleClockView.setColor("#CBCCC7")
            ClockObject.digitalCircleTextColor = "#CBCCC7"
        }
        binding.colorThree.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE
            binding.digitalCircleClockView.setColor("#E91E63")
            ClockObject.digitalCircleTextColor = "#E91E63"
        }
        binding.colorFour.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE
            binding.digitalCircleClockView.setColor("#4CAF50")
            ClockObject.digitalCircleTextColor = "#4CAF50"
        }
        binding.colorFive.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE
            binding.digitalCircleClockView.setColor("#ED1808")
            ClockObject.digitalCircleTextColor = "#ED1808"
        }
        binding.colorSix.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE
            binding.digitalCircleClockView.setColor("#2196F3")
            ClockObject.digitalCircleTextColor = "#2196F3"
        }
        binding.colorSeven.setOnClickListener {
            binding.fontColorContainer.visibility = View.INVISIBLE
            binding.styleContainer.visibility = View.VISIBLE
            binding.digitalCircleClockView.setColor("#FF5722")
            ClockObject.digitalCircleTextColor = "#FF5722"
        }
        // Font options use the same asset paths as the typefaces loaded above. Keep each
        // listener's path in step with its button's typeface, or the sample and the result will
        // differ.
        binding.fontOne.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.fontContainer.visibility = View.INVISIBLE
            binding.digitalCircleClockView.setFont("fonts/Inika-Bold.ttf")
            ClockObject.digitalCircleFontStyle = "fonts/Inika-Bold.ttf"
        }
        binding.fontTwo.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.fontContainer.visibility = View.INVISIBLE
            binding.digitalCircleClockView.setFont("fonts/Inika-Regular.ttf")
            ClockObject.digitalCircleFontStyle = "fonts/Inika-Regular.ttf"
        }
        binding.fontThree.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.fontContainer.visibility = View.INVISIBLE
            binding.digitalCircleClockView.setFont("fonts/AmstelvarAlpha-VF.ttf")
            ClockObject.digitalCircleFontStyle = "fonts/AmstelvarAlpha-VF.ttf"
        }
        binding.fontFour.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.fontContainer.visibility = View.INVISIBLE
            binding.digitalCircleClockView.setFont("fonts/Condiment-Regular.ttf")
            ClockObject.digitalCircleFontStyle = "fonts/Condiment-Regular.ttf"
        }
        binding.fontFive.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.fontContainer.visibility = View.INVISIBLE
            binding.digitalCircleClockView.setFont("fonts/MrsSheppards-Regular.ttf")
            ClockObject.digitalCircleFontStyle = "fonts/MrsSheppards-Regular.ttf"
        }
        binding.fontSix.setOnClickListener {
            binding.styleContainer.visibility = View.VISIBLE
            binding.fontContainer.visibility = View.INVISIBLE
            binding.digitalCircleClockView.setFont("fonts/Bungee-Regular.ttf")
            ClockObject.digitalCircleFontStyle = "fonts/Bungee-Regular.ttf"
        }

        binding.next.setOnClickListener {

            // Cleared before launching so the result callback opens the success screen only if the
            // flag becomes true while the chooser is open; this fragment never sets it to true
            // itself.
            CustomizeAnalogClockFragment.isWallpaperChanged = false

            // If the live wallpaper service is already running, reset to a static wallpaper first
            val componentName = ComponentName(requireContext(), DigitalCircleClockService::class.java)
            // When the service is already running, the wallpaper is cleared to the system default
            // before the chooser opens. The chooser is launched even if that clear fails.
            if (isServiceRunning(DigitalCircleClockService::class.java)) {
                setStaticWallpaper()
            }

            // Ask the system to set this live wallpaper
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            // Pre-selects this app's service in the chooser so the user sees its preview instead
            // of a list of all live wallpapers.
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName)
            // launch throws ActivityNotFoundException when no activity handles
            // ACTION_CHANGE_LIVE_WALLPAPER. The user then gets a dialog, the exception is logged
            // and no result callback follows.
            try {
                getResult.launch(intent)
            } catch (e: ActivityNotFoundException) {
                AlertDialog.Builder(requireContext()).apply {
                    setTitle("Live Wallpapers Not Supported")
                    setMessage("Live wallpapers are not supported on this Android.")
                    setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                    }
                    show()
                }
                Log.d(TAG, e.toString())
            }
        }

        return binding.root
    }

    /**
     * Registered as a property initializer, meaning during construction and before the fragment
     * reaches STARTED, which registerForActivityResult requires. The result code and data are
     * ignored, and only the shared flag decides the outcome.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (CustomizeAnalogClockFragment.isWallpaperChanged) {
                val intent = Intent(requireContext(), WallpaperSuccessfulActivity::class.java)
                intent.putExtra("statusMessage", "Smart Clock Wallpaper set successfully")
                startActivity(intent)
            }
        }

    /**
     * Matches running services by fully qualified class name and returns false when none match.
     * Since Android 8.0, getRunningServices reports only the caller's own services, which is
     * enough for checking a service in this app.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * clear() resets the wallpaper to the system default. An IOException is only logged, so the
     * caller continues as if the clear had succeeded.
     */
    private fun setStaticWallpaper() {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        try {
            wallpaperManager.clear() // Reset to default static wallpaper
        } catch (e: IOException) {
            Log.e(TAG, "Failed to set default wallpaper", e)
        }
    }

    private fun setDigitalDial(dial: Int) {
        // The !! throws a NullPointerException if getDrawable returns null, so dial must be a
        // drawable id that resolves in this context.
        binding.digitalCircleClockView.setDial(ContextCompat.getDrawable(requireContext(), dial)!!)
    }

    /**
     * Runs only when the fragment is destroyed, not when its view is torn down on a back-stack
     * swap.
     */
    override fun onDestroy() {
        super.onDestroy()

        Log.d("testing", "onDestroy()")

        // Puts the shared scale and translation back to identity values (scale 1, offsets 0), so
        // anything that reads ClockObject after this screen sees an untransformed clock.
        ClockObject.scaleFactor = 1f
        ClockObject.translateX = 0f
        ClockObject.translateY = 0f

    }
}
