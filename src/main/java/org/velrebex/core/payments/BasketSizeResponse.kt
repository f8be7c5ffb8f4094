package org.velrebex.core.payments

import org.velrebex.core.api.models.donationpicker.CurrencyDetails

/**
 * Basket sizes along with their currency details and options.
 */
data class BasketSizeResponse(
    val baskets: List<Basket>,
    val currencyDetails: CurrencyDetails,
    val options: Options
)
