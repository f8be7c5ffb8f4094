/*
 * Holds the identifier returned when a payment method is created.
 */
package org.velrebex.core.payments

data class PaymentMethodCreationResponse(
    val paymentMethodId: String,
)
