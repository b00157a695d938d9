/*
 * Describes one named category holding four dial slots, each pairing two integers with its own
 * nested record of hour, minute and second integers and a premium flag.
 */
package com.example.nightclock.model.animated_clock

data class AnimatedCategoryModel(
    val categoryName: String,

    val categoryDialOne: Int,
    val categoryAnimOne: Int,
    val dialOne: DialOne,

    val categoryDialTwo: Int,
    val categoryAnimTwo: Int,
    val dialTwo: DialTwo,

    val categoryDialThree: Int,
    val categoryAnimThree: Int,
    val dialThree: DialThree,

    val categoryDialFour: Int,
    val categoryAnimFour: Int,
    val dialFour: DialFour
) {
    /**
     * The four nested classes have identical fields but are distinct types, so they are not
     * interchangeable; isPremium defaults to false.
     */
    data class DialOne(val dialHour: Int, val dialMinute: Int, val dialSecond: Int, val isPremium: Boolean = false)
    data class DialTwo(val dialHour: Int, val dialMinute: Int, val dialSecond: Int, val isPremium: Boolean = false)
    data class DialThree(val dialHour: Int, val dialMinute: Int, val dialSecond: Int, val isPremium: Boolean = false)
    data class DialFour(val dialHour: Int, val dialMinute: Int, val dialSecond: Int, val isPremium: Boolean = false)
}
