/*
 * Pairs a provider name with a return URL for requesting a payment method.
 */
package org.velrebex.core.payments

data class PaymentMethodRequest(
    val provider: String,
    val returnUrl: String
)
