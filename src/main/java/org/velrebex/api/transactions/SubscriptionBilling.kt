/*
 * Carries only the next billing date, including its time zone.
 */
package org.velrebex.api.transactions

import java.time.ZonedDateTime

data class SubscriptionBilling(
        val nextBillingDate: ZonedDateTime
)
