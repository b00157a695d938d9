/*
 * Holds one language row: image resource, label, subtitle and view type.
 */
package com.example.nightclock.ui_update.languages

data class Lang(
    val img: Int,
    val txt: String,
    val subTxt: String,
    var viewType: Int =0

)
