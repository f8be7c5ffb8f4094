package org.velrebex.app.amountselection

import org.velrebex.core.api.models.donationpicker.CurrencyDetails

/**
 * The preset amounts that the user may choose, in their currency.
 */
data class BasketUiModel(
    val basketItem: List<BasketItem>,
    val currency: CurrencyDetails
)
