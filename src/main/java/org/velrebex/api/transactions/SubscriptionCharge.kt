/*
 * Describes one subscription charge: amount, currency, creation time and an optional failure
 * reason.
 */
package org.velrebex.api.transactions

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

data class SubscriptionCharge(
    @SerializedName("actionRequired") val stripeDetails: StripeDetails,
    val amount: BigDecimal,
    val currency: String,
    val createdAt: ZonedDateTime,
    val failedReason: FailedReason?
) {
}
