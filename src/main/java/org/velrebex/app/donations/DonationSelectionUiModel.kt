/*
 * Values for a donation selection screen: campaign caption and id, default meal count and amount,
 * currency details, approximate USD.
 */
package org.velrebex.app.donations

import java.math.BigDecimal

import org.velrebex.core.api.models.donationpicker.CurrencyDetails

data class DonationSelectionUiModel(
    val campaignCaption: String,
    val campaignId: String,
    val defaultMealCount: Int,
    val defaultAmount: BigDecimal,
    val currencyDetails: CurrencyDetails,
    val approxUsd: Double
)
