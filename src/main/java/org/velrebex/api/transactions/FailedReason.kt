package org.velrebex.api.transactions

import com.google.gson.annotations.SerializedName

/**
 * Why the last charge of a subscription failed; each reason has its own resolution screen text.
 * Saved overrides are stored by ordinal, so keep the order.
 */
enum class FailedReason {
    @SerializedName("insufficient_funds") INSUFFICIENT_FUNDS,
    @SerializedName("card_expired") CARD_EXPIRED,
    @SerializedName("card_declined") CARD_DECLINED,
    @SerializedName("card_invalid") CARD_INVALID,
    @SerializedName("authentication_required") AUTHENTICATION_REQUIRED
}
