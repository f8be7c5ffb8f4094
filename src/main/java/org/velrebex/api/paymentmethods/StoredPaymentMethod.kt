/*
 * Describes a stored payment method; token may be null, display text defaults to empty, and both
 * flags default to false.
 */
package org.velrebex.api.paymentmethods

data class StoredPaymentMethod(
    val provider: String,
    val type: String,
    val token: String?,
    val imageUrl: String,
    val displayType: String = "",
    val displayDescription: String = "",
    val isDefault: Boolean = false,
    val status: PaymentMethodStatus,
    val hasActiveSubscription: Boolean = false
)
