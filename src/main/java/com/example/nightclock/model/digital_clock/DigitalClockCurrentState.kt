/*
 * Holds the current digital clock selection, made up of two layer values, a font string and the
 * last touch position, and implements Parcelable so it can be written to and rebuilt from an
 * Android Parcel.
 */
package com.example.nightclock.model.digital_clock

import android.os.Parcel
import android.os.Parcelable

data class DigitalClockCurrentState(
    val layerOne: Int= 0,
    val layerTwo: Int= 0,
    val font: String="",
    var lastTouchX: Float =0f,
    var lastTouchY: Float=0f,


): Parcelable {
    class Creator : Parcelable.Creator<DigitalClockCurrentState> {
        override fun createFromParcel(parcel: Parcel): DigitalClockCurrentState {
            // Reads in the exact order writeToParcel writes, and the !! throws if the string read
            // back is null.
            return DigitalClockCurrentState(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<DigitalClockCurrentState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalClockCurrentState> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(layerOne)
        dest.writeInt(layerTwo)
        dest.writeString(font)
        dest.writeFloat(lastTouchX)
        dest.writeFloat(lastTouchY)
    }

}
