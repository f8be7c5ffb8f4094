/*
 * Reports whether the first subscription's most recent charge carries a failure reason, returning
 * false when the API lists no subscriptions; later subscriptions are never checked.
 */
package org.velrebex.app.subscriptionmanagement.subscriptionfailure

import javax.inject.Inject
import org.velrebex.api.subscriptions.SubscriptionApi

class SubscriptionFailureIndicatorService @Inject constructor(
    private val api: SubscriptionApi
) {
    suspend fun hasSubscriptionFailed(): Boolean {
        val subscriptionId = api.getSubscriptions().firstOrNull()?.subscriptionId ?: return false
        val lastCharge = api.getLastSubscriptionCharge(subscriptionId).dataOrThrow
        return lastCharge.failedReason != null
    }
}
