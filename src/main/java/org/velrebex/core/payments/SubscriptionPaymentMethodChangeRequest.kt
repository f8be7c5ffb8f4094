/*
 * Asks to change a subscription's payment method; if no idempotencyKey is passed,
 * IdempotencyKeyProvider supplies one at construction.
 */
package org.velrebex.core.payments

data class SubscriptionPaymentMethodChangeRequest(
  val provider: String,
  val idempotencyKey: String = IdempotencyKeyProvider.idempotencyKey,
  val paymentMethodToken: String? = null,
  val paymentMethodNonce: String? = null,
  val paymentMethodType: String,
)
