/*
 * A custom View that draws an analog clock from four drawables (a dial plus hour, minute and
 * second hands). Each drawable is scaled by the one factor that fits the dial inside the view,
 * centered, and rotated about the view center by angles taken from a Calendar. The constructor
 * reads the drawables from styled attributes and falls back to built-in images for any that are
 * absent. Attaching registers a receiver for time tick, time set and zone changes, and it can also
 * start a runnable that reposts itself at each second boundary. Both paths call onTimeChanged,
 * which refreshes the Calendar and invalidates so that onDraw reads the latest time. Detaching
 * undoes both.
 */
package com.example.nightclock.fragments.analog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.solvafen.analog.neonclock.nightclock.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min

class AnalogClockCustomize @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The instant being drawn. It is replaced on attach and on some zone broadcasts, and its
     * millis are reset on every onTimeChanged.
     */
    private var mTime: Calendar

    private var mDial: Drawable?
    private var mHourHand: Drawable?
    private var mMinuteHand: Drawable?
    private var mSecondHand: Drawable?

    private var bg: Bitmap? = null

    /**
     * Null means the clock follows the device zone. Once setTimeZone sets it, zone-change
     * broadcasts no longer replace mTime.
     */
    private var mTimeZone: TimeZone? = null
    private var mEnableSeconds: Boolean = false
    /**
     * The localized time pattern from the user's settings, read once here and used for the
     * accessibility description.
     */
    private var mDescFormat: String

    init {

        // This TypedArray is recycled at the end of init, after all attributes are read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AnalogClock)

        mTime = Calendar.getInstance()
        mDescFormat =
            (android.text.format.DateFormat.getTimeFormat(context) as SimpleDateFormat)
                .toLocalizedPattern()
        // When the attribute is absent, the second hand stays on.
        mEnableSeconds = a.getBoolean(R.styleable.AnalogClock_showSecondHand, true)


        // Any of these may be null when its attribute is absent. Each null is replaced by the
        // matching wheel_two default below.
        var dial = a.getDrawable(R.styleable.AnalogClock_dial)
        val hour = a.getDrawable(R.styleable.AnalogClock_hour)
        val minute = a.getDrawable(R.styleable.AnalogClock_minute)
        val second = a.getDrawable(R.styleable.AnalogClock_second)

        if (dial == null) {
            dial = context.getDrawable(R.drawable.wheel_two)
        }
        mDial = dial

        mHourHand =
            hour ?: context.getDrawable(R.drawable.wheel_two_hour)

        mMinuteHand =
            minute ?: context.getDrawable(R.drawable.wheel_two_minute)

        mSecondHand =
            second ?: context.getDrawable(R.drawable.wheel_two_second)


        // initDrawable dereferences with !!, so every drawable must be non-null by this point. The
        // bounds it sets are overwritten in every onDraw.
        initDrawable(context, mDial)
        initDrawable(context, mHourHand)
        initDrawable(context, mMinuteHand)
        initDrawable(context, mSecondHand)
        a.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)

        context.registerReceiver(mIntentReceiver, filter)
        // Picks the explicit zone if one was set, otherwise the device default at attach time.
        mTime = Calendar.getInstance(mTimeZone ?: TimeZone.getDefault())
        onTimeChanged()

        // Without second ticks, redraws come only from broadcasts, and ACTION_TIME_TICK arrives
        // once per minute.
        if (mEnableSeconds) {
            mClockTick.run()
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Pairs with the registration in onAttachedToWindow. removeCallbacks stops the
        // self-reposting tick.
        context.unregisterReceiver(mIntentReceiver)
        removeCallbacks(mClockTick)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The preferred size is the dial's intrinsic size, raised to the suggested minimum.
        // getDefaultSize uses it only for an UNSPECIFIED spec, while AT_MOST and EXACTLY take the
        // spec size.
        val w = max(mDial!!.intrinsicWidth, suggestedMinimumWidth)
        val h = max(mDial!!.intrinsicHeight, suggestedMinimumHeight)

        setMeasuredDimension(
            getDefaultSize(w, widthMeasureSpec),
            getDefaultSize(h, heightMeasureSpec)
        )
    }

    /**
     * Reports the four clock drawables as belonging to this view, in addition to whatever the
     * superclass accepts.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return mDial == who || mHourHand == who || mMinuteHand == who || mSecondHand == who || super.verifyDrawable(who)
    }


    private fun initDrawable(context: Context, dr: Drawable?) {
        // Uses integer halving: an intrinsic width of 201 gives bounds from -100 to 100.
        val halfWidth = dr!!.intrinsicWidth / 2
        val halfHeight = dr.intrinsicHeight / 2
        dr.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight)
    }

    private fun onTimeChanged() {
        // Only the millis change, so the calendar's current zone is kept.
        mTime.timeInMillis = System.currentTimeMillis()

        contentDescription = android.text.format.DateFormat.format(mDescFormat, mTime)

        invalidate()
    }

    /**
     * An unrecognized ID makes TimeZone.getTimeZone return GMT.
     */
    fun setTimeZone(id: String) {
        mTimeZone = TimeZone.getTimeZone(id)
        mTime.timeZone = mTimeZone!!
        onTimeChanged()
    }


    /**
     * None of these setters call initDrawable or request layout. onDraw sets bounds itself, and a
     * new dial size affects measurement only at the next layout pass.
     */
    fun setDialDrawable(drawable: Drawable) {
        mDial = drawable

        invalidate()
    }

    fun setHourHandDrawable(drawable: Drawable) {
        mHourHand = drawable

        invalidate()
    }

    fun setMinuteHandDrawable(drawable: Drawable) {
        mMinuteHand = drawable

        invalidate()
    }

    fun setSecondHandDrawable(drawable: Drawable) {
        mSecondHand = drawable

        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val availableWidth = width
        val availableHeight = height

        // This is the pivot point for every hand rotation.
        val x = availableWidth / 2f
        val y = availableHeight / 2f

        Log.d("size", availableWidth.toString())
        Log.d("size", availableHeight.toString())
        Log.d("size", "width * height : ${availableWidth * availableHeight}")

        // The dial's fit-inside scale factor below is reused for every hand, so the hands keep
        // their size relative to the dial. For example, a 600x400 view with a 300x300 dial gives
        // min(2.0, 1.33) = 1.33.
        val dial = mDial
        val hour = mHourHand
        val minute = mMinuteHand
        val second = mSecondHand

// Calculate scale factor to fit the analog clock dial within the view's width and height
        val scaleFactor = min(
            availableWidth.toFloat() / dial!!.intrinsicWidth,
            availableHeight.toFloat() / dial.intrinsicHeight
        )

        // Log scale factor for debugging
        Log.d("size", "Scale Factor : $scaleFactor")

// Draw the dial drawable
        dial?.let {
            // Adjust the dial drawable dimensions
            val width = (it.intrinsicWidth * scaleFactor).toInt()
            val height = (it.intrinsicHeight * scaleFactor).toInt()

            // Center the dial drawable within the view
            val left = (availableWidth - width) / 2
            // Centers the scaled image. A 400-wide image in a 600-wide view gets left = 100.
            val top = (availableHeight - height) / 2

            it.setBounds(
                left,
                top,
                left + width,
                top + height
            )
            it.draw(canvas)
        }

// Draw the hour hand drawable
        hour?.let {
            // Adjust the hour hand drawable dimensions
            val width = (it.intrinsicWidth * scaleFactor).toInt()
            val height = (it.intrinsicHeight * scaleFactor).toInt()

            // Center the hour hand drawable within the view
            val left = (availableWidth - width) / 2
            val top = (availableHeight - height) / 2

            // Calculate the rotation angle for the hour hand
            val hours = mTime[Calendar.HOUR_OF_DAY] % 12
            val minutes = mTime[Calendar.MINUTE]
            // Each hour is 30 degrees plus the minute fraction. At 15:30, HOUR_OF_DAY % 12 = 3,
            // which gives (3 + 0.5) * 30 = 105 degrees. Seconds are ignored.
            val hourAngle = (hours + minutes / 60.0f) * 30.0f

            canvas.save()
            // Rotates around the view center, so an unrotated hand image is treated as pointing at
            // 12.
            canvas.rotate(hourAngle, x, y)
            it.setBounds(
                left,
                top,
                left + width,
                top + height
            )
            it.draw(canvas)
            // Restores the canvas so the next hand starts unrotated.
            canvas.restore()
        }

// Draw the minute hand drawable
        minute?.let {
            // Adjust the minute hand drawable dimensions
            val width = (it.intrinsicWidth * scaleFactor).toInt()
            val height = (it.intrinsicHeight * scaleFactor).toInt()

            // Center the minute hand drawable within the view
            val left = (availableWidth - width) / 2
            val top = (availableHeight - height) / 2

            // Calculate the rotation angle for the minute hand
            val minutes = mTime[Calendar.MINUTE]
            // Each minute is 6 degrees, so 45 minutes gives 270. Seconds are not added, so the
            // hand moves once per minute.
            val minuteAngle = minutes * 6.0f

            canvas.save()
            canvas.rotate(minuteAngle, x, y)
            it.setBounds(
                left,
                top,
                left + width,
                top + height
            )
            it.draw(canvas)
            canvas.restore()
        }

// Draw the second hand drawable
        second?.let {
            // When disabled, the second hand is skipped even though its drawable was loaded.
            if (mEnableSeconds) {
                // Adjust the second hand drawable dimensions
                val width = (it.intrinsicWidth * scaleFactor).toInt()
                val height = (it.intrinsicHeight * scaleFactor).toInt()

                // Center the second hand drawable within the view
                val left = (availableWidth - width) / 2
                val top = (availableHeight - height) / 2

                // Calculate the rotation angle for the second hand
                val seconds = mTime[Calendar.SECOND]
                // Each second is 6 degrees, so 15 seconds gives 90.
                val secondAngle = seconds * 6.0f

                canvas.save()
                canvas.rotate(secondAngle, x, y)
                it.setBounds(
                    left,
                    top,
                    left + width,
                    top + height
                )
                it.draw(canvas)
                canvas.restore()
            }
        }

    }

    /**
     * The super call runs any click listener and accessibility handling, and the click is reported
     * as handled either way.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }





    /**
     * Receive broadcasts telling us that the time, date or time zone has changed.
     */
    private val mIntentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Follows the broadcast zone only when no explicit zone was set. The "time-zone" extra
            // carries the new zone ID.
            if (mTimeZone == null &&
                Intent.ACTION_TIMEZONE_CHANGED == intent.action
            ) {
                val tz = intent.getStringExtra("time-zone")
                mTime = Calendar.getInstance(TimeZone.getTimeZone(tz))
            }
            // Every action received, including the minute tick, refreshes the time and redraws.
            onTimeChanged()
        }
    }

    /**
     * Update the time at a fixed period to ensure the "seconds" hand is accurate.
     */
    private val mClockTick: Runnable = object : Runnable {
        override fun run() {
            onTimeChanged()
            if (mEnableSeconds) {
                // Waits until the next whole second so ticks stay aligned. If the current time is
                // 250 ms past a second, the delay is 750 ms.
                val delay = SECOND_IN_MILLIS - System.currentTimeMillis() % SECOND_IN_MILLIS
                postDelayed(this, delay)
            }
        }
    }

    companion object {
        /**
         * Used as the modulus and period for the second-hand tick.
         */
        private const val SECOND_IN_MILLIS: Long = 1000
    }
}
