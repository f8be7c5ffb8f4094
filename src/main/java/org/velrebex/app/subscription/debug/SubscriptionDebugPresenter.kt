package org.velrebex.app.subscription.debug

import org.velrebex.api.transactions.FailedReason
import org.velrebex.api.transactions.Subscription

/**
 * Both failure reasons pass through unchanged; the status is shown by its enum name.
 */
internal fun Subscription.toDebugUiModel(
    failedReason: FailedReason?,
    overriddenFailedReason: FailedReason?,
): SubscriptionDebugUiModel.ExistingSub {
    return SubscriptionDebugUiModel.ExistingSub(
        subId = subscriptionId,
        status = status.name,
        failedReason = failedReason,
        overriddenFailedReason = overriddenFailedReason,
    )
}
