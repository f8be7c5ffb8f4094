package org.velrebex.android.view.challenge.checkout

import java.math.BigDecimal
import org.velrebex.currency.STMCurrency

/**
 * UI model for challenge checkout
 */
data class ChallengeCheckoutUiModel(
    val campaignId: String,
    val campaignCaption: String,
    val amount: BigDecimal,
    val currency: STMCurrency,
    val challengeId: String,
    val imageUrl: String,
    val name: String
)
