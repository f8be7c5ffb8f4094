/*
 * Pairs a Stripe client secret with a Stripe account identifier.
 */
package org.velrebex.api.transactions

data class StripeDetails(
        val clientSecret: String,
        val stripeAccount: String
)
