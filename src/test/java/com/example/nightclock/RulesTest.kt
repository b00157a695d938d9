/*
 * Checks that ad pacing alternates between calls, and that getMyLocales(i) matches the i-th entry
 * of getLangData, with index 7, past the four entries, giving English.
 */
package com.example.nightclock

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun interstitialPacingShowsEveryOtherCall() {
        // Which value comes first is not fixed, so only the pattern across four calls is compared.
        val calls = List(4) { AddValidator.shouldShowAd() }
        assertNotEquals(calls[0], calls[1])
        assertEquals(calls[0], calls[2])
        assertEquals(calls[1], calls[3])
    }

    @Test
    fun localesFollowTheLanguageListOrder() {
        val context = RuntimeEnvironment.getApplication()
        val langs = context.getLangData()
        assertEquals(4, langs.size)
        langs.forEachIndexed { i, lang ->
            val shown = getMyLocales(i).getDisplayLanguage(Locale.ENGLISH)
            // Only five characters are compared, so subTxt may go on differently after them.
            assertEquals(shown.substring(0, 5), lang.subTxt.substring(0, 5))
        }
        assertEquals(Locale.ENGLISH.language, getMyLocales(7).language)
    }
}
