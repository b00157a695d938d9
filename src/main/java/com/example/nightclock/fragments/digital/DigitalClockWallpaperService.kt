package com.example.nightclock.fragments.digital

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder

import androidx.core.content.ContextCompat

import com.example.nightclock.fragments.analog.CustomizeAnalogClockFragment
import com.example.nightclock.model.DigitalClockSealedModel
import com.example.nightclock.utils.ClockObject

/**
 * Live wallpaper for the digital clock chosen in CustomizeDigitalClockFragment. The drawing is
 * DigitalClockView's own: the engine builds one, lays it out at the surface size and draws it onto
 * the surface canvas.
 */
class DigitalClockWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return DigitalClockEngine()
    }

    /**
     * Each engine takes the layers, font, colour, AM/PM, sizes, scale and offset from ClockObject
     * once, in onCreate. CustomizeDigitalClockFragment resets the scale and offset in its onDestroy,
     * after the picker has created the engine, so later changes do not reach an existing engine.
     */
    inner class DigitalClockEngine : Engine() {

        private lateinit var clockView: DigitalClockView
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
            clockView = DigitalClockView(applicationContext, null)

            // Offline models give drawable ids and online models file paths, as in the customise
            // screen. With no model the view keeps its default layers.
            when (val model = ClockObject.digitalClockSealedModel) {
                is DigitalClockSealedModel.DigitalOffLineModel -> {
                    ContextCompat.getDrawable(this@DigitalClockWallpaperService, model.layerOne)?.let { clockView.setImage1Image(it) }
                    ContextCompat.getDrawable(this@DigitalClockWallpaperService, model.layerTwo)?.let { clockView.setImage2Image(it) }
                }
                is DigitalClockSealedModel.DigitalOnlineModel -> {
                    Drawable.createFromPath(model.layerOne)?.let { clockView.setImage1Image(it) }
                    Drawable.createFromPath(model.layerTwo)?.let { clockView.setImage2Image(it) }
                }
                null -> {}
            }
            clockView.setfont(ClockObject.digitalFont)
            // digitalColor stays "" until a colour is chosen; the text is then white.
            clockView.setColor(ClockObject.digitalColor.ifEmpty { "#FFFFFF" })
            clockView.clockStatus(ClockObject.isShowingTimeStatus)
            clockView.setSize(ClockObject.textSize, ClockObject.viewSize, ClockObject.viewMarginTop)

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
                        // Same order as DigitalClockView: scale about the centre, then the offset.
                        canvas.scale(scaleFactor, scaleFactor, canvas.width / 2f, canvas.height / 2f)
                        canvas.translate(translateX, translateY)
                        clockView.draw(canvas)
                    } catch (e: Exception) {
                        Log.d("DigitalClockWallpaper", e.toString())
                    }
                }
            } finally {
                if (canvas != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas)
                    } catch (e: Exception) {
                        Log.d("DigitalClockWallpaper", e.toString())
                    }
                }
            }
            // The time shows hours and minutes only, so the next frame is due at the next minute.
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
