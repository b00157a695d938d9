/*
 * Holds four Int values named for a dial and its hour, minute and second parts, with data-class
 * equality and copy.
 */
package com.example.nightclock.ui_update

data class AnalogModel(val dial: Int, val dialHour: Int, val dialMinute: Int, val dialSecond: Int)
