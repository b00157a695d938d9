// Stand-in for com.lukedeighton.wheelview.WheelView (the wheel view library is not served by any registry here).
package com.lukedeighton.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lukedeighton.wheelview.adapter.WheelAdapter;
import com.solvafen.analog.neonclock.nightclock.R;

/**
 * A wheel of items: the adapter's drawables sit on a circle around the centre of the view, a drag
 * turns the wheel, and the item that comes to rest at the selection angle is the selected one.
 * When the finger is lifted the wheel settles on the nearest item.
 *
 * <p>Layout attributes (declare-styleable WheelView): {@code repeatItems} (the items repeat
 * endlessly around the wheel; otherwise the wheel stops at the first and the last item),
 * {@code wheelItemCount} (item places around the whole circle, default the adapter's count),
 * {@code wheelRadius} and {@code wheelItemRadius} (default: fitted to the view) and
 * {@code selectionAngle} (degrees clockwise from the top, default 0).
 *
 * <p>Angles are in degrees, clockwise. A new adapter starts at angle 0 with item 0 selected,
 * without a selection report.
 */
public class WheelView extends View {

    /** Told when another item comes to the selection angle. */
    public interface OnWheelItemSelectListener {
        void onWheelItemSelected(WheelView parent, Drawable itemDrawable, int position);
    }

    /** Told when an item is tapped; isSelected is true for the item at the selection angle. */
    public interface OnWheelItemClickListener {
        void onWheelItemClick(WheelView parent, int position, boolean isSelected);
    }

    /** Told each time the wheel turns. */
    public interface OnWheelAngleChangeListener {
        void onWheelAngleChange(float angle);
    }

    private final boolean repeatItems;
    private final int wheelItemCount;
    private final float wheelRadiusAttr;
    private final float itemRadiusAttr;
    private final float selectionAngle;
    private final int touchSlop;

    private WheelAdapter adapter;
    private final SparseArray<Drawable> drawables = new SparseArray<>();
    private OnWheelItemSelectListener itemSelectListener;
    private OnWheelItemClickListener itemClickListener;
    private OnWheelAngleChangeListener angleChangeListener;

    /** Turn of the wheel; item index i sits at selectionAngle + i * itemAngle + angle. */
    private float angle;
    /** Index of the item place at the selection angle; with repeatItems it may leave 0..count-1. */
    private int selectedIndex;

    private float downX;
    private float downY;
    private float lastTouchAngle;
    private boolean dragging;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        try {
            repeatItems = a.getBoolean(R.styleable.WheelView_repeatItems, false);
            wheelItemCount = a.getInt(R.styleable.WheelView_wheelItemCount, 0);
            wheelRadiusAttr = a.getDimension(R.styleable.WheelView_wheelRadius, -1f);
            itemRadiusAttr = a.getDimension(R.styleable.WheelView_wheelItemRadius, -1f);
            selectionAngle = a.getFloat(R.styleable.WheelView_selectionAngle, 0f);
        } finally {
            a.recycle();
        }
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        drawables.clear();
        angle = 0f;
        selectedIndex = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** The selected item, always within 0..count-1 (0 when there are no items). */
    public int getSelectedPosition() {
        return positionOf(selectedIndex);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectListener listener) {
        itemSelectListener = listener;
    }

    public void setOnWheelItemClickListener(OnWheelItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnWheelAngleChangeListener(OnWheelAngleChangeListener listener) {
        angleChangeListener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Item places around the whole circle. */
    private int places() {
        return wheelItemCount > 0 ? wheelItemCount : Math.max(1, count());
    }

    private float itemAngle() {
        return 360f / places();
    }

    private int positionOf(int index) {
        int count = count();
        if (count <= 0) {
            return 0;
        }
        if (repeatItems) {
            return Math.floorMod(index, count);
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private Drawable drawableAt(int position) {
        Drawable d = drawables.get(position);
        if (d == null) {
            d = adapter.getDrawable(position);
            drawables.put(position, d);
        }
        return d;
    }

    private void turnTo(float newAngle) {
        int count = count();
        if (!repeatItems) {
            float min = -Math.max(0, count - 1) * itemAngle();
            newAngle = Math.max(min, Math.min(0f, newAngle));
        }
        if (newAngle == angle) {
            return;
        }
        angle = newAngle;
        if (angleChangeListener != null) {
            angleChangeListener.onWheelAngleChange(angle);
        }
        int index = Math.round(-angle / itemAngle());
        if (index != selectedIndex && count > 0) {
            selectedIndex = index;
            if (itemSelectListener != null) {
                int position = getSelectedPosition();
                itemSelectListener.onWheelItemSelected(this, drawableAt(position), position);
            }
        }
        invalidate();
    }

    // ---- geometry

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    /** {wheel radius, item radius}. */
    private float[] radii() {
        float avail = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        int places = places();
        float share = places > 1 ? (float) Math.sin(Math.PI / places) : 1f;
        float wheelRadius;
        float itemRadius;
        if (wheelRadiusAttr > 0 && itemRadiusAttr > 0) {
            wheelRadius = wheelRadiusAttr;
            itemRadius = itemRadiusAttr;
        } else if (itemRadiusAttr > 0) {
            itemRadius = itemRadiusAttr;
            wheelRadius = Math.max(0f, avail - itemRadius);
        } else if (wheelRadiusAttr > 0) {
            wheelRadius = wheelRadiusAttr;
            itemRadius = wheelRadius * share * 0.9f;
        } else {
            itemRadius = places > 1 ? avail * share / (1f + share) : avail / 2f;
            wheelRadius = places > 1 ? avail - itemRadius : 0f;
            itemRadius *= 0.9f;
        }
        return new float[]{wheelRadius, itemRadius};
    }

    /** First and last item index drawn: one round of places around the selected one. */
    private int[] shownIndexes() {
        int places = places();
        int count = count();
        int first = selectedIndex - (places - 1) / 2;
        if (repeatItems) {
            return new int[]{first, first + places - 1};
        }
        first = Math.max(0, Math.min(first, Math.max(0, count - places)));
        return new int[]{first, Math.min(first + places - 1, count - 1)};
    }

    private float[] itemCenter(int index, float wheelRadius) {
        double theta = Math.toRadians(selectionAngle + index * itemAngle() + angle);
        return new float[]{
                centerX() + (float) (wheelRadius * Math.sin(theta)),
                centerY() - (float) (wheelRadius * Math.cos(theta))
        };
    }

    /** Degrees clockwise from the top, around the wheel's centre. */
    private float touchAngle(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(x - centerX(), centerY() - y));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count() <= 0) {
            return;
        }
        float[] r = radii();
        int[] shown = shownIndexes();
        for (int index = shown[0]; index <= shown[1]; index++) {
            Drawable d = drawableAt(positionOf(index));
            float[] c = itemCenter(index, r[0]);
            float half = r[1];
            float halfW = half;
            float halfH = half;
            int w = d.getIntrinsicWidth();
            int h = d.getIntrinsicHeight();
            if (w > 0 && h > 0) {
                if (w > h) {
                    halfH = half * h / w;
                } else {
                    halfW = half * w / h;
                }
            }
            d.setBounds(Math.round(c[0] - halfW), Math.round(c[1] - halfH),
                    Math.round(c[0] + halfW), Math.round(c[1] + halfH));
            d.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() <= 0) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastTouchAngle = touchAngle(x, y);
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    float a = touchAngle(x, y);
                    float delta = a - lastTouchAngle;
                    // keep each step the short way round across the ±180° seam
                    if (delta > 180f) {
                        delta -= 360f;
                    } else if (delta < -180f) {
                        delta += 360f;
                    }
                    lastTouchAngle = a;
                    turnTo(angle + delta);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    turnTo(-selectedIndex * itemAngle());
                } else {
                    itemTapped(x, y);
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    turnTo(-selectedIndex * itemAngle());
                }
                return true;
            default:
                return true;
        }
    }

    private void itemTapped(float x, float y) {
        if (itemClickListener == null) {
            return;
        }
        float[] r = radii();
        int[] shown = shownIndexes();
        for (int index = shown[0]; index <= shown[1]; index++) {
            float[] c = itemCenter(index, r[0]);
            if (Math.hypot(x - c[0], y - c[1]) <= r[1]) {
                itemClickListener.onWheelItemClick(this, positionOf(index), index == selectedIndex);
                return;
            }
        }
    }
}
