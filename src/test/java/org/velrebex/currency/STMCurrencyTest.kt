/*
 * Checks how amounts are formatted for each locale and currency, and the meal and dollar
 * conversions of STMCurrency. The default locale is changed inside the tests and restored after
 * each one.
 */
package org.velrebex.currency

import java.math.BigDecimal
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class STMCurrencyTest {
    private val euro = STMCurrency("EUR", 2, BigDecimal("1.08"), BigDecimal("0.80"))
    private val yen = STMCurrency("JPY", 0, BigDecimal("0.0067"), BigDecimal("120"))
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun formatsAmountsInTheirCurrencyAndTheLocale() {
        Locale.setDefault(Locale.GERMANY)
        // The German format puts the symbol last after a no-break space, with dot grouping and a
        // comma before decimals. Yen has 0 digits, so 1234.56 is rounded to 1,235.
        assertEquals("1.234,50\u00a0€", getFormattedAmount(euro, BigDecimal("1234.5")))
        Locale.setDefault(Locale.US)
        assertEquals("€0.00", getFormattedAmount(euro, BigDecimal.ZERO))
        assertEquals("¥1,235", getFormattedAmount(yen, BigDecimal("1234.56")))
    }

    @Test
    fun countsOnlyWholeMealsAndCentsOfDollars() {
        // 3.99 / 0.80 = 4.9875 gives 4 whole meals, and 0.79 gives 0. 3.99 × 1.08 = 4.3092 is cut
        // down to cents as 4.30, hence 4.3 with no tolerance.
        assertEquals(4, euro.getMealCount(BigDecimal("3.99")))
        assertEquals(0, getMealCount(euro, BigDecimal("0.79")))
        assertEquals(4.3, getUsdAmount(euro, BigDecimal("3.99")), 0.0)
    }
}
