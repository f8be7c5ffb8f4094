/*
 * Carries a subscription's creation time and its amount in a given currency.
 */
package org.velrebex.api.transactions

import java.math.BigDecimal
import java.time.ZonedDateTime

data class SubscriptionDetailResponse(
    val createTime: ZonedDateTime,
    val currency: String,
    val amount: BigDecimal
) {

}
