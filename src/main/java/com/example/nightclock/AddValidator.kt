package com.example.nightclock

object AddValidator {
    private var clickCount = 0 // Initialize the click count

    /**
     * Returns true on the 1st, 3rd, 5th call and so on; the count lives for the whole process and
     * is never reset.
     */
    fun shouldShowAd(): Boolean {
        // Show an ad on every other click, starting with the first
        val showAd = clickCount % 2 == 0

        // Increment the click count
        clickCount++

        return showAd
    }
}
