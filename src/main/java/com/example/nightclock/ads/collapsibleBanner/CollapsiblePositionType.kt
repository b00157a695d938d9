package com.example.nightclock.ads.collapsibleBanner

/**
 * Where a collapsible banner expands from; NONE loads a plain banner. [extraValue] is the value of
 * the "collapsible" request extra.
 */
enum class CollapsiblePositionType(val extraValue: String?) {
    NONE(null),
    TOP("top")
}
