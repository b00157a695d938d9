/*
 * Runs a live wallpaper whose engine paints a flat background colour and an AnalogClock view onto
 * the wallpaper surface. The engine constructor reads the second-hand preference, picks dial and
 * hand bitmaps from the shared ClockObject model, builds the clock and posts the first frame. Each
 * frame locks the surface canvas, configures the clock with the current time and draws it, then
 * reposts itself every 200 ms while visible. Visibility, surface and preference callbacks start or
 * stop that loop and update the centre default and the second-hand flag.
 */
package com.example.nightclock.service;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.solvafen.analog.neonclock.nightclock.R;
import com.example.nightclock.fragments.analog.CustomizeAnalogClockFragment;
import com.example.nightclock.model.AnalogClockSealedModel;
import com.example.nightclock.utils.ClockObject;

import java.util.Date;

public class ClockWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new ClockWallpaperEngine();
    }

    private class ClockWallpaperEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

        private Paint paint;
        /**
         * Created on the thread that builds the engine; drawRunner and all reposts run on that
         * thread's looper.
         */
        private final Handler handler = new Handler();
        private final Runnable drawRunner = new Runnable() {
            @Override
            public void run() {
                draw();
            }
        };
        /**
         * Passed to the clock, which sets them on the paint in order: hour, minute, second.
         */
        private int[] colors = {Color.RED, Color.BLUE, 0xffa2bc13};
        private AnalogClock clock;
        private int width;
        private int height;
        private boolean visible = true;
        private SharedPreferences prefs;
        private boolean displayHandSec;
        /**
         * Boxed last-touch position from ClockObject; both being 0 means no position, and
         * draw(Canvas) then uses the surface centre.
         */
        private Float x, y;
        private int bgColor;

        public ClockWallpaperEngine() {

            super();

            prefs = PreferenceManager.getDefaultSharedPreferences(ClockWallpaperService.this);
            prefs.registerOnSharedPreferenceChangeListener(this);

            // A missing key counts as true, so the second hand shows by default.
            displayHandSec = prefs.getBoolean("displayHandSec", true);

            // Paint object for drawing with
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5);

            bgColor = Color.parseColor("#121424");

            // create the analog clock
            if (ClockObject.analogClockSealedModel instanceof AnalogClockSealedModel.AnalogOffLineModel) {
                clock = new AnalogClock(getApplicationContext(),
                        getBitmapFromResource(ClockObject.INSTANCE.getBackgroundImage()),
                        getBitmapFromResource(((AnalogClockSealedModel.AnalogOffLineModel) ClockObject.analogClockSealedModel).getDial()),
                        getBitmapFromResource(((AnalogClockSealedModel.AnalogOffLineModel) ClockObject.analogClockSealedModel).getHour()),
                        getBitmapFromResource(((AnalogClockSealedModel.AnalogOffLineModel) ClockObject.analogClockSealedModel).getMinute()),
                        getBitmapFromResource(((AnalogClockSealedModel.AnalogOffLineModel) ClockObject.analogClockSealedModel).getSecond()));
            } else if (ClockObject.analogClockSealedModel instanceof AnalogClockSealedModel.AnalogOnlineModel) {
                clock = new AnalogClock(getApplicationContext(),
                        getBitmapFromResource(ClockObject.INSTANCE.getBackgroundImage()),
                        getBitmapFromPath(((AnalogClockSealedModel.AnalogOnlineModel) ClockObject.analogClockSealedModel).getDial()),
                        getBitmapFromPath(((AnalogClockSealedModel.AnalogOnlineModel) ClockObject.analogClockSealedModel).getHour()),
                        getBitmapFromPath(((AnalogClockSealedModel.AnalogOnlineModel) ClockObject.analogClockSealedModel).getMinute()),
                        getBitmapFromPath(((AnalogClockSealedModel.AnalogOnlineModel) ClockObject.analogClockSealedModel).getSecond()));
            } else {
                clock = new AnalogClock(getApplicationContext(),
                        getBitmapFromResource(ClockObject.INSTANCE.getBackgroundImage()),
                        getBitmapFromResource(R.drawable.wheel_three_dail),
                        getBitmapFromResource(R.drawable.wheel_three_hour),
                        getBitmapFromResource(R.drawable.wheel_three_minute),
                        getBitmapFromResource(R.drawable.wheel_three_second));
            }

            x = ClockObject.INSTANCE.getAnalogLastTouchX();
            y = ClockObject.INSTANCE.getAnalogLastTouchY();

            // start the draw loop
            handler.post(drawRunner);
        }

        private void recycleBitmap(Bitmap bitmap) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

        public Bitmap getBitmapFromPath(String filepath) {
            return BitmapFactory.decodeFile(filepath);
        }

        public Bitmap getBitmapFromResource(int resource) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves both dimensions, e.g. 1000 by 1000 decodes to 500 by 500,
            // a quarter of the pixels.
            options.inSampleSize = 2;
            return BitmapFactory.decodeResource(getResources(), resource, options);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                handler.post(drawRunner);
            } else {
                handler.removeCallbacks(drawRunner);
            }

            // Outside preview, becoming visible sets the flag on the customisation fragment's
            // companion.
            if (!isPreview()) {
                if (visible) {
                    onWallpaperSet();
                }
            }
        }

        private void onWallpaperSet() {
            CustomizeAnalogClockFragment.Companion.setWallpaperChanged(true);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);

            this.visible = false;
            // Stops the frame loop, and the listener is unregistered so preference changes no
            // longer reach this engine.
            handler.removeCallbacks(drawRunner);

            prefs.unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format,
                                     int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // Kept for the centre default in draw(Canvas).
            this.width = width;
            this.height = height;
        }

        private void draw() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = null;
            try {
                // lockCanvas can return null when the surface is not ready; that frame is skipped
                // but the next is still scheduled below.
                canvas = holder.lockCanvas();
                if (canvas != null) {
                    try {
                        draw(canvas);
                    } catch (Exception e) {
                        Log.d("test", e.toString());
                    }
                }
            } finally {
                if (canvas != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        Log.d("test", e.toString());
                    }
                }
            }

            // cancel the previous event checks and queue the next one
            handler.removeCallbacks(drawRunner);
            if (visible) {
                handler.postDelayed(drawRunner, 200);
            }
        }

        private void draw(Canvas canvas) {

            canvas.drawColor(bgColor);

            if (x == 0f && y == 0f) {
                // E.g. a 1080 by 2340 surface puts the centre at (540, 1170); until
                // onSurfaceChanged runs the sizes are 0.
                x = (float) (width / 2);
                y = (float) (height / 2);
            }

            final float scale = getResources().getDisplayMetrics().density;
            // Converts 180 dp to pixels, e.g. density 2.75 gives 495 + 0.6 = 495.6, truncated to
            // 495.
            int clockSizePx = (int) (180 * scale + 0.6f); // dp to pixels

            // Called every frame with the current time; the size stays the same between frames, so
            // config does not rescale after the first call.
            clock.config(x, y, clockSizePx, new Date(), paint, colors, displayHandSec);
            try {
                // The clock is never attached to a window, so View.draw renders it straight onto
                // the surface canvas through its onDraw.
                clock.draw(canvas);
            } catch (Exception e) {
                Log.d("test", e.toString());
            }
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Other keys are ignored; the new flag reaches the clock at the next config call.
            if ("displayHandSec".equals(key)) {
                displayHandSec = sharedPreferences.getBoolean("displayHandSec", true);
            }
        }
    }
}
