/*
 * Two parcelable clock variants share a sealed parent: one stores both layers as strings, the
 * other as ints, and each keeps a font string and mutable last touch coordinates.
 */
package com.example.nightclock.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over these two subclasses is exhaustive without an else branch.
 */
sealed class DigitalClockSealedModel : Parcelable {
    /**
     * Parcelize writes every constructor property, including the mutable touch coordinates, into
     * the parcel.
     */
    @Parcelize
    data class DigitalOnlineModel(
        val layerOne: String = "",
        val layerTwo: String = "",
        val font: String = "",
        var lastTouchX: Float = 0f,
        var lastTouchY: Float = 0f
    ) : DigitalClockSealedModel()

    @Parcelize
    data class DigitalOffLineModel(
        val layerOne: Int = 0,
        val layerTwo: Int = 0,
        val font: String = "",
        var lastTouchX: Float = 0f,
        var lastTouchY: Float = 0f
    ) : DigitalClockSealedModel()
}
