/*
 * Data holder for one selectable theme's drawables and premium flag.
 */
package com.example.nightclock.fragments.wallpaper_theme

data class ThemeModel(val background: Int = 0, val dial: Int = 0, val hour: Int = 0, val minute: Int = 0, val second: Int = 0, val isPremium: Boolean = false)
