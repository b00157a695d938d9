/*
 * Draws a digital clock over a full-view background, with the time text placed between two square
 * drawables centered horizontally, and lets the user pinch to zoom and drag to pan that clock
 * layer. Touch handling updates scaleFactor and translateX/Y, copies them into ClockObject and
 * invalidates; onDraw then paints the background untransformed and applies the scale and pan to
 * everything after it. The public setters swap drawables, the font asset path, the color, the
 * sizes and the AM/PM display, and each one requests a redraw. The time is read fresh on each
 * draw, so it changes on screen only when the view is redrawn.
 */
package com.example.nightclock.fragments.digital

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.solvafen.analog.neonclock.nightclock.R
import com.example.nightclock.utils.ClockObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class DigitalClockView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val mClockPaint: Paint = Paint().apply {
        // initialize with default values
        color = Color.WHITE
        textSize = 45f
    }
    init {
       Log.d("ClockObject","textSize: ${ClockObject.textSize}")
    }
    private var mBackgroundImage: Drawable? = null
    private var mImage1: Drawable? = null
    private var mImage2: Drawable? = null
    private var font:String? = ""
    private var scaleFactor= 1f
    private var translateX =0f
    private var translateY =0f
    private var lastTouchX =0f
    private var lastTouchY =0f

    private var viewSize = 300
    private var viewMarginTop=60
    private var isShowingClockStatus = true
    /**
     * Kotlin requires this val to be set before construction ends, which the second init block
     * does.
     */
    private val scaleGestureDetector: ScaleGestureDetector

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The zoom builds up by multiplying: 1.2 then 0.5 gives 0.6, and the result is held
            // within 0.1 to 5.
            scaleFactor *= detector.scaleFactor
            //Don't let the object get too small or too large.
            scaleFactor=scaleFactor.coerceAtMost(5.0f)
            scaleFactor=scaleFactor.coerceAtLeast(0.1f)
            ClockObject.scaleFactor=scaleFactor
            invalidate()
            return true
        }
    }

    init {
        scaleFactor=1f
        scaleGestureDetector=ScaleGestureDetector(context,ScaleListener())
        mBackgroundImage = context.getDrawable(R.drawable.background_image)
        mImage1 = context.getDrawable(R.drawable.wheel_one_inner_layer)
        mImage2 = context.getDrawable(R.drawable.wheel_two_outer_layer)
        font="fonts/Bungee-Regular.ttf"
    }

    //SINGLE FINGER TOUCH LISTNER
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event first, so isInProgress below already reflects the current
        // pinch.
        scaleGestureDetector.onTouchEvent(event)
        when(event.actionMasked){
            MotionEvent.ACTION_DOWN->{
                lastTouchX=event.x
                lastTouchY=event.y
            }
            MotionEvent.ACTION_MOVE->{
                val deltaX=event.x-lastTouchX
                val deltaY=event.y-lastTouchY
                // A pinch only zooms; the clock pans with one finger.
                if (!scaleGestureDetector.isInProgress) {
                    translateX += deltaX
                    translateY +=deltaY
                    ClockObject.translateX=translateX
                    ClockObject.translateY=translateY
                    invalidate()
                }
                // The anchor moves even during a pinch, so the first pan after the pinch does not
                // jump by the distance the fingers traveled.
                lastTouchX=event.x
                lastTouchY=event.y
            }
            MotionEvent.ACTION_POINTER_UP->{
                // The finger that stays down becomes the anchor, so the pan goes on from it.
                val kept = if (event.actionIndex == 0) 1 else 0
                lastTouchX=event.getX(kept)
                lastTouchY=event.getY(kept)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The background fills the view and stays put under the zoom and pan.
        mBackgroundImage?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
        // The translate comes after the scale, so pan offsets are scaled too: a 10 px drag at
        // scaleFactor 2 moves the clock 20 px on screen.
        canvas.scale(scaleFactor, scaleFactor, (width / 2).toFloat(), (height / 2).toFloat())
        canvas.translate(translateX,translateY)

        //for image 1
        mImage1?.let {
            val bitmapWidth = viewSize
            val bitmapHeight= viewSize
            val left = (width - bitmapWidth) / 2
            // Both images sit 320 px above center: with height 1000 and viewSize 300, top = 350 -
            // 320 = 30.
            val top = (height - bitmapHeight) / 2- 320
            it.setBounds(left, top, left + bitmapWidth, top + bitmapHeight)
            it.draw(canvas)
        }



        // The typeface is read from the app's assets folder on every draw, using the path held in
        // font.
        val typeface = Typeface.createFromAsset(context.assets, font) // Load font from assets
        mClockPaint.typeface = typeface

        val currentTime = getTimeString()
        val textWidth = mClockPaint.measureText(currentTime)
        val textHeight = mClockPaint.descent() - mClockPaint.ascent() // Height of one line of text

        val x = (width - textWidth) / 2
        // y is the text baseline: with height 1000, viewSize 300 and margin 60, y = 350 + 60 - 320
        // = 90, which is 60 px below the images' top edge.
        val y = ((height - viewSize) / 2+viewMarginTop-320).toFloat()
        canvas.drawText(currentTime, x, y, mClockPaint)
        // This layer is drawn after the text, so its opaque parts cover the time.
        mImage2?.let {
            val bitmapWidth = viewSize
            val bitmapHeight = viewSize
            val left = (width - bitmapWidth) / 2
            val top = (height - bitmapHeight) / 2-320
            it.setBounds(left, top, left + bitmapWidth, top + bitmapHeight)
            it.draw(canvas)
        }
    }
    private fun getTimeString(): String {
        val calendar = Calendar.getInstance()
        val date = calendar.time
        // hh gives a 12-hour clock, and the a pattern adds the locale's AM/PM marker.
        return if (isShowingClockStatus) {
            SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
        } else {
            SimpleDateFormat("hh:mm", Locale.getDefault()).format(date)
        }
    }
    fun setBackgroundImage(drawable: Drawable) {
        mBackgroundImage = drawable
        invalidate()
    }

    fun setImage1Image(drawable: Drawable) {
        mImage1 = drawable
        invalidate()
    }

    fun setImage2Image(drawable: Drawable) {
        mImage2 = drawable
        invalidate()
    }
    fun  setfont(font:String){
        this.font = font
        invalidate()
    }
    fun setColor(color: String) {
        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a color name, and
        // throws IllegalArgumentException on anything else.
        mClockPaint.color = Color.parseColor(color)
        invalidate()
    }
    fun clockStatus(status: Boolean) {
        isShowingClockStatus = status
        invalidate()
    }
    /**
     * textSize is in pixels, viewSize is the side length of both images, and viewMarginTop moves
     * the baseline down from the images' top.
     */
    fun setSize(textSize: Float, viewSize: Int, viewMarginTop: Int) {

        mClockPaint.textSize = textSize
        this.viewSize = viewSize
        this.viewMarginTop =viewMarginTop
        invalidate()
    }
}
