/*
 * Draws a stopwatch face: a dial drawable, with a second-hand drawable rotated over it about the
 * view's center. Both drawables come from the AnalogClock styled attributes, with fixed fallbacks,
 * and onMeasure sizes the view from the dial. onDraw scales both by one shared factor so they keep
 * their proportions and stay centered. updateSecond sets the rotation and schedules a redraw.
 */
package com.example.nightclock.stop_watch

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.solvafen.analog.neonclock.nightclock.R

import kotlin.math.min

class StopWatchView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mSecondHand: Drawable? = null
    private var mDial: Drawable? = null

    private var secondsRotation = 0f

    // Centers the drawable's bounds on the origin, so a 100x200 drawable gets (-50, -100, 50,
    // 100); the !! throws if the drawable is null.
    private fun initDrawable(
        context: Context,
        drawable: Drawable?,
    ) {
        val w = drawable!!.intrinsicWidth
        val h = drawable.intrinsicHeight
        val left = w / 2
        val top = h / 2
        drawable.setBounds(-left, -top, left, top)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnalogClock)

        mDial = typedArray.getDrawable(R.styleable.AnalogClock_dial)
            ?: context.getDrawable(R.drawable.world_clock_dial)
        mSecondHand = typedArray.getDrawable(R.styleable.AnalogClock_second)
            ?: context.getDrawable(R.drawable.world_clock_second)

        initDrawable(context, mDial)
        initDrawable(context, mSecondHand)
        typedArray.recycle()
    }

    // Asks for the dial's intrinsic size, or the minimum size if that is larger; getDefaultSize
    // keeps that value only for an UNSPECIFIED spec and otherwise takes the spec size.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = maxOf(mDial!!.intrinsicWidth, suggestedMinimumWidth)
        val h = maxOf(mDial!!.intrinsicHeight, suggestedMinimumHeight)
        setMeasuredDimension(getDefaultSize(w, widthMeasureSpec), getDefaultSize(h, heightMeasureSpec))
    }

    // Lets invalidation callbacks from either drawable reach this view.
    override fun verifyDrawable(who: Drawable): Boolean = (mDial == who) || (mSecondHand == who) || super.verifyDrawable(who)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val wf = width.toFloat()
        val hf = height.toFloat()

        val scaleX: Float
        val scaleY: Float
        val scale: Float
        val dialWidth: Int
        val dialHeight: Int

        scaleX = wf / mDial!!.intrinsicWidth

        scaleY = hf / mDial!!.intrinsicHeight

        // The smaller ratio fits the whole dial inside the view: a 600x400 view with a 300x300
        // dial gives 2 and 1.33, so the dial is drawn 400x400 at left 100, top 0.
        scale = min(scaleX, scaleY)

        mDial?.let { dial ->
            dialWidth = (dial.intrinsicWidth * scale).toInt()
            dialHeight = (dial.intrinsicHeight * scale).toInt()
            val left = (width - dialWidth) / 2
            val top = (height - dialHeight) / 2
            dial.setBounds(left, top, left + dialWidth, top + dialHeight)
            dial.draw(canvas)
        }

        mSecondHand?.let { secondHand ->
            val secondHandWidth = (secondHand.intrinsicWidth * scale).toInt()
            val secondHandHeight = (secondHand.intrinsicHeight * scale).toInt()
            val left = (width - secondHandWidth) / 2
            val top = (height - secondHandHeight) / 2

            // Saving and restoring limits the rotation to the hand, so nothing drawn later is
            // turned.
            canvas.save()
            canvas.rotate(secondsRotation, wf / 2, hf / 2)
            secondHand.apply {
                setBounds(left, top, left + secondHandWidth, top + secondHandHeight)
                draw(canvas)
            }
            canvas.restore()
        }
    }

    fun updateSecond(second: Int) {
        // Six degrees per second: 15 points the hand at 90 degrees, and 60 makes a full turn.
        secondsRotation = second * 6.0f
        invalidate()
    }
}
