/*
 * Carries one payment's amount, currency, campaign and method, plus an optional gift and challenge
 * that the analytics helpers read.
 */
package org.velrebex.core.payments

import java.math.BigDecimal
import org.velrebex.core.api.models.donationpicker.CurrencyDetails
import org.velrebex.core.donation.gift.Gift

data class PaymentDetails(
    val amount: BigDecimal,
    val currencyDetails: CurrencyDetails,
    val campaignId: String,
    val gift: Gift? = null,
    val paymentMethod: String,
    val challengeId: String? = null,
)
