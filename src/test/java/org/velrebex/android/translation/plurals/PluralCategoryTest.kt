/*
 * Checks which plural category getPluralCategory picks for each language and count. It traces the
 * Arabic, French, Russian and English rules, NONE for Japanese, and counts beyond the Int range.
 */
package org.velrebex.android.translation.plurals

import org.junit.Assert.assertEquals
import org.junit.Test
import org.velrebex.android.translation.plurals.PluralCategory.FEW
import org.velrebex.android.translation.plurals.PluralCategory.MANY
import org.velrebex.android.translation.plurals.PluralCategory.NONE
import org.velrebex.android.translation.plurals.PluralCategory.ONE
import org.velrebex.android.translation.plurals.PluralCategory.OTHER
import org.velrebex.android.translation.plurals.PluralCategory.TWO
import org.velrebex.android.translation.plurals.PluralCategory.ZERO

class PluralCategoryTest {
    /**
     * Maps each count to its category for one language, keeping the counts' order.
     */
    private fun categories(language: String, vararg counts: Long) = counts.map { getPluralCategory(language, it) }

    @Test
    fun eachLanguageHasItsOwnRule() {
        // Arabic: 3 and 10 are few, 11 and 99 are many, 100 is other; 103 and 111 are judged by
        // their last two digits.
        assertEquals(
            listOf(ZERO, ONE, TWO, FEW, FEW, MANY, MANY, OTHER, FEW, MANY),
            categories("ar", 0, 1, 2, 3, 10, 11, 99, 100, 103, 111)
        )
        // French puts 0 with 1 in one; 2 and 100 are other.
        assertEquals(listOf(ONE, ONE, OTHER, OTHER), categories("fr", 0, 1, 2, 100))
        assertEquals(
            listOf(ONE, FEW, OTHER, OTHER, OTHER, ONE, FEW, OTHER),
            categories("ru", 1, 2, 5, 11, 12, 21, 22, 111)
        )
        assertEquals(listOf(OTHER, ONE, OTHER), categories("en", 0, 1, 2))
        assertEquals(listOf(NONE, NONE), categories("ja", 1, 2))
    }

    @Test
    fun countsBeyondIntKeepTheirLastDigits() {
        // 10,000,000,001 ends in 01 (Russian one, Arabic other), and 10,000,000,003 ends in 03
        // (few in both).
        assertEquals(listOf(ONE, FEW), categories("ru", 10_000_000_001, 10_000_000_003))
        assertEquals(listOf(OTHER, FEW), categories("ar", 10_000_000_001, 10_000_000_003))
    }
}
