/*
 * Summarizes one subscription for a listing: its price, meal count, type, provider and status.
 */
package org.velrebex.api.transactions

import java.math.BigDecimal
import java.time.ZonedDateTime
import org.velrebex.api.subscriptions.SubscriptionStatus

data class SubscriptionListItem(
    val active: Boolean,
    val amount: BigDecimal,
    val subscriptionType: String,
    val createTime: ZonedDateTime,
    val currency: String,
    val meals: Int,
    val provider: String,
    val providerSubscriptionId: String,
    val status: SubscriptionStatus,
    val subscriptionId: String
) {

}
