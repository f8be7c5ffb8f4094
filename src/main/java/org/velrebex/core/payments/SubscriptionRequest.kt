/*
 * Asks to start a subscription of a given amount and currency, with the payment method given by
 * nonce or token and the period "monthly" unless stated.
 */
package org.velrebex.core.payments

import java.math.BigDecimal

data class SubscriptionRequest(
  val provider: String,
  val amount: BigDecimal,
  val currency: String,
  val paymentMethodNonce: String? = null,
  val paymentMethodToken: String? = null,
  val period: String = "monthly",
  val paymentMethodType: String,
)
