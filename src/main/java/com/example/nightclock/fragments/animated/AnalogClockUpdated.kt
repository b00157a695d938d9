package com.example.nightclock.fragments.animated

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Movie
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import com.example.nightclock.utils.ClockObject

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Animated analog clock: the current frame of a GIF movie fills the view, and the dial and the
 * hands are drawn over it as in fragments.analog.AnalogClock. It draws without being attached to
 * a window, so MyWallpaperService can lay it out and draw it onto the wallpaper surface itself,
 * calling onTimeChanged() before each frame. While attached (the preview), it keeps redrawing
 * itself so the GIF plays and the hands move, and pinch and drag are mirrored to ClockObject's
 * animated scale and offset, which the wallpaper engine reads.
 */
class AnalogClockUpdated @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val mTime: Calendar = Calendar.getInstance()
    private val mDescFormat: String

    // GIF behind the dial. mMovieStart is the uptime at which the movie's frame 0 was shown.
    private var mMovie: Movie? = null
    private var mMovieStart = 0L

    // Dial and hand drawables
    private var mDial: Drawable? = null
    private var mHourHand: Drawable? = null
    private var mMinuteHand: Drawable? = null
    private var mSecondHand: Drawable? = null

    private var scaleFactor = 1f
    private var translateX = 0f
    private var translateY = 0f
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private val scaleGestureDetector: ScaleGestureDetector

    /**
     * Runs about every 16 ms while attached: the time is refreshed and the view invalidated, so the
     * preview plays the GIF and moves the hands. Removed in onDetachedFromWindow.
     */
    private val mFrameTick: Runnable = object : Runnable {
        override fun run() {
            onTimeChanged()
            postDelayed(this, FRAME_MILLIS)
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleFactor *= detector.scaleFactor
            // Keeps zoom within 0.1 to 5 times, as the digital clock views do.
            scaleFactor = scaleFactor.coerceAtMost(5.0f).coerceAtLeast(0.1f)
            // Mirrored to the shared ClockObject, where MyWallpaperService reads it.
            ClockObject.scaleFactorAnimated = scaleFactor
            invalidate()
            return true
        }
    }

    init {
        val timeFormat = android.text.format.DateFormat.getTimeFormat(context) as SimpleDateFormat
        mDescFormat = timeFormat.toLocalizedPattern()
        scaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mFrameTick.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(mFrameTick)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // As in AnalogClock: the dial's intrinsic size is used only when the spec is UNSPECIFIED.
        val w = Math.max(mDial?.intrinsicWidth ?: 0, suggestedMinimumWidth)
        val h = Math.max(mDial?.intrinsicHeight ?: 0, suggestedMinimumHeight)
        setMeasuredDimension(getDefaultSize(w, widthMeasureSpec), getDefaultSize(h, heightMeasureSpec))
    }

    /**
     * Lets these drawables schedule invalidations on this view.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return mDial == who || mHourHand == who || mMinuteHand == who || mSecondHand == who || super.verifyDrawable(who)
    }

    //SINGLE FINGER TOUCH LISTNER
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event first so pinch state stays in step with the drag below.
        scaleGestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A pinch only zooms; the clock pans with one finger.
                if (!scaleGestureDetector.isInProgress) {
                    translateX += event.x - lastTouchX
                    translateY += event.y - lastTouchY
                    ClockObject.translateXAnimated = translateX
                    ClockObject.translateYAnimated = translateY
                    invalidate()
                }
                lastTouchX = event.x
                lastTouchY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger that stays down becomes the anchor, so the pan goes on from it.
                val kept = if (event.actionIndex == 0) 1 else 0
                lastTouchX = event.getX(kept)
                lastTouchY = event.getY(kept)
            }
        }
        // Returning true claims the gesture; otherwise later MOVE events would not arrive.
        return true
    }

    /**
     * Takes the current time for the hands and redraws. Public so the wallpaper engine, where the
     * view is never attached, can advance it before each frame.
     */
    fun onTimeChanged() {
        mTime.timeInMillis = System.currentTimeMillis()
        contentDescription = android.text.format.DateFormat.format(mDescFormat, mTime)
        invalidate()
    }

    /**
     * The movie restarts from its first frame. Null leaves only the dial and hands.
     */
    fun setDialMovie(movie: Movie?) {
        mMovie = movie
        mMovieStart = SystemClock.uptimeMillis()
        invalidate()
    }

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

        // drawColor fills the whole clip whatever the transform, so the wallpaper surface never
        // keeps an old frame around a zoomed-out clock.
        canvas.drawColor(Color.BLACK)

        canvas.save()
        // As in DigitalClockView: scale about the centre, then the pan offset in scaled units.
        canvas.scale(scaleFactor, scaleFactor, width / 2f, height / 2f)
        canvas.translate(translateX, translateY)

        drawMovie(canvas)

        val availableWidth = width
        val availableHeight = height
        val dial = mDial
        if (dial == null || dial.intrinsicWidth <= 0 || dial.intrinsicHeight <= 0) {
            canvas.restore()
            return
        }
        val x = availableWidth / 2.0f
        val y = availableHeight / 2.0f
        // Width/height of the screen could vary; the hands share the dial's scale.
        val scale = Math.min(availableWidth / dial.intrinsicWidth.toFloat(), availableHeight / dial.intrinsicHeight.toFloat())

        drawCentred(canvas, dial, scale, 0f, x, y)

        val hours = mTime.get(Calendar.HOUR_OF_DAY) % 12
        val minutes = mTime.get(Calendar.MINUTE)
        val seconds = mTime.get(Calendar.SECOND)
        // 30 degrees per hour plus minutes as a fraction; 6 degrees per minute and per second.
        mHourHand?.let { drawCentred(canvas, it, scale, (hours + minutes / 60.0f) * 30.0f, x, y) }
        mMinuteHand?.let { drawCentred(canvas, it, scale, minutes * 6f, x, y) }
        mSecondHand?.let { drawCentred(canvas, it, scale, seconds * 6f, x, y) }

        canvas.restore()
    }

    /**
     * Draws the movie frame for the time since setDialMovie, scaled to cover the view and centred.
     */
    private fun drawMovie(canvas: Canvas) {
        val movie = mMovie ?: return
        val movieWidth = movie.width()
        val movieHeight = movie.height()
        if (movieWidth <= 0 || movieHeight <= 0 || width <= 0 || height <= 0) return

        // A movie with no duration (a still image) stays on frame 0.
        val duration = movie.duration()
        val relTime = if (duration > 0) ((SystemClock.uptimeMillis() - mMovieStart) % duration).toInt() else 0
        movie.setTime(relTime)

        val scale = Math.max(width / movieWidth.toFloat(), height / movieHeight.toFloat())
        canvas.save()
        canvas.translate((width - movieWidth * scale) / 2f, (height - movieHeight * scale) / 2f)
        canvas.scale(scale, scale)
        movie.draw(canvas, 0f, 0f)
        canvas.restore()
    }

    /**
     * Draws the drawable at its intrinsic size times scale, centred on (x, y) and rotated by angle.
     */
    private fun drawCentred(canvas: Canvas, drawable: Drawable, scale: Float, angle: Float, x: Float, y: Float) {
        val w = (drawable.intrinsicWidth * scale).toInt()
        val h = (drawable.intrinsicHeight * scale).toInt()
        val left = (width - w) / 2
        val top = (height - h) / 2
        // save/restore keeps each rotation from affecting the drawings that follow.
        canvas.save()
        canvas.rotate(angle, x, y)
        drawable.setBounds(left, top, w + left, h + top)
        drawable.draw(canvas)
        canvas.restore()
    }

    companion object {
        private const val FRAME_MILLIS = 16L
    }
}
