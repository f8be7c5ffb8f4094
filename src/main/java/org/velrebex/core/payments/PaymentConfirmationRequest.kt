/*
 * Names the confirming provider; idempotencyKey defaults to IdempotencyKeyProvider's value when
 * each instance is built.
 */
package org.velrebex.core.payments

data class PaymentConfirmationRequest(
    val provider: String,
    val idempotencyKey: String = IdempotencyKeyProvider.idempotencyKey,
)
