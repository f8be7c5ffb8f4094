/*
 * Converts currency details between the API type and the view-layer CurrencyDetailsUi, copying the
 * same four fields each way.
 */
package org.velrebex.app.donations

import org.velrebex.android.view.donations.CurrencyDetailsUi
import org.velrebex.api.config.CurrencyDetails

fun CurrencyDetails.toUiModel() = CurrencyDetailsUi(
    currencyCode = currencyCode,
    decimalDigits = decimalDigits,
    mealRate = mealRate,
    approxUSD = approxUSD,
)

/**
 * Named arguments pair fields correctly despite the different parameter order.
 */
fun CurrencyDetailsUi.toCurrencyDetails() = CurrencyDetails(
    currencyCode = currencyCode,
    decimalDigits = decimalDigits,
    approxUSD = approxUSD,
    mealRate = mealRate,
)
