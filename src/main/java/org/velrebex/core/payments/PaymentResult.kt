package org.velrebex.core.payments

/**
 * The end of a payment: done (with the backend's response), or cancelled by the user.
 */
sealed class PaymentResult {
    data class Success(val transactionResponse: TransactionResponse) : PaymentResult()
    object Cancelled : PaymentResult()
}

/**
 * Runs [request]; a [PaymentCancelledException] becomes [PaymentResult.Cancelled], every other
 * exception reaches the caller.
 */
suspend fun safeCancelledException(request: suspend () -> PaymentResult): PaymentResult =
    try {
        request()
    } catch (e: PaymentCancelledException) {
        PaymentResult.Cancelled
    }
