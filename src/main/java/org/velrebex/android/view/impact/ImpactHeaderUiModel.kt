/*
 * Inputs for the impact header; a null current caption shows only the next caption.
 */
package org.velrebex.android.view.impact

import java.math.BigDecimal
import org.velrebex.currency.STMCurrency

data class ImpactHeaderUiModel(
    val mealCount: Int,
    val amount: BigDecimal,
    val currencyDetailsUi: STMCurrency,
    val currentCampaignCaption: String?,
    val nextCampaignCaption: String
)
