/*
 * Builds a vertical column of two TextViews once, in init, and setNativeAd copies the ad's
 * headline and body into them. The stored style object is never read by this view.
 */
package com.example.nightclock.ads.nativeads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Shows a native ad's headline and body. Named by ActivityLanguagesBinding.adTemplateView.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var styles: NativeTemplateStyle? = null
    private val headlineView = TextView(context)
    private val bodyView = TextView(context)

    init {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        // The headline sits above the body because it is added first.
        column.addView(headlineView)
        column.addView(bodyView)
        addView(column)
    }

    fun setStyles(styles: NativeTemplateStyle) {
        this.styles = styles
    }

    fun setNativeAd(nativeAd: NativeAd) {
        headlineView.text = nativeAd.headline
        bodyView.text = nativeAd.body
    }
}
