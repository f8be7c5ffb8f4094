package org.velrebex.core.payments

/**
 * Either a finished transaction or one still awaiting confirmation.
 */
sealed class TransactionResult {
    data class Complete(val transactionResponse: TransactionResponse): TransactionResult()

    /**
     * The payment still has to be confirmed using [clientSecret] on the [stripeAccount].
     */
    data class Authenticate(val clientSecret: String, val stripeAccount: String): TransactionResult()
}
