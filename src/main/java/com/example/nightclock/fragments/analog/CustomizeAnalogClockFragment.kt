package com.example.nightclock.fragments.analog

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bumptech.glide.Glide
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentCustomizeAnalogClockBinding
import com.example.nightclock.AddValidator
import com.example.nightclock.disableViewForOneSecond
import com.example.nightclock.ads.interAds.InterstitialClass
import com.example.nightclock.model.AnalogClockSealedModel
import com.example.nightclock.service.ClockWallpaperService
import com.example.nightclock.ui_update.WallpaperSuccessfulActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.example.nightclock.utils.ClockObject
import java.io.IOException

/**
 * Shows the analog clock held in its arguments over a background image and lets the user drag the
 * clock within the screen. Its set-wallpaper button opens the system live-wallpaper picker
 * preselected to ClockWallpaperService. The model and the clock's centre are kept in ClockObject.
 */
class CustomizeAnalogClockFragment : Fragment() {
    private lateinit var binding: FragmentCustomizeAnalogClockBinding

    /**
     * Read from the arguments in onCreate. It stays null when they hold no AnalogClockSealedModel,
     * and then no drawables are set and clockState is never assigned.
     */
    private var clockCurrentState: AnalogClockSealedModel? = null
    /**
     * Assigned only in onCreateView from clockCurrentState, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clockState: AnalogClockSealedModel
    /**
     * Chooses the background branch in onCreateView. Any value other than the two handled strings,
     * or null, leaves the background unloaded.
     */
    private var type: String? = null
    /**
     * Raw screen coordinates of the previous touch event. Each ACTION_MOVE moves the clock by its
     * distance from these and then overwrites them.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f


    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires. The result code is ignored. The success screen
     * opens only if isWallpaperChanged is true when the picker returns, and
     * openLiveWallpaperPicker resets it to false just before launching.
     */
    private val getResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (isWallpaperChanged) {
            val intent = Intent(requireContext(), WallpaperSuccessfulActivity::class.java)
            intent.putExtra("statusMessage", "Analog Clock Wallpaper set successfully")
            startActivity(intent)
        }
    }

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_CLOCK_CURRENT_STATE = "clock_current_state"
        const val TAG = "CustomizeAnalogClockFragment"
        /**
         * Lives in the companion object, so one value is shared by every instance of this
         * fragment.
         */
        var isWallpaperChanged = false

        /**
         * Puts the model and type in the arguments bundle so the fragment manager can recreate the
         * fragment with them. onCreate reads them back under the same keys.
         */
        @JvmStatic
        fun newInstance(clockCurrentState: AnalogClockSealedModel, type: String) =
            CustomizeAnalogClockFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CLOCK_CURRENT_STATE, clockCurrentState)
                    putString(ARG_TYPE, type)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast gives null instead of throwing when the stored Parcelable is another
            // type.
            clockCurrentState =
                it.getParcelable<Parcelable>(ARG_CLOCK_CURRENT_STATE) as? AnalogClockSealedModel
            type = it.getString(ARG_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the parameter and does not attach to
        // container.
        binding = FragmentCustomizeAnalogClockBinding.inflate(layoutInflater)

        when (type) {
            "clock_dashboard" -> {
                Glide.with(this)
                    .load(ClockObject.backgroundImage)
                    .into(binding.background)
            }

            "custom_dashboard" -> {
                Glide.with(this)
                    .load(ClockObject.backgroundImage)
                    .into(binding.background)
            }
        }

        // Offline models carry drawable resource ids, which changeClock resolves. Online models
        // carry file paths, which displayImage decodes. Either way the model is also stored in
        // ClockObject.
        clockCurrentState?.let {
            when (it) {
                is AnalogClockSealedModel.AnalogOffLineModel -> {
                    this.clockState = it
                    changeClock(
                        it.dial,
                        it.hour,
                        it.minute,
                        it.second
                    )

                    ClockObject.analogClockSealedModel = clockState
                }

                is AnalogClockSealedModel.AnalogOnlineModel -> {
                    this.clockState = it
                    displayImage(it)

                    ClockObject.analogClockSealedModel = clockState
                }
            }
        }

        // handleTouchEvent returns true for every event, so the clock view gets no touch handling
        // of its own.
        binding.analogClock.setOnTouchListener { _, event ->
            handleTouchEvent(event)
        }


        binding.setWallpaperButton.setOnClickListener { view ->
            requireContext().disableViewForOneSecond(view)
            // Premium users, or cases where AddValidator reports no ad is due, reach the picker
            // directly. Otherwise the picker opens only from the interstitial callback.
            if (!BillingUtilsIAP.isPremium() && AddValidator.shouldShowAd()) {
                InterstitialClass.request_interstitial(
                    requireContext(),
                    requireActivity(),
                    getString(R.string.interstitial_id)
                ) {
                    // Runs 200 ms after the ad callback. The fragment may have been detached by
                    // then, and requireContext inside openLiveWallpaperPicker would throw, hence
                    // the isAdded check.
                    Handler(Looper.getMainLooper()).postDelayed({
                        ThreadUtils.runOnUiThread {
                        }
                        if (isAdded) {
                            openLiveWallpaperPicker()
                        }
                    }, 200)
                }

            } else {
                openLiveWallpaperPicker()
            }
        }

        return binding.root
    }

    private fun openLiveWallpaperPicker() {
        // Reset before launching so the result callback cannot act on a true value left from an
        // earlier picker session.
        isWallpaperChanged = false
        val componentName = ComponentName(requireContext(), ClockWallpaperService::class.java)
        // When an instance of the wallpaper service is already running, the current wallpaper is
        // cleared before the picker opens.
        if (isServiceRunning(ClockWallpaperService::class.java)) {
            setStaticWallpaper()  // Set a default wallpaper if necessary
        }
        // The component extra makes the system preview screen open on ClockWallpaperService
        // itself.
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
            putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName)
        }
        try {
            // If no activity handles this intent, launch throws ActivityNotFoundException. It is
            // caught and answered with a dialog.
            getResult.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // Create an AlertDialog to notify the user that live wallpapers are not supported
            AlertDialog.Builder(requireContext()).apply {
                setTitle("Live Wallpapers Not Supported")
                setMessage("Live wallpapers are not supported on this Android.")
                setPositiveButton("OK") { dialogInterface, _ ->
                    dialogInterface.dismiss() // Dismiss the dialog when the user clicks OK
                }
                show() // Show the dialog to the user
            }
            Log.d(TAG, "$e")
        }
    }

    // Helper function to check if a service is running
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE leaves the list uncapped. Matching is by fully qualified class name,
        // so any running instance of the class counts. From API 26 the list holds only this app's
        // own services.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    // Helper function to set a default wallpaper
    private fun setStaticWallpaper() {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())

        try {
            // clear may throw IOException. It is only logged, and openLiveWallpaperPicker still
            // launches the picker afterwards.
            wallpaperManager.clear()  // Clear the existing wallpaper, setting it to default
        } catch (e: IOException) {
            Log.e(TAG, "Failed to set default wallpaper", e)
        }
    }


    private fun displayImage(clock: AnalogClockSealedModel.AnalogOnlineModel) {
        // Every path must name a decodable image file. createFromPath returns null otherwise, and
        // the non-null assertions below then throw before the remaining drawables are set.
        val dialDrawable = Drawable.createFromPath(clock.dial)
        val hourDrawable = Drawable.createFromPath(clock.hour)
        val minuteDrawable = Drawable.createFromPath(clock.minute)
        val secondDrawable = Drawable.createFromPath(clock.second)
        binding.analogClock.setDialDrawable(dialDrawable!!)
        binding.analogClock.setHourHandDrawable(hourDrawable!!)
        binding.analogClock.setMinuteHandDrawable(minuteDrawable!!)
        binding.analogClock.setSecondHandDrawable(secondDrawable!!)
    }

    /**
     * Each argument is a drawable resource id, resolved against the current context and set on the
     * clock view in order: dial, hour, minute, second.
     */
    private fun changeClock(dial: Int, hour: Int, minute: Int, second: Int) {
        Log.d("test","dial : $dial")
        binding.analogClock.setDialDrawable(ContextCompat.getDrawable(requireContext(), dial)!!)
        binding.analogClock.setHourHandDrawable(ContextCompat.getDrawable(requireContext(), hour)!!)
        binding.analogClock.setMinuteHandDrawable(
            ContextCompat.getDrawable(requireContext(), minute)!!)
        binding.analogClock.setSecondHandDrawable(
            ContextCompat.getDrawable(requireContext(), second)!!)
    }

    private fun handleTouchEvent(event: MotionEvent): Boolean {
        // Screen size is read on every event, so the bounds follow rotation without extra state.
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are used because they do not shift as the view itself moves
                // under the finger between events.
                lastTouchX = event.rawX
                lastTouchY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: down at (100, 200) and a move to (130, 190) give dx 30 and dy -10. The
                // clock then shifts 30 px right and 10 px up.
                val dx = event.rawX - lastTouchX
                val dy = event.rawY - lastTouchY

                // Update the view's position
                val newX = binding.analogClock.x + dx
                val newY = binding.analogClock.y + dy

                // Keep view within screen bounds
                val boundedX = newX.coerceIn(0f, (screenWidth - binding.analogClock.width).toFloat())
                val boundedY = newY.coerceIn(
                    0f, (screenHeight - binding.analogClock.height).toFloat()
                )

                binding.analogClock.x = boundedX
                binding.analogClock.y = boundedY

                // Updated after each move so the next delta is measured from this event, not from
                // ACTION_DOWN.
                lastTouchX = event.rawX
                lastTouchY = event.rawY

                // Log the position of the view
                Log.d("testing", lastTouchX.toString())
                Log.d("testing", lastTouchY.toString())
                Log.d("testing", "=========================================================")
                Log.d("testing", binding.analogClock.x.toString())
                Log.d("testing", binding.analogClock.y.toString())

                Log.d("view", binding.analogClock.width.toString())
                Log.d("view", binding.analogClock.height.toString())

                // Stores the clock's centre, not its corner, using integer half-width. With x 680
                // and width 400, the stored value is 880.
                ClockObject.analogLastTouchX =
                    binding.analogClock.x + (binding.analogClock.width / 2)
                ClockObject.analogLastTouchY =
                    binding.analogClock.y + (binding.analogClock.height / 2)

            }
        }
        // Returning true on ACTION_DOWN is what keeps the following ACTION_MOVE events coming to
        // this listener.
        return true // Event consumed
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the stored centre to zero when the view is torn down, so the last drag position
        // is not kept after this fragment's view is gone.
        ClockObject.analogLastTouchX = 0f
        ClockObject.analogLastTouchY = 0f
    }
}
