/*
 * Extension functions convert between meal counts and money for a CurrencyDetails and format
 * amounts in its currency.
 */
package org.velrebex.core.api.models.donationpicker

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

// ================================================================================================
// Extras to help with currency management
// ================================================================================================

fun CurrencyDetails.getAmount(mealCount: Int): BigDecimal =
    BigDecimal.valueOf(mealCount.toLong())
        .multiply(mealRate)
        .setScale(decimalDigits, RoundingMode.FLOOR)

/**
 * Uses the default locale's currency style with this currency's code; for example, 3 meals at rate
 * 0.333 with 2 digits gives 0.999, floored to 0.99 before formatting.
 */
fun CurrencyDetails.getFormattedAmount(mealCount: Int): String =
    NumberFormat.getCurrencyInstance()
        .apply { currency = Currency.getInstance(currencyCode) }
        .format(getAmount(mealCount))

fun CurrencyDetails.getFormattedAmount(amount: BigDecimal): String =
    NumberFormat.getCurrencyInstance()
        .apply { currency = Currency.getInstance(currencyCode) }
        .format(amount)

/**
 * Rounds down twice: divide keeps the amount's scale, so 2.30 / 0.75 gives 3.06, then scale 0
 * gives 3 meals.
 */
fun CurrencyDetails.getMealCount(amount: BigDecimal): Int =
    amount.divide(mealRate, RoundingMode.FLOOR)
        .setScale(0, RoundingMode.FLOOR)
        .toInt()
