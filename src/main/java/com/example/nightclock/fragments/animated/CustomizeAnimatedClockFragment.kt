/*
 * Lets the user preview an animated clock and install it as a live wallpaper. newInstance packs a
 * ClockCurrentState into the arguments and onCreate unpacks it. onCreateView publishes that state
 * to ClockObject.clockModel, where MyWallpaperService's engine reads it, then draws the preview
 * from its resource ids. The button clears any running instance of that service and opens the
 * system live-wallpaper chooser for it. The chooser's result decides whether
 * CustomizeAnalogClockFragment.isWallpaperChanged becomes true and the success screen appears.
 */
package com.example.nightclock.fragments.animated

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Movie
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.solvafen.analog.neonclock.nightclock.databinding.FragmentCustomizeAnimatedClockBinding
import com.example.nightclock.fragments.analog.CustomizeAnalogClockFragment
import com.example.nightclock.model.analog_clock.ClockCurrentState
import com.example.nightclock.ui_update.WallpaperSuccessfulActivity
import com.example.nightclock.utils.ClockObject

import java.io.IOException

class CustomizeAnimatedClockFragment : Fragment() {

    private lateinit var binding: FragmentCustomizeAnimatedClockBinding
    /**
     * Filled from the arguments in onCreate; stays null if the fragment was not built with
     * newInstance.
     */
    private var clockCurrentState: ClockCurrentState? = null
    private var clockState: ClockCurrentState? = null

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the activity-result API requires. RESULT_OK marks the wallpaper as changed and opens
     * WallpaperSuccessfulActivity; any other result is only logged.
     */
    private val getResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Wallpaper change is successful
            CustomizeAnalogClockFragment.isWallpaperChanged = true
            val intent = Intent(requireContext(), WallpaperSuccessfulActivity::class.java)
            intent.putExtra("statusMessage", "Animated Clock Wallpaper set successfully")
            startActivity(intent)

        } else {
            // Wallpaper change was canceled or failed
            Log.e(TAG, "Wallpaper change canceled or failed.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            clockCurrentState = it.getParcelable(ARG_CLOCK_CURRENT_STATE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomizeAnimatedClockBinding.inflate(layoutInflater)

        clockState = clockCurrentState
        // These !! throw if the arguments held no state or any resource id is null, so the
        // fragment must come from newInstance. The engine reads this model only when it is
        // created, so it is set here, before the chooser can be launched.
        ClockObject.clockModel = clockState!!
        Log.d("abc", clockCurrentState?.movie.toString())
        changeClock(
            clockCurrentState?.movie!!,
            clockCurrentState?.dial!!,
            clockCurrentState?.hour!!,
            clockCurrentState?.minute!!,
            clockCurrentState?.second!!,
        )

        binding.setWallpaperButton.setOnClickListener {
            // Reset first so the flag ends true only if this attempt succeeds.
            CustomizeAnalogClockFragment.isWallpaperChanged = false

            val componentName =
                ComponentName(requireContext(), MyWallpaperService::class.java)

            // A running engine loaded ClockObject.clockModel in its own onCreate and would keep
            // drawing the old clock; clearing the wallpaper removes it so the next engine reads
            // the new state.
            if (isServiceRunning(MyWallpaperService::class.java)) {
                setStaticWallpaper()
            }

            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    componentName
                )
            }
            // Devices without a live-wallpaper chooser throw ActivityNotFoundException here, which
            // becomes a dialog instead of a crash.
            try {
                getResult.launch(intent)

            } catch (e: ActivityNotFoundException) {
                AlertDialog.Builder(requireContext())
                    .setTitle("Live Wallpapers Not Supported")
                    .setMessage("Live wallpapers are not supported on this Android.")
                    .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                    .show()
                Log.d("CustomizeAnimatedClockFragment", e.toString())
            }
        }
        return binding.root
    }

    /**
     * Compares the fully qualified class name with each service ActivityManager reports; returns
     * true on the first match, false if none match.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    private fun setStaticWallpaper() {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        try {
            // Reset to the system default wallpaper
            wallpaperManager.clear()
        } catch (e: IOException) {
            Log.e(TAG, "Failed to set default wallpaper", e)
        }
    }

    /**
     * Loads the raw resource as an animated Movie for the dial background, then the four drawables
     * for dial and hands. A missing drawable throws at its !!, while the decoded Movie is passed
     * on unchecked.
     */
    private fun changeClock(movie: Int, dial: Int, hour: Int, minute: Int, second: Int) {
        val analogClockView = binding.clock
        val gifMovie = resources.openRawResource(movie).use { Movie.decodeStream(it) }
        analogClockView.setDialMovie(gifMovie)

        val dialDrawable = ContextCompat.getDrawable(requireContext(), dial)
        analogClockView.setDialDrawable(dialDrawable!!)

        val hourHand = ContextCompat.getDrawable(requireContext(), hour)
        analogClockView.setHourHandDrawable(hourHand!!)

        val minuteHand = ContextCompat.getDrawable(requireContext(), minute)
        analogClockView.setMinuteHandDrawable(minuteHand!!)

        val secondHand = ContextCompat.getDrawable(requireContext(), second)
        analogClockView.setSecondHandDrawable(secondHand!!)
    }

    companion object {

        private const val ARG_CLOCK_CURRENT_STATE = "clock_current_state"
        private const val TAG = "CustomizeAnimatedClockFragment"

        @JvmStatic
        fun newInstance(clockCurrentState: ClockCurrentState) =
            CustomizeAnimatedClockFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CLOCK_CURRENT_STATE, clockCurrentState)
                }
            }
    }
}
