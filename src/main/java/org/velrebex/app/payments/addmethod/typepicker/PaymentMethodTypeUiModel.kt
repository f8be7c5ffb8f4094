/*
 * Immutable value pairing a merchant name with its country code string.
 */
package org.velrebex.app.payments.addmethod.typepicker

data class PaymentMethodTypeUiModel(
    val merchantName: String,
    val merchantCountryCode: String
)
