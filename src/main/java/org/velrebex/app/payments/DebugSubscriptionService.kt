package org.velrebex.app.payments

import javax.inject.Inject
import org.velrebex.api.subscriptions.SubscriptionApi
import org.velrebex.api.transactions.PastDueSubCreationRequest
import org.velrebex.api.transactions.Subscription
import org.velrebex.api.transactions.SubscriptionWrapper
import org.velrebex.app.cache.Cache
import org.velrebex.app.user.UserManager

/**
 * Debug only: has the backend's dev route make the user's subscription past due, as after a failed renewal, and
 * answers the subscription as it now stands.
 */
class DebugSubscriptionService @Inject constructor(
    private val subscriptionApi: SubscriptionApi,
    private val subscriptionCache: Cache<SubscriptionWrapper>,
    private val userManager: UserManager
) {
    suspend fun createPastDueSubscription(): Subscription {
        subscriptionApi.createPastDueSubscription(PastDueSubCreationRequest(userManager.getUser().id))
        // the subscription service reads the cached one: it is read again with its new status
        subscriptionCache.clear()
        return subscriptionApi.getSubscriptionDetails().dataOrThrow
    }
}
