/*
 * Draws an analog clock as a View: a full-screen background bitmap, then a dial and three hand
 * bitmaps rotated about a centre point. The constructor stretches the background to the screen
 * size and keeps the dial and hand sources unscaled. config stores the position, time, paint,
 * colours and second-hand flag, rescales the four sources when the size changes, and starts
 * refresh posts. onDraw does nothing until config has supplied a paint; it then clamps the centre
 * into the padded area and draws the layers in order. Detaching from the window recycles the
 * background and the scaled bitmaps.
 */
package com.example.nightclock.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.util.Calendar;
import java.util.Date;

public class AnalogClock extends View {

    /**
     * Copies made by config, each a size-by-size square, that onDraw draws; null after
     * recycleBitmaps until config runs again.
     */
    private Bitmap clockDialScaled;
    private Bitmap hourHandScaled;
    private Bitmap minuteHandScaled;
    private Bitmap secondHandScaled;

    /**
     * bg holds the screen-sized copy made in the constructor; the other four are kept at source
     * size so config can rescale them for any size.
     */
    private Bitmap bg, clockDial, hourHand, minuteHand, secondHand;

    /**
     * -1 means no scaled set exists, so the first config scales whatever size it gets.
     */
    private int sizeScaled = -1;

    private int[] colors;

    /**
     * Clock centre in canvas pixels; onDraw may move it so the whole dial stays inside the
     * padding.
     */
    private float x;
    private float y;
    /**
     * Half of the scaled side, used both to centre the bitmaps and to clamp the centre.
     */
    private int radius;
    private Paint paint;
    private Calendar cal = Calendar.getInstance();
    private boolean displayHandSec;

    public AnalogClock(Context context, Bitmap bg, Bitmap clockDial, Bitmap hourHand, Bitmap minuteHand, Bitmap secondHand) {
        super(context);
        this.bg = scaleBitmapToFullScreen(context, bg);
        this.clockDial = clockDial;
        this.hourHand = hourHand;
        this.minuteHand = minuteHand;
        this.secondHand = secondHand;
    }

    /**
     * Returns the bitmap stretched to exactly the screen width and the height worked out below,
     * ignoring aspect ratio.
     */
    public static Bitmap scaleBitmapToFullScreen(Context context, Bitmap bitmap) {
        int screenWidth;
        int screenHeight;

        // Height here is the window bounds height minus the bottom system-bar inset, counted even
        // when the bars are hidden; for example 2400 minus 126 gives 2274.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Use the new API for devices running Android 11 and above
            WindowManager windowManager = context.getSystemService(WindowManager.class);
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            Rect bounds = metrics.getBounds();
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            screenWidth = bounds.width();
            screenHeight = bounds.height() - insets.bottom;
        } else {
            // Use the conventional way for older Android versions
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

            // Calculate status bar and navigation bar heights
            int statusBarHeight = 0;
            // Framework dimensions are looked up by name; if a name is absent the id is 0 and that
            // bar counts as 0 pixels.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }

            int navigationBarHeight = 0;
            resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                navigationBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }

            // Screen height including the status and navigation bars
            screenWidth = displayMetrics.widthPixels;
            // Adds both bar heights to the reported display height, so this branch can produce a
            // taller target than the branch above.
            screenHeight = displayMetrics.heightPixels + statusBarHeight + navigationBarHeight;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        int outWidth = bitmap.getWidth();
        int outHeight = bitmap.getHeight();
        int scaleFactor = 1;

        while (outWidth / scaleFactor > screenWidth || outHeight / scaleFactor > screenHeight) {
            scaleFactor *= 2;
        }

        options.inSampleSize = scaleFactor;
        options.inJustDecodeBounds = false;

        try {
            // Filtering is off, so scaling picks nearest pixels; if memory runs out a 1-by-1
            // bitmap is returned instead of null.
            return Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, false);
        } catch (OutOfMemoryError e) {
            return Bitmap.createScaledBitmap(bitmap, 1, 1, false);
        }
    }

    /**
     * Values stored here are read by the next onDraw; the time is copied into the calendar, so
     * later changes to the Date do not move the hands.
     */
    public void config(float xPos, float yPos, int size, Date timeToDisplay, Paint paint,
                       int[] colors, boolean displayHandSec) {
        x = xPos;
        y = yPos;
        this.paint = paint;
        this.colors = colors;
        this.displayHandSec = displayHandSec;
        cal.setTime(timeToDisplay);

        if (size != sizeScaled) {
            // Each source is stretched into a size-by-size square, so hand images must point from
            // their own centre, which becomes the rotation pivot.
            clockDialScaled = Bitmap.createScaledBitmap(clockDial, size, size, false);
            hourHandScaled = Bitmap.createScaledBitmap(hourHand, size, size, false);
            minuteHandScaled = Bitmap.createScaledBitmap(minuteHand, size, size, false);
            secondHandScaled = Bitmap.createScaledBitmap(secondHand, size, size, false);

            // Integer halving, e.g. size 495 gives radius 247.
            radius = size / 2;
            sizeScaled = size;
        }
        Log.d("size", "" + size);
        startClockRefresh();
    }

    /**
     * Requests a redraw now, then every 1000 ms; each delayed run invalidates and calls this
     * method again, which schedules the next run.
     */
    private void startClockRefresh() {
        postInvalidate();

        // refresh each seconds
        postDelayed(() -> {
            invalidate();
            startClockRefresh();
        }, 1000);
    }

    /**
     * Nulling each field after recycle, plus the isRecycled check, keeps a second call from
     * recycling twice. The unscaled sources are left alone, and the next config scales again.
     */
    private void recycleBitmaps() {
        sizeScaled = -1;
        if (bg != null && !bg.isRecycled()) {
            bg.recycle();
            bg = null;
        }
        if (clockDialScaled != null && !clockDialScaled.isRecycled()) {
            clockDialScaled.recycle();
            clockDialScaled = null;
        }
        if (hourHandScaled != null && !hourHandScaled.isRecycled()) {
            hourHandScaled.recycle();
            hourHandScaled = null;
        }
        if (minuteHandScaled != null && !minuteHandScaled.isRecycled()) {
            minuteHandScaled.recycle();
            minuteHandScaled = null;
        }
        if (secondHandScaled != null && !secondHandScaled.isRecycled()) {
            secondHandScaled.recycle();
            secondHandScaled = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases bitmap memory once the view has left its window; a later config rescales the
        // dial and hands from the kept sources.
        recycleBitmaps();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) return;

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        int centerX = width / 2;

        // A centre x of exactly 0 is taken as unset and replaced by the horizontal centre; y has
        // no such default.
        if (x == 0f) {
            x = centerX;
        }

        int xMin = this.getPaddingLeft();
        int yMin = this.getPaddingTop();
        int xMax = width - this.getPaddingRight();
        int yMax = height - this.getPaddingBottom();

        // Keeps the dial inside the padded area, e.g. width 1080, no padding, radius 247 and x 100
        // gives 100 - 247 < 0, so x becomes 247.
        if (x - radius < xMin) {
            x = xMin + radius;
        } else if (x + radius > xMax) {
            x = xMax - radius;
        }

        if (y - radius < yMin) {
            y = yMin + radius;
        } else if (y + radius > yMax) {
            y = yMax - radius;
        }

        try {
            // The background is drawn at the top-left without scaling; once it has been recycled
            // and nulled the canvas is filled with black.
            if (bg != null) {
                canvas.drawBitmap(bg, 0, 0, null);
            } else {
                canvas.drawColor(Color.BLACK);
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

        try {
            canvas.drawBitmap(clockDialScaled, x - radius, y - radius, null);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

        // Hands use the calendar time stored by the last config, not the current clock.
        float sec = cal.get(Calendar.SECOND);
        float min = cal.get(Calendar.MINUTE);
        float hr = cal.get(Calendar.HOUR_OF_DAY);

        paint.setColor(colors[0]);

        // Places the square so its centre sits on (x, y); top reduces to y minus half the height,
        // with the half rounded down as an int.
        float left = x - hourHandScaled.getWidth() / 2;
        float top = y - hourHandScaled.getHeight() + hourHandScaled.getHeight() / 2;

        canvas.save();
        // 30 degrees per hour plus 0.5 per minute, e.g. 15:30 gives 450 + 15 = 465, the same
        // position as 105 degrees; rotation is about the clock centre.
        canvas.rotate(hr * 30 + min * .5f, x, y);
        try {
            canvas.drawBitmap(hourHandScaled, left, top, null);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        canvas.restore();



        paint.setColor(colors[1]);

        left = x - minuteHandScaled.getWidth() / 2;
        top = y - minuteHandScaled.getHeight() + minuteHandScaled.getHeight() / 2;

        canvas.save();
        // 6 degrees per minute plus 0.1 per second, e.g. 30 min 30 s gives 183 degrees.
        canvas.rotate(min * 6 + sec * .1f, x, y);
        try {
            canvas.drawBitmap(minuteHandScaled, left, top, null);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        canvas.restore();

        if (displayHandSec) {
            paint.setColor(colors[2]);

            left = x - secondHandScaled.getWidth() / 2;
            top = y - secondHandScaled.getHeight() + secondHandScaled.getHeight() / 2;

            canvas.save();
            // 6 degrees per whole second, so this hand jumps rather than sweeping.
            canvas.rotate(6 * sec, x, y);
            try {
                canvas.drawBitmap(secondHandScaled, left, top, null);
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
            canvas.restore();
        }
    }
}
