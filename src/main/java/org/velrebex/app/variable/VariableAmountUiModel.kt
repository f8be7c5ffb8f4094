/*
 * Carries the minimum amount and currency details the presenter passes to view.showInput.
 */
package org.velrebex.app.variable

import java.math.BigDecimal

import org.velrebex.core.api.models.donationpicker.CurrencyDetails

data class VariableAmountUiModel(
    val minAmount: BigDecimal,
    val currencyDetails: CurrencyDetails
)
