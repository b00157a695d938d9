/*
 * Draws the animated clock as a live wallpaper. Each engine builds an off-screen
 * AnalogClockUpdated in onCreate from the resource ids, scale and offsets held in ClockObject, so
 * later changes there reach only engines created afterwards. While visible it redraws through a
 * Handler about every 16 ms; hiding, surface destruction or engine destruction cancels the pending
 * frame. Becoming visible outside preview sets CustomizeAnalogClockFragment.isWallpaperChanged.
 */
package com.example.nightclock.fragments.animated

import android.graphics.Canvas
import android.graphics.Movie
import android.os.Handler
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder

import androidx.core.content.ContextCompat

import com.example.nightclock.fragments.analog.CustomizeAnalogClockFragment
import com.example.nightclock.utils.ClockObject

class MyWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return MyWallpaperEngine()
    }

    inner class MyWallpaperEngine : Engine() {

        private lateinit var clockView: AnalogClockUpdated
        private var visible = false
        /**
         * Handler() binds to the looper of the thread creating the engine, so drawRunnable runs on
         * that thread.
         */
        private val handler = Handler()
        private var scaleFactor = 1f
        private var translateX = 0f
        private var translateY = 0f

        private val drawRunnable = Runnable {
            draw()
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            clockView = AnalogClockUpdated(applicationContext)

            changeClock(
                ClockObject.clockModel.movie,
                ClockObject.clockModel.dial,
                ClockObject.clockModel.hour,
                ClockObject.clockModel.minute,
                ClockObject.clockModel.second
            )

            scaleFactor = ClockObject.scaleFactorAnimated
            translateX = ClockObject.translateXAnimated
            translateY = ClockObject.translateYAnimated

        }

        override fun onDestroy() {
            super.onDestroy()
            handler.removeCallbacks(drawRunnable)
        }

        /**
         * Preview engines also reach this method but never set the flag; only the installed
         * wallpaper does.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) {
                draw()
            } else {
                handler.removeCallbacks(drawRunnable)
            }
            if (!isPreview && visible) {
                onWallpaperSet()
            }
        }

        private fun onWallpaperSet() {
            // Notify the fragment that the wallpaper has been set
            CustomizeAnalogClockFragment.isWallpaperChanged = true
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            // The view is never attached to a window, so this call is what gives it the surface's
            // size before drawing.
            clockView.layout(0, 0, width, height)
            draw()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            visible = false
            handler.removeCallbacks(drawRunnable)
        }

        /**
         * Scaling pivots on the canvas centre and the translation is in scaled units: with
         * scaleFactor 2 and translateX 10 on a 1080-wide canvas, the clock grows about x = 540 and
         * shifts 20 pixels right.
         */
        private fun draw() {
            val holder = surfaceHolder
            var canvas: Canvas? = null
            try {
                // lockCanvas can return null when the surface is unavailable; then nothing is
                // drawn, but the next frame is still scheduled if visible.
                canvas = holder.lockCanvas()
                if (canvas != null) {
                    canvas.scale(scaleFactor, scaleFactor, canvas.width / 2f, canvas.height / 2f)
                    canvas.translate(translateX, translateY)
                }
                if (canvas != null) {
                    clockView.onTimeChanged()
                    clockView.draw(canvas)
                }
            } finally {
                // Posting in finally releases the surface even if drawing throws; a posting
                // failure is only logged.
                if (canvas != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas)
                    } catch (e: Exception) {
                        Log.d("Error", e.toString())
                    }
                }
            }
            // Clearing first keeps at most one frame queued even when draw is also called from
            // onVisibilityChanged or onSurfaceChanged; 16 ms gives roughly 60 frames per second.
            handler.removeCallbacks(drawRunnable)
            if (visible) {
                handler.postDelayed(drawRunnable, 16)
            }
        }

        /**
         * Unlike the fragment's version, any failure is caught and logged, so setters after the
         * failing step are skipped and those parts stay unset.
         */
        private fun changeClock(movie: Int, dial: Int, hour: Int, minute: Int, second: Int) {

            try {
                val gifMovie = resources.openRawResource(movie).use { Movie.decodeStream(it) }

                clockView.setDialMovie(gifMovie)

                val dialDrawable = ContextCompat.getDrawable(this@MyWallpaperService, dial)
                clockView.setDialDrawable(dialDrawable!!)

                val hourHand = ContextCompat.getDrawable(this@MyWallpaperService, hour)
                clockView.setHourHandDrawable(hourHand!!)

                val minuteHand = ContextCompat.getDrawable(this@MyWallpaperService, minute)
                clockView.setMinuteHandDrawable(minuteHand!!)

                val secondHand = ContextCompat.getDrawable(this@MyWallpaperService, second)
                clockView.setSecondHandDrawable(secondHand!!)
            } catch (e: Exception) {
                Log.d("Error", e.toString())
            }
        }
    }
}
