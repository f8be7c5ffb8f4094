/*
 * Turns a one-shot subscription check and a locally stored seen flag into the subscription tab's
 * badge state. The seen flag starts from preferences; setSeen writes it back and pushes it into
 * the flow, so collectors get a hidden badge without a new backend call.
 */
package org.velrebex.app.main.badge

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import org.velrebex.api.subscriptions.SubscriptionApi
import org.velrebex.api.subscriptions.SubscriptionStatus
import org.velrebex.api.subscriptions.hasActiveSubscription
import org.velrebex.app.data.PreferencesManager
import org.velrebex.app.main.NavigationType

/**
 * The Monthly tab's badge: shown while the user's subscription is past due, until the tab is seen.
 */
class BadgeService @Inject constructor(
    private val subscriptionApi: SubscriptionApi,
    private val preferencesManager: PreferencesManager
) {
    private val seen = MutableStateFlow(preferencesManager.isBadgeSeen())

    fun getBadgeDisplayFlow(): Flow<BadgeDisplay> =
        flow { emit(isPastDue()) }.combine(seen) { pastDue, seen ->
            BadgeDisplay(NavigationType.Subscription, pastDue && !seen)
        }

    fun setSeen(navType: NavigationType) {
        // Other tabs and repeat calls do nothing, so preferences are written at most once per
        // instance.
        if (navType == NavigationType.Subscription && !seen.value) {
            preferencesManager.setBadgeSeen()
            seen.value = true
        }
    }

    /**
     * The && skips the details call when no subscription is active, so the badge then stays
     * hidden.
     */
    private suspend fun isPastDue() = subscriptionApi.hasActiveSubscription() &&
        subscriptionApi.getSubscriptionDetails().dataOrThrow.status == SubscriptionStatus.PASTDUE
}
