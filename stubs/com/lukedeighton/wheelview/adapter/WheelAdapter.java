// Stand-in for the adapter interface of the com.lukedeighton.wheelview library (not served by any registry here).
package com.lukedeighton.wheelview.adapter;

import android.graphics.drawable.Drawable;

/**
 * Supplies the drawables that a {@link com.lukedeighton.wheelview.WheelView} lays out around its wheel.
 */
public interface WheelAdapter {

    /** The drawable shown for the item at {@code position} (0..getCount()-1). */
    Drawable getDrawable(int position);

    /** The number of items. */
    int getCount();
}
