/*
 * Bundles five text values describing one off-session subscription payment.
 */
package org.velrebex.app.offsessionsubscription

data class OffSessionSubscriptionUiModel(
    val amount: String,
    val stripeAccount: String,
    val clientSecret: String,
    val time: String,
    val cardType: String
)
