/*
 * Resolves currency codes and countries to configured currency details; a country missing from
 * countryCurrencies falls back to defaultCurrency.
 */
package org.velrebex.api.config

import org.velrebex.api.MonetaryValue
import org.velrebex.api.donationpicker.getMealCount

data class Currency(
    val defaultCurrency: String,
    val currencies: List<CurrencyDetails>,
    val countryCurrencies: Map<String, String>
)

/**
 * Throws NoSuchElementException when no configured currency has this code.
 */
fun Currency.getCurrency(currencyCode: String) =
    currencies.first { it.currencyCode == currencyCode }

/**
 * Meal count comes from the details matching the value's currency.
 */
fun Currency.getMealCount(monetaryValue: MonetaryValue) =
    getCurrency(monetaryValue.currency).getMealCount(monetaryValue.value)

fun Currency.getCurrencyForCountry(country: String) =
    getCurrency(countryCurrencies.getOrDefault(country, defaultCurrency))
