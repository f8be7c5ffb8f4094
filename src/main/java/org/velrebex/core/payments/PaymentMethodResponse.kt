/*
 * Holds the single client secret string from a payment method response.
 */
package org.velrebex.core.payments

data class PaymentMethodResponse(val clientSecret: String)
