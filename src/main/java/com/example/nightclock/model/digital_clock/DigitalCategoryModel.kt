/*
 * Groups four dial choices under one category name, and each dial holds two integer layer values
 * and a premium flag that defaults to false.
 */
package com.example.nightclock.model.digital_clock

data class DigitalCategoryModel(
    val  categoryName: String,
    val dialOne: DialOne,
    val dialTwo: DialTwo,
    val dialThree: DialThree,
    val dialFour: DialFour,
) {
    /**
     * The four nested dial types have identical fields but are separate types, so one cannot be
     * passed where another is expected.
     */
    data class DialOne(
        val dialLayerOne: Int,
        val dialLayerTwo: Int,
        val isPremium: Boolean = false
    )

    data class DialTwo(
        val dialLayerOne: Int,
        val dialLayerTwo: Int,
        val isPremium: Boolean = false
    )

    data class DialThree(
        val dialLayerOne: Int,
        val dialLayerTwo: Int,
        val isPremium: Boolean = false
    )

    data class DialFour(
        val dialLayerOne: Int,
        val dialLayerTwo: Int,
        val isPremium: Boolean = false
    )
}
