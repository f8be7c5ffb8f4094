package org.velrebex.core.payments

import java.math.BigDecimal
import java.time.ZonedDateTime
import org.velrebex.core.donation.gift.Gift

/**
 * The toplevel request object for a transaction.
 */
data class TransactionRequest(
    val provider: String,
    val amount: BigDecimal,
    val currency: String,
    val timestamp: ZonedDateTime,
    val campaignId: String?,
    val gift: Gift?,
    val idempotencyKey: String,
    val doNotVault: Boolean? = null,
    val paymentMethodNonce: String? = null,
    val paymentMethodToken: String? = null,
    val interval: String = "monthly",
    val paymentMethodType: String,
    val challengeId: String? = null
)
