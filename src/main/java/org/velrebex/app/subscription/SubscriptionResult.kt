package org.velrebex.app.subscription

/**
 * How a subscription request ended: done, waiting for the card's confirmation with Stripe, or
 * cancelled by the user during payment.
 */
sealed class SubscriptionResult {
    object Success : SubscriptionResult()

    data class Confirm(val clientSecret: String, val stripeAccount: String) : SubscriptionResult()

    object Cancelled : SubscriptionResult()
}
