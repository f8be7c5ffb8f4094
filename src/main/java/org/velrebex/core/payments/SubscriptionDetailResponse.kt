/*
 * Carries a subscription's creation time, currency string and exact BigDecimal amount.
 */
package org.velrebex.core.payments

import java.math.BigDecimal
import java.time.ZonedDateTime

data class SubscriptionDetailResponse(
    val createTime: ZonedDateTime,
    val currency: String,
    val amount: BigDecimal
)
