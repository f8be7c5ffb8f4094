/*
 * Models the kinds of change that SubscriptionApi.updateSubscription can send as its PATCH body.
 * Each subclass carries the fields for one kind: amount, campaign or payment method.
 */
package org.velrebex.api.subscriptions

import java.math.BigDecimal
import org.velrebex.api.internal.IdempotencyKeyProvider

sealed class SubscriptionUpdateRequest {

    data class Amount(
        val amount: BigDecimal,
        val paymentMethodNonce: String? = null,
        val paymentMethodType: String? = null,
        val provider: String? = null,
    ) : SubscriptionUpdateRequest()

    data class Campaign(
        val campaignId: String,
    ) : SubscriptionUpdateRequest()

    /**
     * Building it without an idempotencyKey calls IdempotencyKeyProvider once during construction.
     * copy() keeps the existing key.
     */
    data class PaymentMethod(
        val provider: String,
        val idempotencyKey: String = IdempotencyKeyProvider.getIdempotencyKey(),
        val paymentMethodToken: String? = null,
        val paymentMethodNonce: String? = null,
        val paymentMethodType: String
    ) : SubscriptionUpdateRequest()
}
