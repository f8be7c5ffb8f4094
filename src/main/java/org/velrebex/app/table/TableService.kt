/*
 * Gives the table screen onboarding pages, account status and a subscription status flow built
 * from the user manager.
 */
package org.velrebex.app.table

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.velrebex.core.api.SubscriptionOnboardingApi
import org.velrebex.core.api.models.table.OnboardingPage
import org.velrebex.core.user.UserManager
import javax.inject.Inject

class TableService @Inject constructor(
    private val subscriptionOnboardingApi: SubscriptionOnboardingApi,
    private val userManager: UserManager
) {
    suspend fun getTableOnboarding(): List<OnboardingPage> =
        subscriptionOnboardingApi.getTableOnboarding().onboardingPages

    suspend fun getUserLoginStatus(): Boolean =
        userManager.getUserSuspended().hasAccount

    /**
     * Drops consecutive repeats, so user updates that keep subscriptionActive unchanged, such as
     * true then true, emit nothing new.
     */
    fun getUserSubscriptionStatus(): Flow<TableModel> =
        userManager.userFlow.map {
            if (it.subscriptionActive) TableModel.ActiveSubscription
            else TableModel.InactiveSubscription
        }.distinctUntilChanged()

}
