/*
 * Models a subscription outcome as one of two sealed cases, each carrying a TransactionResponse.
 */
package org.velrebex.api.transactions

sealed class SubscriptionResult {

    /**
     * Only this case adds the client secret and account string; a `when` must handle both cases.
     */
    data class Confirm(
        val clientSecret: String,
        val stripeAccount: String,
        val transactionResponse: TransactionResponse
    ) : SubscriptionResult()

    data class Complete(
        val transactionResponse: TransactionResponse
    ) : SubscriptionResult()
}
