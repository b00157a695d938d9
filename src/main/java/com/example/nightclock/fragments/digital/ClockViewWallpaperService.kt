package com.example.nightclock.fragments.digital

import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import android.view.View

import com.example.nightclock.fragments.analog.CustomizeAnalogClockFragment
import com.example.nightclock.utils.ClockObject

/**
 * Live wallpaper drawn by a clock view of the app: the engine builds the view from ClockObject
 * (createClockView), lays it out at the surface size and draws it onto the surface canvas.
 */
abstract class ClockViewWallpaperService : WallpaperService() {

    /**
     * Builds the clock view with the choices ClockObject holds now.
     */
    abstract fun createClockView(): View

    override fun onCreateEngine(): Engine {
        return ClockViewEngine()
    }

    /**
     * Each engine takes its view, scale and offset from ClockObject once, in onCreate. The
     * customise screens reset the scale and offset in their onDestroy, after the picker has
     * created the engine, so later changes do not reach an existing engine.
     */
    inner class ClockViewEngine : Engine() {

        private lateinit var clockView: View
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
            clockView = createClockView()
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
                        // Same order as the clock views: scale about the centre, then the offset.
                        canvas.scale(scaleFactor, scaleFactor, canvas.width / 2f, canvas.height / 2f)
                        canvas.translate(translateX, translateY)
                        clockView.draw(canvas)
                    } catch (e: Exception) {
                        Log.d("ClockViewWallpaper", e.toString())
                    }
                }
            } finally {
                if (canvas != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas)
                    } catch (e: Exception) {
                        Log.d("ClockViewWallpaper", e.toString())
                    }
                }
            }
            // The clocks show hours and minutes at most, so the next frame is due at the next minute.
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
