/*
 * Carries a Stripe client secret together with a Stripe account string.
 */
package org.velrebex.core.payments

data class StripeDetails(
    val clientSecret: String,
    val stripeAccount: String
)
