/*
 * Holds the result of an off-session subscription call; Gson fills stripeDetails from the JSON
 * field named actionRequired.
 */
package org.velrebex.core.payments

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

data class OffSessionSubscriptionResponse(
    val status: String,

    @SerializedName("actionRequired")
    val stripeDetails: StripeDetails,

    val amount: BigDecimal,
    val currency: String,

    @Suppress("unused")
    val createdAt: ZonedDateTime,
)
