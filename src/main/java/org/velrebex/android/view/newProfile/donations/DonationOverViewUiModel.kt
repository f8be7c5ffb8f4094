package org.velrebex.android.view.newProfile.donations

import java.math.BigDecimal
import org.velrebex.currency.STMCurrency

/**
 * DonationOverViewUiModel holds all the needed information about the user donations.
 */

data class DonationOverViewUiModel(
    val donatedAmountTotal: BigDecimal,
    val currentYearDonatedAmount: BigDecimal,
    val currency: STMCurrency
)
