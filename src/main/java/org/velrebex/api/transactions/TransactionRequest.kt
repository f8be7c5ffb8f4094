package org.velrebex.api.transactions

import java.math.BigDecimal

/**
 * A one-off donation. idempotencyKey keeps a retried request from charging twice.
 */
data class TransactionRequest(
    val provider: String,
    val amount: BigDecimal,
    val currency: String,
    val campaignId: String?,
    val idempotencyKey: String,
    val paymentMethodNonce: String? = null,
    val paymentMethodToken: String? = null,
    val paymentMethodType: String,
    val challengeId: String? = null
)

data class TransactionResponse(
    val transactionId: String?,
    val paymentMethodType: String?
)

/**
 * A body with clientSecret needs card confirmation (Authenticate); any other is Complete.
 */
sealed class TransactionResult {
    data class Complete(val transactionResponse: TransactionResponse) : TransactionResult()
    data class Authenticate(val clientSecret: String, val stripeAccount: String) : TransactionResult()
}

/**
 * Transactions of the user, newest first. yearFirstDonation is null when there are none at all.
 */
data class TransactionsResponse(
    val data: List<Transaction>,
    val yearFirstDonation: Int?
)

val TransactionsResponse.supportedItems: List<Transaction.TransactionItem>
    get() = data.filterIsInstance<Transaction.TransactionItem>()

val TransactionsResponse.totalMealsForYear: Int
    get() = supportedItems.sumOf { it.meals }
