/*
 * Carries floored basket items, currency details and the shifted default basket index.
 */
package org.velrebex.app.subscription

import org.velrebex.core.api.models.donationpicker.CurrencyDetails

data class SubscriptionUIModel(
    val basketItems: List<SubBasketItem>,
    val currencyDetails: CurrencyDetails,
    val defaultIndex: Int
)
