/*
 * Holds one subscription's amount, currency, status, provider and payment method as an immutable
 * Parcelable, so it can travel in Android Bundles and Intents.
 */
package org.velrebex.core.payments

import android.os.Parcelable
import java.math.BigDecimal
import java.time.ZonedDateTime
import kotlinx.android.parcel.Parcelize
import org.velrebex.core.api.models.responses.SubscriptionStatus

@Parcelize
data class LatestSubscriptionResponse(
        val active: Boolean,
        val amount: BigDecimal,
        val createTime: ZonedDateTime,
        val currency: String,
        val meals: Int,
        val paymentMethodDetails: PaymentMethodDetails,
        val provider: String,
        val status: SubscriptionStatus,
        val subscriptionId: String
) : Parcelable
