package org.velrebex.core.payments

import org.velrebex.core.api.models.SocialShare

/**
 * The response to a transaction.
 */
data class TransactionResponse(
    val transactionId: String?,
    val paymentMethodType: String,
    val socialShare: SocialShare,
    val thankYou: ThankYou
)
