/*
 * Gates account deletion on the subscription check: the user API delete call is made only when no
 * active subscription is reported.
 */
package org.velrebex.app.settings.deleteaccount

import javax.inject.Inject
import org.velrebex.api.subscriptions.SubscriptionApi
import org.velrebex.api.subscriptions.hasActiveSubscription
import org.velrebex.api.user.UserApi

class DeleteAccountService @Inject constructor(
    private val subscriptionApi: SubscriptionApi,
    private val userApi: UserApi,
) {
    suspend fun deleteAccount(): DeleteAccountResult {
        return if (subscriptionApi.hasActiveSubscription()) {
            DeleteAccountResult.SubscriptionActive
        } else {
            // If this call throws, the exception propagates and no result is returned.
            userApi.delete()
            DeleteAccountResult.Success
        }
    }

    suspend fun hasActiveSubscription(): Boolean {
        return subscriptionApi.hasActiveSubscription()
    }
}
