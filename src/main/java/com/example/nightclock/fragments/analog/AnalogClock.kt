/*
 * Draws an analog clock as a custom View from a dial drawable and hour, minute and optional second
 * hand drawables, each centred and scaled by one factor taken from the dial. The current time
 * lives in a Calendar that onTimeChanged refreshes before updating the content description and
 * requesting a redraw. Refreshes come from system time broadcasts registered only while attached,
 * from a self-reposting once-per-second Runnable when seconds are enabled, and from setTimeZone.
 * onDraw turns Calendar fields into angles and rotates each hand about the view centre.
 */
package com.example.nightclock.fragments.analog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.solvafen.analog.neonclock.nightclock.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * AnalogClock class displays an analog clock. This is a view which display
 * the current time using two or three hands for hours, minutes and seconds.
 */

class AnalogClock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context,
    attrs, defStyleAttr
) {

    /**
     * Null means follow the device's default zone; once setTimeZone sets it, time zone broadcasts
     * no longer replace mTime.
     */
    private var mTimeZone: TimeZone? = null
    private lateinit var mTime: Calendar
    /**
     * Set from the showSecondHand attribute (default true); it controls both drawing the second
     * hand and scheduling the per-second tick.
     */
    private var mEnableSeconds: Boolean = false
    /**
     * Localized pattern of the user's time format, applied to mTime to build the accessibility
     * content description.
     */
    private lateinit var mDescFormat: String

    // Dial and hand drawables
    private var mDial: Drawable? = null
    private var mHourHand: Drawable? = null
    private var mMinuteHand: Drawable? = null
    private var mSecondHand: Drawable? = null

    /**
     * ACTION_TIME_TICK arrives once a minute, which is the only regular refresh when seconds are
     * disabled.
     */
    private val mIntentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (mTimeZone == null && Intent.ACTION_TIMEZONE_CHANGED == intent.action) {
                val tz = intent.getStringExtra("time-zone")
                mTime = Calendar.getInstance(TimeZone.getTimeZone(tz))
            }
            onTimeChanged()
        }
    }

    private val mClockTick: Runnable = object : Runnable {
        override fun run() {
            onTimeChanged()
            if(mEnableSeconds){
                // Waits until the next whole second, so ticks stay aligned: at a clock value
                // ending in 250 ms the delay is 1000 - 250 = 750 ms.
                val millis = SECOND_IN_MILLIS - System.currentTimeMillis() % SECOND_IN_MILLIS
                postDelayed(this, millis)
            }
        }
    }

    // First initialization.
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnalogClock)

        mTime = Calendar.getInstance()
        val timeFormat = android.text.format.DateFormat.getTimeFormat(context) as SimpleDateFormat
        mDescFormat = timeFormat.toLocalizedPattern()
        // Defaults to true when the attribute is absent.
        mEnableSeconds = typedArray.getBoolean(R.styleable.AnalogClock_showSecondHand, true)

        var dial = typedArray.getDrawable(R.styleable.AnalogClock_dial)
        // Each missing attribute falls back to the built-in wheel_five drawables.
        if (dial == null) dial = context.getDrawable(R.drawable.wheel_five_dail)
        mDial = dial

        var handHour = typedArray.getDrawable(R.styleable.AnalogClock_hour)
        if (handHour == null) handHour = context.getDrawable(R.drawable.wheel_five_hour)
        mHourHand = handHour

        var handMinute = typedArray.getDrawable(R.styleable.AnalogClock_minute)
        if (handMinute == null) handMinute = context.getDrawable(R.drawable.wheel_five_minute)
        mMinuteHand = handMinute

        var handSecond = typedArray.getDrawable(R.styleable.AnalogClock_second)
        if (handSecond == null) handSecond = context.getDrawable(R.drawable.wheel_five_second)
        mSecondHand = handSecond

        // Bounds set here are provisional, because onDraw sets each drawable's bounds again before
        // drawing.
        initDrawable(context, mDial)
        initDrawable(context, mHourHand)
        initDrawable(context, mMinuteHand)
        initDrawable(context, mSecondHand)
        // The TypedArray must be recycled after all attributes are read.
        typedArray.recycle()
    }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        // Registration here and unregistration in onDetachedFromWindow must stay paired;
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        context.registerReceiver(mIntentReceiver, filter)

        // NOTE: It's safe to do these after registering the receiver since the receiver always runs
        // in the main thread, therefore the receiver can't run before this method returns.

        // The time zone may have changed while the receiver wasn't registered, so update the Time
        mTime = Calendar.getInstance(mTimeZone ?: TimeZone.getDefault())
        onTimeChanged()

        if(mEnableSeconds){
            // Running the tick once starts the chain in which each run posts the next.
            mClockTick.run()
        }
    }

    protected override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        context.unregisterReceiver(mIntentReceiver)
        // Stops the tick chain so it does not keep posting while detached.
        removeCallbacks(mClockTick)
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The desired size is the dial's intrinsic size or the suggested minimum, whichever is
        // larger; getDefaultSize uses it only under an UNSPECIFIED spec and otherwise takes the
        // spec size.
        val w = Math.max(mDial!!.intrinsicWidth, suggestedMinimumWidth)
        val h = Math.max(mDial!!.intrinsicHeight, suggestedMinimumHeight)

        setMeasuredDimension(View.getDefaultSize(w, widthMeasureSpec), View.getDefaultSize(h, heightMeasureSpec))
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Recognising these drawables lets their invalidation callbacks redraw this view.
        return mDial == who || mHourHand == who || mMinuteHand == who || mSecondHand == who || super.verifyDrawable(who)
    }

    private fun initDrawable(context: Context, drawable: Drawable?){
        // Centres the bounds on the origin: a 200x100 drawable gets (-100, -50, 100, 50).
        val px = drawable!!.intrinsicWidth/2
        val py = drawable.intrinsicHeight/2
        drawable.setBounds(-px, -py, px, py)
    }

    private fun onTimeChanged(){
        mTime.timeInMillis = System.currentTimeMillis()

        contentDescription = android.text.format.DateFormat.format(mDescFormat, mTime)

        invalidate()
    }

    /**
     * TimeZone.getTimeZone returns GMT for an id it does not recognise.
     */
    fun setTimeZone(id: String){
        mTimeZone = TimeZone.getTimeZone(id)
        mTime.timeZone = mTimeZone
        onTimeChanged()
    }

    /**
     * The drawable setters skip initDrawable because onDraw recomputes bounds on each pass.
     */
    fun setDialDrawable(drawable: Drawable){
        mDial = drawable
        invalidate()
    }

    fun setHourHandDrawable(drawable: Drawable){
        mHourHand = drawable
        invalidate()
    }

    fun setMinuteHandDrawable(drawable: Drawable){
        mMinuteHand = drawable
        invalidate()
    }

    fun setSecondHandDrawable(drawable: Drawable){
        mSecondHand = drawable
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val availableWidth = width
        val availableHeight = height

        val x = availableWidth / 2.0f
        val y = availableHeight / 2.0f
        var w: Int
        var h : Int
        var left : Int
        var top : Int

        // Width/height of the screen could vary
        val scale = Math.min(availableWidth / mDial!!.intrinsicWidth.toFloat(), availableHeight / mDial!!.intrinsicHeight.toFloat())

        mDial?.let { dial ->
            w = (dial.intrinsicWidth * scale).toInt()
            h = (dial.intrinsicHeight * scale).toInt()
            // Centres the scaled drawable: with the numbers above, left = (600 - 600) / 2 = 0 and
            // top = (800 - 600) / 2 = 100.
            left = (availableWidth - w) / 2
            top = (availableHeight - h) / 2
            dial.setBounds(left, top, w + left, h + top)
            dial.draw(canvas)
        }
        mHourHand?.let { hourHand ->
            w = (hourHand.intrinsicWidth * scale).toInt()
            h = (hourHand.intrinsicHeight * scale).toInt()
            left = (availableWidth - w) / 2
            top = (availableHeight - h) / 2
            // 30 degrees per hour plus a fraction for the minutes: 14:30 gives (2 + 0.5) * 30 = 75
            // degrees from the unrotated artwork.
            val hours = mTime.get(Calendar.HOUR_OF_DAY) % 12
            val minutes = mTime.get(Calendar.MINUTE)
            val angle = (hours + (minutes.toFloat() / 60.0f)) * 30.0f
            canvas.save()
            // Rotation is about the view centre, so each hand's artwork must have its pivot at its
            // own centre.
            canvas.rotate(angle, x, y)
            hourHand.setBounds(left, top, w + left, h + top)
            hourHand.draw(canvas)
            canvas.restore()
        }

        mMinuteHand?.let { minuteHand ->
            w = (minuteHand.intrinsicWidth * scale).toInt()
            h = (minuteHand.intrinsicHeight * scale).toInt()
            left = (availableWidth - w) / 2
            top = (availableHeight - h) / 2
            val minutes = mTime.get(Calendar.MINUTE)
            // 6 degrees per minute with no seconds fraction, so the minute hand moves in
            // whole-minute steps.
            val angle = minutes * 6f
            canvas.save()
            canvas.rotate(angle, x, y)
            minuteHand.setBounds(left, top, w + left, h + top)
            minuteHand.draw(canvas)
            canvas.restore()
        }

        mSecondHand?.let { secondHand ->
            if (mEnableSeconds) {
                w = (secondHand.intrinsicWidth * scale).toInt()
                h = (secondHand.intrinsicHeight * scale).toInt()
                left = (availableWidth - w) / 2
                top = (availableHeight - h) / 2
                val seconds = mTime.get(Calendar.SECOND)
                // 6 degrees per second: 15 seconds gives 90 degrees.
                val angle = seconds * 6f
                canvas.save()
                canvas.rotate(angle, x, y)
                secondHand.setBounds(left, top, w + left, h + top)
                secondHand.draw(canvas)
                canvas.restore()
            }
        }
    }


    companion object{
        private const val SECOND_IN_MILLIS = 1_000L
    }

}
