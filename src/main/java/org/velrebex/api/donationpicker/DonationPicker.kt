package org.velrebex.api.donationpicker

import java.math.BigDecimal
import java.math.RoundingMode
import org.velrebex.api.config.CurrencyDetails

/**
 * Whole meals the amount buys: 2.50 at a meal rate of 0.80 gives 3. A zero mealRate throws.
 */
fun CurrencyDetails.getMealCount(amount: BigDecimal): Int =
    amount.divide(mealRate, RoundingMode.FLOOR)
        .setScale(0, RoundingMode.FLOOR)
        .toInt()
