/*
 * Holds one saved payment method: provider, type, nullable token, image, status, display text and
 * boolean flags.
 */
package org.velrebex.core.payments

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.responses.PaymentMethodStatus

@Parcelize
data class StoredPaymentMethod(
    val provider: String,
    val type: String,
    val token: String?,
    val imageUrl: ImageUrl,
    val displayType: String = "",
    val displayDescription: String = "",
    val isDefault: Boolean = false,
    val status: PaymentMethodStatus,
    val hasActiveSubscription: Boolean = false
) : Parcelable
