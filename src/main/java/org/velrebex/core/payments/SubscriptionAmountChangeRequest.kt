/*
 * Requests a new subscription amount; nonce, method type and provider default to null.
 */
package org.velrebex.core.payments

import java.math.BigDecimal

data class SubscriptionAmountChangeRequest(
    val amount: BigDecimal,
    val paymentMethodNonce: String? = null,
    val paymentMethodType: String? = null,
    val provider: String? = null
)
