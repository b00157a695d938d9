/*
 * Holds a clock's dial, time, last touch point and movie value, and implements Parcelable by hand
 * so the state can be written to a Parcel and rebuilt from it.
 */
package com.example.nightclock.model.analog_clock

import android.os.Parcel
import android.os.Parcelable

data class ClockCurrentState(
    val dial: Int = 0,
    val hour: Int = 0,
    val minute: Int = 0,
    val second: Int = 0,
    val lastTouchX: Float = 0f,
    val lastTouchY: Float = 0f,
    val movie:Int = 0
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dial)
        dest.writeInt(hour)
        dest.writeInt(minute)
        dest.writeInt(second)
        dest.writeFloat(lastTouchX)
        dest.writeFloat(lastTouchY)
        dest.writeInt(movie)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClockCurrentState> {
        override fun createFromParcel(parcel: Parcel): ClockCurrentState {
            // The positional arguments must follow writeToParcel's order of four ints, two floats,
            // then an int; any mismatch silently shifts values between fields.
            return ClockCurrentState(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ClockCurrentState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClockCurrentState> = Creator()
    }
}
