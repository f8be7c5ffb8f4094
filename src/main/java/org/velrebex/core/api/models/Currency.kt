package org.velrebex.core.api.models

/**
 * The currencies the backend supports, its default, and the currency of each country.
 */
data class Currency(
    val defaultCurrency: String,
    val currencies: List<CurrencyDetails>,
    val countryCurrencies: Map<String, String>
)

/**
 * Throws NoSuchElementException for a code that is not listed.
 */
fun getCurrency(currencies: Currency, currencyCode: String): CurrencyDetails =
    currencies.currencies.first { it.currencyCode == currencyCode }

/**
 * A country without its own currency gets the default one.
 */
fun getCurrencyForCountry(currencies: Currency, country: String): CurrencyDetails =
    getCurrency(currencies, currencies.countryCurrencies.getOrDefault(country, currencies.defaultCurrency))
