package org.velrebex.api.transactions

import java.math.BigDecimal

/**
 * A new monthly subscription. trialPeriodDays is 0 for a regular subscription.
 */
data class SubscriptionRequest(
    val provider: String,
    val amount: BigDecimal,
    val currency: String,
    val paymentMethodToken: String? = null,
    val paymentMethodNonce: String? = null,
    val paymentMethodType: String,
    val campaignId: String,
    val trialPeriodDays: Int = 0,
    val frequency: String = "basic"
)

/**
 * A body with actionRequired needs card confirmation (Confirm); any other is Complete.
 */
sealed class SubscriptionResponse {
    data class Complete(val transactionResponse: TransactionResponse) : SubscriptionResponse()
    data class Confirm(val clientSecret: String, val stripeAccount: String) : SubscriptionResponse()
}

/**
 * The user's current subscription, or null when there is none.
 */
data class SubscriptionWrapper(val subscription: Subscription?)
