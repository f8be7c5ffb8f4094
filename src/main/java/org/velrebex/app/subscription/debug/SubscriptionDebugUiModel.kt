package org.velrebex.app.subscription.debug

import org.velrebex.api.transactions.FailedReason

/**
 * What the subscription debug screen shows: the user's current subscription, or that there is none.
 */
sealed class SubscriptionDebugUiModel {
    data class ExistingSub(
        val subId: String,
        val status: String,
        val failedReason: FailedReason?,
        val overriddenFailedReason: FailedReason?
    ) : SubscriptionDebugUiModel()

    object NoSub : SubscriptionDebugUiModel()
}
