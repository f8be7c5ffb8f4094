package org.velrebex.core.payments

/**
 * The credit card being used for payment.
 */
data class Card(
    val cardNumber: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cvv: String,
    val type: String
)
