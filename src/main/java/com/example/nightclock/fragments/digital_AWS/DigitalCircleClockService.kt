package com.example.nightclock.fragments.digital_AWS

import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder

import androidx.core.content.ContextCompat

import com.example.nightclock.fragments.analog.CustomizeAnalogClockFragment
import com.example.nightclock.utils.ClockObject

/**
 * Live wallpaper for the ring clock chosen in CustomizeDigitalCircleNextFragment. The drawing is
 * DigitalCircleClockView's own: the engine builds one, lays it out at the surface size and draws
 * it onto the surface canvas.
 */
class DigitalCircleClockService : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return DigitalCircleClockEngine()
    }

    /**
     * Each engine takes the ring, text style, font, colour, scale and offset from ClockObject
     * once, in onCreate. CustomizeDigitalCircleNextFragment resets the scale and offset in its
     * onDestroy, after the picker has created the engine, so later changes do not reach an
     * existing engine.
     */
    inner class DigitalCircleClockEngine : Engine() {

        private lateinit var clockView: DigitalCircleClockView
        private var holder: SurfaceHolder? = null
        private var visible = false
        private val handler = Handler(Looper.getMainLooper())
        private var scaleFactor = 1f
        private var translateX = 0f
        private var translateY = 0f

        private val drawRunnable = Runnable {
            draw()
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            holder = surfaceHolder
            clockView = DigitalCircleClockView(applicationContext, null)

            // Values never chosen (0 or "") leave the view's own defaults: its ring, design 5,
            // Inika-Bold and white text.
            if (ClockObject.digitalCircleDial != 0) {
                ContextCompat.getDrawable(this@DigitalCircleClockService, ClockObject.digitalCircleDial)?.let { clockView.setDial(it) }
            }
            if (ClockObject.showingDigitalCircleStyle.isNotEmpty()) {
                clockView.showingDigitalClock(ClockObject.showingDigitalCircleStyle)
            }
            if (ClockObject.digitalCircleFontStyle.isNotEmpty()) {
                clockView.setFont(ClockObject.digitalCircleFontStyle)
            }
            clockView.setColor(ClockObject.digitalCircleTextColor.ifEmpty { "#FFFFFF" })

            scaleFactor = ClockObject.scaleFactor
            translateX = ClockObject.translateX
            translateY = ClockObject.translateY
        }

        override fun onDestroy() {
            super.onDestroy()
            handler.removeCallbacks(drawRunnable)
        }

        /**
         * Becoming visible draws at once and starts the minute loop; hiding stops it. Outside
         * preview, the wallpaper is reported as set every time it becomes visible.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) {
                draw()
            } else {
                handler.removeCallbacks(drawRunnable)
            }
            if (!isPreview && visible) {
                CustomizeAnalogClockFragment.isWallpaperChanged = true
            }
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            this.holder = holder
            // The view gets the surface size here. Without it, the view would draw at zero size.
            clockView.layout(0, 0, width, height)
            draw()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            visible = false
            handler.removeCallbacks(drawRunnable)
        }

        private fun draw() {
            val holder = holder ?: return
            var canvas: Canvas? = null
            try {
                // lockCanvas returns null while the surface is not ready; that frame is skipped.
                canvas = holder.lockCanvas()
                if (canvas != null) {
                    try {
                        canvas.drawColor(Color.BLACK)
                        // Same order as DigitalCircleClockView: scale about the centre, then the
                        // offset.
                        canvas.scale(scaleFactor, scaleFactor, canvas.width / 2f, canvas.height / 2f)
                        canvas.translate(translateX, translateY)
                        clockView.draw(canvas)
                    } catch (e: Exception) {
                        Log.d("DigitalCircleClock", e.toString())
                    }
                }
            } finally {
                if (canvas != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas)
                    } catch (e: Exception) {
                        Log.d("DigitalCircleClock", e.toString())
                    }
                }
            }
            // The designs show hours and minutes at most, so the next frame is due at the next minute.
            handler.removeCallbacks(drawRunnable)
            if (visible) {
                handler.postDelayed(drawRunnable, MINUTE_MILLIS - System.currentTimeMillis() % MINUTE_MILLIS)
            }
        }
    }

    companion object {
        private const val MINUTE_MILLIS = 60_000L
    }
}
