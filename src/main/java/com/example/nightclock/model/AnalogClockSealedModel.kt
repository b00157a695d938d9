/*
 * Defines two Parcelable clock models that share a sealed parent: one holds dial, hand, movie and
 * background values as strings, the other as ints, and both hold the last touch coordinates. Each
 * one writes its eight fields to a Parcel in declaration order, and its Creator reads them back in
 * that same order.
 */
package com.example.nightclock.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, a `when` over these two subclasses needs no else branch.
 */
sealed class AnalogClockSealedModel : Parcelable {

    data class AnalogOnlineModel(
        val dial: String = "",
        val hour: String = "",
        val minute: String = "",
        val second: String = "",
        val lastTouchX: Float = 0f,
        val lastTouchY: Float = 0f,
        val movie: String = "",
        val background: String = ""
    ) : AnalogClockSealedModel() {

        /**
         * The layout is four strings, two floats, then two strings. Parcel stores no field names,
         * so createFromParcel must read in exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(dial)
            dest.writeString(hour)
            dest.writeString(minute)
            dest.writeString(second)
            dest.writeFloat(lastTouchX)
            dest.writeFloat(lastTouchY)
            dest.writeString(movie)
            dest.writeString(background)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<AnalogOnlineModel> {
            override fun createFromParcel(parcel: Parcel): AnalogOnlineModel =
                AnalogOnlineModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<AnalogOnlineModel?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AnalogOnlineModel> = Creator()
        }
    }

    data class AnalogOffLineModel(
        val dial: Int = 0,
        val hour: Int = 0,
        val minute: Int = 0,
        val second: Int = 0,
        val lastTouchX: Float = 0f,
        val lastTouchY: Float = 0f,
        val movie: Int = 0,
        val background: Int = 0
    ) : AnalogClockSealedModel() {

        /**
         * This mirrors the string variant with ints. Reading it with the other Creator would
         * misread every field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(dial)
            dest.writeInt(hour)
            dest.writeInt(minute)
            dest.writeInt(second)
            dest.writeFloat(lastTouchX)
            dest.writeFloat(lastTouchY)
            dest.writeInt(movie)
            dest.writeInt(background)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<AnalogOffLineModel> {
            override fun createFromParcel(parcel: Parcel): AnalogOffLineModel =
                AnalogOffLineModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int): Array<AnalogOffLineModel?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * This is also exposed as a static field so Android can find this subclass's Creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<AnalogOffLineModel> = Creator()
        }
    }
}
