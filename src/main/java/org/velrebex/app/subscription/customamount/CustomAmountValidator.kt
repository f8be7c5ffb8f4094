package org.velrebex.app.subscription.customamount

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Checks the text of the custom amount field against the minimum amount.
 */
object CustomAmountValidator {

    /**
     * The entered amount, cut to the currency's decimal digits.
     */
    fun validateAmount(text: String, minAmount: BigDecimal, decimalDigits: Int): AmountValidateResult {
        val amount = parse(text, decimalDigits) ?: return AmountValidateResult.NoneNumber
        return if (amount < minAmount) AmountValidateResult.NonMin
        else AmountValidateResult.Valid(amount, false)
    }

    /**
     * The entered amount, raised to a whole number of meals at mealRate; rounded tells whether it
     * changed.
     */
    fun validateRoundedAmount(
        text: String,
        minAmount: BigDecimal,
        decimalDigits: Int,
        mealRate: BigDecimal
    ): AmountValidateResult {
        val amount = parse(text, decimalDigits) ?: return AmountValidateResult.NoneNumber
        if (amount < minAmount) return AmountValidateResult.NonMin
        if (mealRate.signum() <= 0) return AmountValidateResult.Valid(amount, false)
        val meals = amount.divide(mealRate, 0, RoundingMode.CEILING)
        val rounded = meals.multiply(mealRate).setScale(decimalDigits, RoundingMode.HALF_UP)
        return AmountValidateResult.Valid(rounded, rounded.compareTo(amount) != 0)
    }

    private fun parse(text: String, decimalDigits: Int): BigDecimal? =
        text.trim().replace(',', '.').toBigDecimalOrNull()
            ?.setScale(decimalDigits, RoundingMode.FLOOR)
}
