package org.velrebex.currency

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

/**
 * Overrides the generated toString so only code and mealRate appear.
 */
public data class STMCurrency(
    val code: String,
    val decimalDigits: Int,
    val approxUSD: BigDecimal,
    val mealRate: BigDecimal
) : Serializable {

    override fun toString(): String {
        return "STMCurrency(code=$code, mealRate=$mealRate)"
    }
}

/**
 * The amount in the currency's symbol and its number of decimal digits, in the default locale: 1234.5 euros
 * are "€1,234.50" in English and "1.234,50 €" in German.
 */
fun getFormattedAmount(currency: STMCurrency, amount: BigDecimal): String =
    NumberFormat.getCurrencyInstance().apply {
        this.currency = Currency.getInstance(currency.code)
        minimumFractionDigits = currency.decimalDigits
        maximumFractionDigits = currency.decimalDigits
    }.format(amount)

/**
 * The whole meals the amount pays for: 3.99 at a meal rate of 0.80 gives 4.
 */
fun STMCurrency.getMealCount(amount: BigDecimal): Int = amount.divide(mealRate, 0, RoundingMode.FLOOR).toInt()

@JvmName("mealCountOf")
fun getMealCount(currency: STMCurrency, amount: BigDecimal): Int = currency.getMealCount(amount)

/**
 * The amount's approximate value in US dollars, rounded down to cents.
 */
fun getUsdAmount(currency: STMCurrency, amount: BigDecimal): Double =
    amount.multiply(currency.approxUSD).setScale(2, RoundingMode.FLOOR).toDouble()
