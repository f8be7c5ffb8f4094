/*
 * Carries a subscription's next billing date with its time zone.
 */
package org.velrebex.core.payments

import java.time.ZonedDateTime

data class SubscriptionBillingResponse(
    val nextBillingDate: ZonedDateTime
)
