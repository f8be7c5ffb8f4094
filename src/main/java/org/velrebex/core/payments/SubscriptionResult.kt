/*
 * The outcome is sealed, so a `when` covers both cases: Confirm pairs the transaction response
 * with clientSecret and stripeAccount, Complete holds the response alone.
 */
package org.velrebex.core.payments

sealed class SubscriptionResult {
  data class Confirm(
    val clientSecret: String,
    val stripeAccount: String,
    val transactionResponse: TransactionResponse,
  ) : SubscriptionResult()

  data class Complete(
    val transactionResponse: TransactionResponse,
  ) : SubscriptionResult()
}
