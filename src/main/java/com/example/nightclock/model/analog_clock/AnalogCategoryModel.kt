/*
 * Groups a named category with four dials, each paired with its own Int category value; every dial
 * holds hour, minute and second Ints plus a premium flag that defaults to false. The four nested
 * classes have identical fields but are distinct types, so one cannot stand in for another.
 */
package com.example.nightclock.model.analog_clock

data class AnalogCategoryModel(
    val categoryName: String,
    val categoryDialOne: Int,
    val dialOne: DialOne,
    val categoryDialTwo: Int,
    val dialTwo: DialTwo,
    val categoryDialThree: Int,
    val dialThree: DialThree,
    val categoryDialFour: Int,
    val dialFour: DialFour
) {

    data class DialOne(
        val dialHour: Int,
        val dialMinute: Int,
        val dialSecond: Int,
        val isPremium: Boolean = false
    )

    data class DialTwo(
        val dialHour: Int,
        val dialMinute: Int,
        val dialSecond: Int,
        val isPremium: Boolean = false
    )

    data class DialThree(
        val dialHour: Int,
        val dialMinute: Int,
        val dialSecond: Int,
        val isPremium: Boolean = false
    )

    data class DialFour(
        val dialHour: Int,
        val dialMinute: Int,
        val dialSecond: Int,
        val isPremium: Boolean = false
    )

}
