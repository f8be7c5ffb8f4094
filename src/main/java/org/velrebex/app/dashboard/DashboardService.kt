package org.velrebex.app.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.velrebex.core.api.HomeCardsApi
import org.velrebex.core.user.UserManager
import javax.inject.Inject

class DashboardService @Inject constructor(
    private val homeCardsApi: HomeCardsApi,
    private val userManager: UserManager
) {

    fun getDashboardItems(): Flow<DashboardUiModel> {
        return userManager.getUserFlowWithLogin()
            .map {
                // Home cards are fetched again for every user emission.
                val homeCardsDto = homeCardsApi.getHomeCards()
                // The subscription row appears only while no subscription is active; listOfNotNull
                // drops any null entry.
                val subscription = if (!it.subscriptionActive) DashboardItem.Subscription else null

                DashboardUiModel(
                    listOfNotNull(
                        toCampaignItem(homeCardsDto),
                        subscription,
                        DashboardItem.WhatsNew(whatsNewItems),
                        toImpactItem(homeCardsDto)
                    )
                )
            }
    }
}
