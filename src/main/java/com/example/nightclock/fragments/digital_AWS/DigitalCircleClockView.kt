/*
 * Draws a digital clock over a ring-shaped dial: a black fill, the dial drawable centred in a
 * viewSize square, then the time, date and day texts of whichever of seven layouts is flagged on.
 * showingDigitalClock picks the layout, and setDial, setFont and setColor change its look; each of
 * them calls invalidate so that onDraw repaints with the new state. Touch input turns one-finger
 * drags into translateX and translateY, and pinches, through ScaleListener, into scaleFactor. Both
 * values are copied to ClockObject as they change. Nothing in this class schedules periodic
 * redraws, so the shown time advances only when something invalidates the view.
 */
package com.example.nightclock.fragments.digital_AWS

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.solvafen.analog.neonclock.nightclock.R
import com.example.nightclock.utils.ClockObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Every layout hangs its text off the same anchor: x is centred on the view width and y is
 * measured down from the top edge of the dial square, so changing viewSize moves all text along
 * with the dial.
 */
class DigitalCircleClockView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Pan offset in canvas units, applied after the scale in onDraw, so on screen it moves the
     * content by the offset times scaleFactor; at scale 2 a stored offset of 10 shifts the clock
     * 20 pixels.
     */
    private var translateX: Float = 0f
    private var translateY: Float = 0f
    /**
     * Position of the pointer that drags are measured against; it is reset on DOWN and on each
     * MOVE, so every MOVE adds only the distance since the previous event.
     */
    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f
    /**
     * Side, in pixels, of the square the dial is drawn into and that every text margin is measured
     * from; in a 1000-pixel-tall view its top edge is at (1000 - 500) / 2 = 250.
     */
    private var viewSize: Int = 500
    /**
     * Zoom applied about the view centre; ScaleListener keeps it between 0.1 and 5.
     */
    private var scaleFactor: Float = 1f
    private var mBackgroundImage: Drawable? = null
    private var mDial: Drawable? = null
    /**
     * Asset path that onDraw passes to Typeface.createFromAsset on every draw; setFont replaces
     * it.
     */
    private var font: String = "fonts/Inika-Bold.ttf"
    private val scaleGestureDetector: ScaleGestureDetector

    /**
     * Margins are baseline offsets in pixels from the dial square's top edge, because drawText
     * treats y as the text baseline, not as the top of the glyphs.
     */
    private var timeMarginTopDesign1: Int = 0
    private var dateMarginTopDesign1: Int = 0
    private var dayMarginTopDesign1: Int = 0
    /**
     * Text sizes here and below are raw pixels, so they do not follow screen density, matching the
     * pixel-based viewSize and margins.
     */
    private val mClockPaintTimeDesign1 = Paint().apply {
        color = Color.WHITE
        textSize = 120f
    }
    private val mClockPaintDateDesign1 = Paint().apply {
        color = Color.WHITE
        textSize = 60f
    }
    private val mClockPaintDayDesign1 = Paint().apply {
        color = Color.WHITE
        textSize = 80f
    }

    /**
     * onDraw checks each layout flag independently, so several true flags would stack layouts on
     * top of each other; showingDigitalClock clears them all before setting one.
     */
    private var isDesign1Showing: Boolean = false
    private var isDesign2Showing: Boolean = false
    private var isDesign3Showing: Boolean = false
    private var isDesign4Showing: Boolean = false
    private var isDesign6Showing: Boolean = false
    private var isDesign7Showing: Boolean = false

    private var timeMarginTopDesign2: Int = 0
    private var timeStatusMarginTopDesign2: Int = 0
    private var dateMarginTopDesign2: Int = 0
    private val mClockPaintTimeDesign2 = Paint().apply {
        color = Color.WHITE
        textSize = 120f
    }
    private val mClockPaintTimeStatusDesign2 = Paint().apply {
        color = Color.WHITE
        textSize = 45f
    }
    private val mClockPaintDateDesign2 = Paint().apply {
        color = Color.WHITE
        textSize = 50f
    }

    private var timeMarginTopDesign3: Int = 0
    private var timeStatusMarginTopDesign3: Int = 0
    private var dateMarginTopDesign3: Int = 0
    private var yearMarginTopDesign3: Int = 0
    private val mClockPaintTimeDesign3 = Paint().apply {
        color = Color.WHITE
        textSize = 120f
    }
    private val mClockPaintTimeStatusDesign3 = Paint().apply {
        color = Color.WHITE
        textSize = 45f
    }
    private val mClockPaintDateDesign3 = Paint().apply {
        color = Color.WHITE
        textSize = 50f
    }

    private var timeMarginTopDesign4: Int = 0
    private var timeStatusMarginTopDesign4: Int = 0
    private var dateMarginTopDesign4: Int = 0
    private var dayMarginTopDesign4: Int = 0
    private val mClockPaintTimeDesign4 = Paint().apply {
        color = Color.WHITE
        textSize = 120f
    }
    private val mClockPaintDateDesign4 = Paint().apply {
        color = Color.WHITE
        textSize = 50f
    }
    private val mClockPaintDayDesign4 = Paint().apply {
        color = Color.WHITE
        textSize = 50f
    }

    /**
     * Design 5 is the only layout on by default, so it is what the view shows before
     * showingDigitalClock is first called.
     */
    private var isDesign5Showing: Boolean = true
    private var timeMarginTopDesign5: Int = 0
    private var timeStatusMarginTopDesign5: Int = 0
    private var dateMarginTopDesign5: Int = 0
    private val mClockPaintTimeDesign5 = Paint().apply {
        color = Color.WHITE
        textSize = 120f
    }
    private val mClockPaintTimeStatusDesign5 = Paint().apply {
        color = Color.WHITE
        textSize = 50f
    }
    private val mClockPaintDateDesign5 = Paint().apply {
        color = Color.WHITE
        textSize = 25f
    }

    /**
     * Design 6 puts the day name above the hour: day baseline at 270, the large hour at 330 and
     * the smaller minutes at 370, so hour and minutes do not share one baseline.
     */
    private var timeHourMarginTopDesign6: Int = 0
    private var timeMinuteMarginTopDesign6: Int = 0
    private var dayMarginTopDesign6: Int = 0
    private val mClockPaintTimeHourDesign6 = Paint().apply {
        color = Color.WHITE
        textSize = 230f
    }
    private val mClockPaintTimeMinuteDesign6 = Paint().apply {
        color = Color.WHITE
        textSize = 100f
    }
    private val mClockPaintDayDesign6 = Paint().apply {
        color = Color.WHITE
        textSize = 50f
    }

    /**
     * Time and AM/PM marker share a baseline of 200 and are separated sideways in onDraw instead.
     */
    private var timeMarginTopDesign7: Int = 0
    private var timeStatusMarginTopDesign7: Int = 0
    private var dayMarginTopDesign7: Int = 0
    private var dateMarginTopDesign7: Int = 0
    private val mClockPaintTimeDesign7 = Paint().apply {
        color = Color.WHITE
        textSize = 80f
    }
    private val mClockPaintTimeStatusDesign7 = Paint().apply {
        color = Color.WHITE
        textSize = 60f
    }
    private val mClockPaintDateDesign7 = Paint().apply {
        color = Color.WHITE
        textSize = 60f
    }

    init {
        mBackgroundImage = context.getDrawable(R.drawable.background_image)
        mDial = context.getDrawable(R.drawable.design_one_ring_two)
        // The detector must exist before any touch arrives, because onTouchEvent routes every
        // event through it first.
        scaleGestureDetector = ScaleGestureDetector(context, ScaleListener())

        font = "fonts/Inika-Bold.ttf"

        // Design 1
        timeMarginTopDesign1 = 220
        dateMarginTopDesign1 = 290
        dayMarginTopDesign1 = 370

        // Design 2
        timeMarginTopDesign2 = 220
        timeStatusMarginTopDesign2 = 280
        dateMarginTopDesign2 = 340

        // Design 3
        timeMarginTopDesign3 = 200
        timeStatusMarginTopDesign3 = 260
        dateMarginTopDesign3 = 320
        yearMarginTopDesign3 = 370

        // Design 4
        timeMarginTopDesign4 = 190
        timeStatusMarginTopDesign4 = 260
        dateMarginTopDesign4 = 310
        dayMarginTopDesign4 = 370

        // Design 5
        timeMarginTopDesign5 = 230
        timeStatusMarginTopDesign5 = 205
        dateMarginTopDesign5 = 310

        // Design 6
        timeHourMarginTopDesign6 = 330
        timeMinuteMarginTopDesign6 = 370
        dayMarginTopDesign6 = 270

        // Design 7
        timeMarginTopDesign7 = 200
        timeStatusMarginTopDesign7 = 200
        dayMarginTopDesign7 = 270
        dateMarginTopDesign7 = 340
    }

    /**
     * Returns true for every event so the view keeps receiving the rest of each gesture after
     * ACTION_DOWN. The scale detector sees the event first, so isInProgress below already reflects
     * this event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleGestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Deltas are raw screen pixels added unscaled to the offset, which onDraw then
                // multiplies by scaleFactor; at scale 0.5 a 100-pixel drag moves the clock 50
                // pixels.
                val dx = event.x - lastTouchX
                val dy = event.y - lastTouchY
                // Deltas add up, so the pan persists across gestures. A pinch only zooms.
                if (!scaleGestureDetector.isInProgress) {
                    translateX += dx
                    translateY += dy
                    // ClockObject receives each new offset; this class only writes these values
                    // and never reads them back.
                    ClockObject.translateX = translateX
                    ClockObject.translateY = translateY
                    invalidate()
                }
                // The anchor moves even while a pinch is running, so the clock does not jump when
                // the pinch ends and dragging resumes.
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
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Scale pivots on the view centre and the translate comes after it, so the pan offset is
        // applied inside the scaled space.
        canvas.save()
        canvas.scale(scaleFactor, scaleFactor, (width / 2).toFloat(), (height / 2).toFloat())
        canvas.translate(translateX, translateY)

        // drawColor fills the whole clip regardless of the current matrix, so the black background
        // covers the view at any zoom or pan.
        canvas.drawColor(Color.BLACK) // BG COLOR

        mDial?.run {
            // Centres the dial square: in a 1080 x 1920 view, left = (1080 - 500) / 2 = 290 and
            // top = (1920 - 500) / 2 = 710. Integer division drops the half pixel on odd
            // differences, and a view narrower than 500 gives a negative left, so the dial spills
            // past the edges.
            val left = (width - viewSize) / 2
            val top = (height - viewSize) / 2
            setBounds(left, top, left + viewSize, top + viewSize)
            draw(canvas)
        }

        // Create a Typeface from the stored font path
        val typeface = Typeface.createFromAsset(context.assets, font)

        // The typeface above is rebuilt from the asset path on each draw, so a setFont change
        // shows at the next repaint; a path missing from the assets makes createFromAsset throw.
        // Each layout block formats with the default locale, so day names and AM/PM markers follow
        // the device language and their widths vary; x = (width - textWidth) / 2 keeps every
        // string centred anyway.
        if (isDesign1Showing) {
            // Apply the typeface to the Design 1 paints
            mClockPaintTimeDesign1.typeface = typeface
            // HH is a 24-hour clock with leading zeros, so 9:05 PM renders as 21:05. With a
            // 500-pixel square in a 1000-pixel-tall view, this baseline lands at 250 + 220 = 470.
            val timeText = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Calendar.getInstance().time)
            val timeWidth = mClockPaintTimeDesign1.measureText(timeText)
            val timeHeight = mClockPaintTimeDesign1.descent() + mClockPaintTimeDesign1.ascent()
            canvas.drawText(timeText, (width - timeWidth) / 2, ((height - viewSize) / 2 + timeMarginTopDesign1).toFloat(), mClockPaintTimeDesign1)

            mClockPaintDateDesign1.typeface = typeface
            // Day is zero-padded (dd) but month is not (M), so the string width changes between
            // single-digit and two-digit months.
            val dateText = SimpleDateFormat("dd/M/yy", Locale.getDefault()).format(Calendar.getInstance().time)
            val dateWidth = mClockPaintDateDesign1.measureText(dateText)
            val dateHeight = mClockPaintDateDesign1.descent() + mClockPaintDateDesign1.ascent()
            canvas.drawText(dateText, (width - dateWidth) / 2, ((height - viewSize) / 2 + dateMarginTopDesign1).toFloat(), mClockPaintDateDesign1)

            mClockPaintDayDesign1.typeface = typeface
            // EE writes the short day name.
            val dayText = SimpleDateFormat("EE", Locale.getDefault()).format(Calendar.getInstance().time)
            val dayWidth = mClockPaintDayDesign1.measureText(dayText)
            val dayHeight = mClockPaintDayDesign1.descent() + mClockPaintDayDesign1.ascent()
            canvas.drawText(dayText, (width - dayWidth) / 2, ((height - viewSize) / 2 + dayMarginTopDesign1).toFloat(), mClockPaintDayDesign1)
        }
        if (isDesign2Showing) {
            // Apply the typeface to Design 2 paints
            mClockPaintTimeDesign2.typeface = typeface
            // h is the 12-hour hour without padding, so 9:05 PM renders as 9:05 and the centred
            // string widens when the hour reaches 10.
            val timeText = SimpleDateFormat("h:mm", Locale.getDefault()).format(Calendar.getInstance().time)
            val timeWidth = mClockPaintTimeDesign2.measureText(timeText)
            val timeHeight = mClockPaintTimeDesign2.descent() + mClockPaintTimeDesign2.ascent()
            canvas.drawText(timeText, (width - timeWidth) / 2, ((height - viewSize) / 2 + timeMarginTopDesign2).toFloat(), mClockPaintTimeDesign2)

            mClockPaintDateDesign2.typeface = typeface
            // aa is the AM/PM marker. It is drawn with the Design 2 date paint (50 px) and pushed
            // 75 pixels right of centre, below the time.
            val timeStatusText = SimpleDateFormat("aa", Locale.getDefault()).format(Calendar.getInstance().time)
            val timeStatusWidth = mClockPaintDateDesign2.measureText(timeStatusText)
            val timeStatusHeight = mClockPaintDateDesign2.descent() + mClockPaintDateDesign2.ascent()
            canvas.drawText(timeStatusText, (width - timeStatusWidth) / 2 + 75, ((height - viewSize) / 2 + timeStatusMarginTopDesign2).toFloat(), mClockPaintDateDesign2)

            mClockPaintTimeStatusDesign2.typeface = typeface
            // The date line is drawn with mClockPaintTimeStatusDesign2, the 45-pixel paint.
            val dateText = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
            val dateWidth = mClockPaintTimeStatusDesign2.measureText(dateText)
            val dateHeight = mClockPaintTimeStatusDesign2.descent() + mClockPaintTimeStatusDesign2.ascent()
            canvas.drawText(dateText, (width - dateWidth) / 2, ((height - viewSize) / 2 + dateMarginTopDesign2).toFloat(), mClockPaintTimeStatusDesign2)
        }
        if (isDesign3Showing) {
            // Apply the typeface to Design 3 paints
            mClockPaintTimeDesign3.typeface = typeface
            val timeText = SimpleDateFormat("h:mm", Locale.getDefault()).format(Calendar.getInstance().time)
            val timeWidth = mClockPaintTimeDesign3.measureText(timeText)
            val timeHeight = mClockPaintTimeDesign3.descent() + mClockPaintTimeDesign3.ascent()
            canvas.drawText(timeText, (width - timeWidth) / 2, ((height - viewSize) / 2 + timeMarginTopDesign3).toFloat(), mClockPaintTimeDesign3)

            mClockPaintTimeStatusDesign3.typeface = typeface
            val timeStatusText = SimpleDateFormat("aa", Locale.getDefault()).format(Calendar.getInstance().time)
            val timeStatusWidth = mClockPaintTimeStatusDesign3.measureText(timeStatusText)
            val timeStatusHeight = mClockPaintTimeStatusDesign3.descent() + mClockPaintTimeStatusDesign3.ascent()
            canvas.drawText(timeStatusText, (width - timeStatusWidth) / 2 + 75, ((height - viewSize) / 2 + timeStatusMarginTopDesign3).toFloat(), mClockPaintTimeStatusDesign3)

            mClockPaintDateDesign3.typeface = typeface
            val dateText = SimpleDateFormat("dd MMM", Locale.getDefault()).format(Calendar.getInstance().time)
            val dateWidth = mClockPaintDateDesign3.measureText(dateText)
            val dateHeight = mClockPaintDateDesign3.descent() + mClockPaintDateDesign3.ascent()
            canvas.drawText(dateText, (width - dateWidth) / 2, ((height - viewSize) / 2 + dateMarginTopDesign3).toFloat(), mClockPaintDateDesign3)

            // The year reuses the Design 3 date paint, so it shares that paint's 50-pixel size and
            // colour.
            mClockPaintDateDesign3.typeface = typeface
            val yearText = SimpleDateFormat("yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
            val yearWidth = mClockPaintDateDesign3.measureText(yearText)
            val yearHeight = mClockPaintDateDesign3.descent() + mClockPaintDateDesign3.ascent()
            canvas.drawText(yearText, (width - yearWidth) / 2, ((height - viewSize) / 2 + yearMarginTopDesign3).toFloat(), mClockPaintDateDesign3)
        }

        if (isDesign4Showing) {
            // Apply the typeface to Design 4 paints
            mClockPaintTimeDesign4.typeface = typeface
            val timeText = SimpleDateFormat("h:mm", Locale.getDefault()).format(Calendar.getInstance().time)
            val timeWidth = mClockPaintTimeDesign4.measureText(timeText)
            val timeHeight = mClockPaintTimeDesign4.descent() + mClockPaintTimeDesign4.ascent()
            canvas.drawText(timeText, (width - timeWidth) / 2, ((height - viewSize) / 2 + timeMarginTopDesign4).toFloat(), mClockPaintTimeDesign4)

            mClockPaintDateDesign4.typeface = typeface
            // The AM/PM marker shares the Design 4 date paint and is centred without a sideways
            // shift, on its own line at 260.
            val timeStatusText = SimpleDateFormat("aa", Locale.getDefault()).format(Calendar.getInstance().time)
            val timeStatusWidth = mClockPaintDateDesign4.measureText(timeStatusText)
            val timeStatusHeight = mClockPaintDateDesign4.descent() + mClockPaintDateDesign4.ascent()
            canvas.drawText(timeStatusText, (width - timeStatusWidth) / 2, ((height - viewSize) / 2 + timeStatusMarginTopDesign4).toFloat(), mClockPaintDateDesign4)

            mClockPaintDateDesign4.typeface = typeface
            // MMMM writes the full month name, which makes this the widest line of the layout and
            // the one whose width depends most on the locale.
            val dateText = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
            val dateWidth = mClockPaintDateDesign4.measureText(dateText)
            val dateHeight = mClockPaintDateDesign4.descent() + mClockPaintDateDesign4.ascent()
            canvas.drawText(dateText, (width - dateWidth) / 2, ((height - viewSize) / 2 + dateMarginTopDesign4).toFloat(), mClockPaintDateDesign4)

            mClockPaintDayDesign4.typeface = typeface
            // EEEE writes the full day name, using the separate Design 4 day paint.
            val dayText = SimpleDateFormat("EEEE", Locale.getDefault()).format(Calendar.getInstance().time)
            val dayWidth = mClockPaintDayDesign4.measureText(dayText)
            val dayHeight = mClockPaintDayDesign4.descent() + mClockPaintDayDesign4.ascent()
            canvas.drawText(dayText, (width - dayWidth) / 2, ((height - viewSize) / 2 + dayMarginTopDesign4).toFloat(), mClockPaintDayDesign4)
        }

        if (isDesign5Showing) {
            // Apply the typeface to Design 5 paints
            mClockPaintTimeDesign5.typeface = typeface
            val timeText = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Calendar.getInstance().time)
            val timeWidth = mClockPaintTimeDesign5.measureText(timeText)
            val timeHeight = mClockPaintTimeDesign5.descent() + mClockPaintTimeDesign5.ascent()
            canvas.drawText(timeText, (width - timeWidth) / 2, ((height - viewSize) / 2 + timeMarginTopDesign5).toFloat(), mClockPaintTimeDesign5)

            mClockPaintTimeStatusDesign5.typeface = typeface
            // The date here is drawn with mClockPaintTimeStatusDesign5, the 50-pixel paint.
            val dateText = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
            val dateWidth = mClockPaintTimeStatusDesign5.measureText(dateText)
            val dateHeight = mClockPaintTimeStatusDesign5.descent() + mClockPaintTimeStatusDesign5.ascent()
            canvas.drawText(dateText, (width - dateWidth) / 2, ((height - viewSize) / 2 + dateMarginTopDesign5).toFloat(), mClockPaintTimeStatusDesign5)
        }

        if (isDesign6Showing) {
            // Apply the typeface to Design 6 paints
            mClockPaintTimeHourDesign6.typeface = typeface
            // Hour and minutes are separate strings, so each can have its own size and offset: the
            // hour sits 60 px left of centre, and the minutes and day sit 110 px right of it.
            val timeText = SimpleDateFormat("HH", Locale.getDefault()).format(Calendar.getInstance().time)
            val timeWidth = mClockPaintTimeHourDesign6.measureText(timeText)
            val timeHeight = mClockPaintTimeHourDesign6.descent() + mClockPaintTimeHourDesign6.ascent()
            // Centring uses the string's own width before the shift, so with a proportional font
            // the hour's left edge moves as the digit widths change.
            canvas.drawText(timeText, (width - timeWidth) / 2 - 60, ((height - viewSize) / 2 + timeHourMarginTopDesign6).toFloat(), mClockPaintTimeHourDesign6)

            mClockPaintTimeMinuteDesign6.typeface = typeface
            val timeMinuteText = SimpleDateFormat("mm", Locale.getDefault()).format(Calendar.getInstance().time)
            val timeMinuteWidth = mClockPaintTimeMinuteDesign6.measureText(timeMinuteText)
            val timeMinuteHeight = mClockPaintTimeMinuteDesign6.descent() + mClockPaintTimeMinuteDesign6.ascent()
            canvas.drawText(timeMinuteText, (width - timeMinuteWidth) / 2 + 110, ((height - viewSize) / 2 + timeMinuteMarginTopDesign6).toFloat(), mClockPaintTimeMinuteDesign6)

            mClockPaintDayDesign6.typeface = typeface
            val dayText = SimpleDateFormat("EE", Locale.getDefault()).format(Calendar.getInstance().time)
            val dayWidth = mClockPaintDayDesign6.measureText(dayText)
            val dayHeight = mClockPaintDayDesign6.descent() + mClockPaintDayDesign6.ascent()
            canvas.drawText(dayText, (width - dayWidth) / 2 + 110, ((height - viewSize) / 2 + dayMarginTopDesign6).toFloat(), mClockPaintDayDesign6)
        }

        if (isDesign7Showing) {
            // Apply the typeface to Design 7 paints
            mClockPaintTimeDesign7.typeface = typeface
            // Time is pulled 80 px left and the AM/PM marker 100 px right of centre on the same
            // baseline (200), so the two read as one row.
            val timeText = SimpleDateFormat("h:mm", Locale.getDefault()).format(Calendar.getInstance().time)
            val timeWidth = mClockPaintTimeDesign7.measureText(timeText)
            val timeHeight = mClockPaintTimeDesign7.descent() + mClockPaintTimeDesign7.ascent()
            canvas.drawText(timeText, (width - timeWidth) / 2 - 80, ((height - viewSize) / 2 + timeMarginTopDesign7).toFloat(), mClockPaintTimeDesign7)

            mClockPaintTimeStatusDesign7.typeface = typeface
            val timeStatusText = SimpleDateFormat("aa", Locale.getDefault()).format(Calendar.getInstance().time)
            val timeStatusWidth = mClockPaintTimeStatusDesign7.measureText(timeStatusText)
            val timeStatusHeight = mClockPaintTimeStatusDesign7.descent() + mClockPaintTimeStatusDesign7.ascent()
            canvas.drawText(timeStatusText, (width - timeStatusWidth) / 2 + 100, ((height - viewSize) / 2 + timeStatusMarginTopDesign7).toFloat(), mClockPaintTimeStatusDesign7)

            mClockPaintDateDesign7.typeface = typeface
            val dayText = SimpleDateFormat("EEEE", Locale.getDefault()).format(Calendar.getInstance().time)
            val dayWidth = mClockPaintDateDesign7.measureText(dayText)
            val dayHeight = mClockPaintDateDesign7.descent() + mClockPaintDateDesign7.ascent()
            canvas.drawText(dayText, (width - dayWidth) / 2, ((height - viewSize) / 2 + dayMarginTopDesign7).toFloat(), mClockPaintDateDesign7)

            mClockPaintDateDesign7.typeface = typeface
            // The spaces inside the pattern are literal text that separates day and month;
            // measureText counts them, so the pair is centred as one block.
            val dateText = SimpleDateFormat(" dd       MMM", Locale.getDefault()).format(Calendar.getInstance().time)
            val dateWidth = mClockPaintDateDesign7.measureText(dateText)
            val dateHeight = mClockPaintDateDesign7.descent() + mClockPaintDateDesign7.ascent()
            canvas.drawText(dateText, (width - dateWidth) / 2, ((height - viewSize) / 2 + dateMarginTopDesign7).toFloat(), mClockPaintDateDesign7)
        }
    }

    /**
     * Selects the layout by its number as a string, "1" to "7". Any other value still clears every
     * flag but skips invalidate, so the previous layout stays on screen until the next redraw;
     * after that only the black fill and the dial remain.
     */
    fun showingDigitalClock(design: String) {
        // Reset all design flags to false
        resetAllDesignFlags()

        // Set the specific design flag based on user selection
        when (design) {
            "1" -> {
                isDesign1Showing = true
                invalidate()
            }
            "2" -> {
                isDesign2Showing = true
                invalidate()
            }
            "3" -> {
                isDesign3Showing = true
                invalidate()
            }
            "4" -> {
                isDesign4Showing = true
                invalidate()
            }
            "5" -> {
                isDesign5Showing = true
                invalidate()
            }
            "6" -> {
                isDesign6Showing = true
                invalidate()
            }
            "7" -> {
                isDesign7Showing = true
                invalidate()
            }
        }
    }

    /**
     * Clearing all seven flags before setting one means at most one layout draws after a
     * selection.
     */
    private fun resetAllDesignFlags() {
        isDesign1Showing = false
        isDesign2Showing = false
        isDesign3Showing = false
        isDesign4Showing = false
        isDesign5Showing = false
        isDesign6Showing = false
        isDesign7Showing = false
    }

    /**
     * Pinch zoom: each callback multiplies in the detector's ratio since the last handled event,
     * so the zoom compounds across the gesture.
     */
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleFactor *= detector.scaleFactor
            // Clamps the zoom to 0.1..5; for example, 4 x 1.5 = 6 becomes 5, and 0.2 x 0.4 = 0.08
            // becomes 0.1.
            scaleFactor = scaleFactor.coerceAtMost(5f).coerceAtLeast(0.1f)
            ClockObject.scaleFactor = scaleFactor // Save scale factor to singleton
            invalidate()
            // Returning true marks the event as handled, so the detector measures the next ratio
            // from this event instead of accumulating from an earlier one.
            return true
        }
    }

    /**
     * onDraw re-bounds the dial to the centred square on every frame, so the drawable's own
     * intrinsic size does not matter.
     */
    fun setDial(drawable: Drawable) {
        mDial = drawable
        invalidate()
    }

    /**
     * Stores only the path; onDraw builds the typeface from it.
     */
    fun setFont(font: String) {
        this.font = font // Store the font path
        invalidate()
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and some colour names, and throws
     * IllegalArgumentException otherwise. The first call throws before any paint is changed, so a
     * bad string leaves every colour as it was.
     */
    fun setColor(newColor: String) { // Expects a color string for Color.parseColor
        mClockPaintTimeDesign1.color = Color.parseColor(newColor)
        mClockPaintDateDesign1.color = Color.parseColor(newColor)
        mClockPaintDayDesign1.color = Color.parseColor(newColor)

        mClockPaintTimeDesign2.color = Color.parseColor(newColor)
        mClockPaintTimeStatusDesign2.color = Color.parseColor(newColor)
        mClockPaintDateDesign2.color = Color.parseColor(newColor)

        mClockPaintTimeDesign3.color = Color.parseColor(newColor)
        mClockPaintTimeStatusDesign3.color = Color.parseColor(newColor)
        mClockPaintDateDesign3.color = Color.parseColor(newColor)

        mClockPaintTimeDesign4.color = Color.parseColor(newColor)
        mClockPaintDateDesign4.color = Color.parseColor(newColor)
        mClockPaintDayDesign4.color = Color.parseColor(newColor)

        mClockPaintTimeDesign5.color = Color.parseColor(newColor)
        mClockPaintTimeStatusDesign5.color = Color.parseColor(newColor)
        mClockPaintDateDesign5.color = Color.parseColor(newColor)

        mClockPaintTimeHourDesign6.color = Color.parseColor(newColor)
        mClockPaintTimeMinuteDesign6.color = Color.parseColor(newColor)
        mClockPaintDayDesign6.color = Color.parseColor(newColor)

        mClockPaintTimeDesign7.color = Color.parseColor(newColor)
        mClockPaintTimeStatusDesign7.color = Color.parseColor(newColor)
        mClockPaintDateDesign7.color = Color.parseColor(newColor)
        invalidate() // Invalidate after setting all colors
    }

}
