package org.velrebex.api.config

import org.velrebex.currency.STMCurrency

/**
 * The currencies the app can use, the default one, and each country's currency code.
 */
data class CurrencyConfig(
    val defaultCurrency: String,
    val currencies: List<STMCurrency>,
    val countryCurrencies: Map<String, String>
)

/**
 * Throws NoSuchElementException when no currency has the code.
 */
fun CurrencyConfig.getCurrency(currencyCode: String): STMCurrency =
    currencies.first { it.code == currencyCode }

/**
 * Unmapped countries use defaultCurrency.
 */
fun CurrencyConfig.getCurrencyForCountry(country: String): STMCurrency =
    getCurrency(countryCurrencies.getOrDefault(country, defaultCurrency))

/**
 * The smallest monthly amount: the price of one meal.
 */
fun STMCurrency.getMinSubAmount(): Double = mealRate.toDouble()
