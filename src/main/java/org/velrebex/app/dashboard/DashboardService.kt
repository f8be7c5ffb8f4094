/*
 * Builds the dashboard's card list. Each time the user flow emits, the home cards are fetched
 * again and combined with an optional subscription prompt and the fixed what's-new entries. The
 * extension functions pick the campaign and overview cards out of the response by type.
 */
package org.velrebex.app.dashboard

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.velrebex.app.R
import org.velrebex.app.campaign.progress.ProgressModel
import org.velrebex.app.campaign.toGoalUiModel
import org.velrebex.app.campaign.toLatestContributionUiModel
import org.velrebex.core.api.HomeCardsApi
import org.velrebex.core.api.models.homepages.HomeCard
import org.velrebex.core.api.models.homepages.HomeCardsResponse
import org.velrebex.core.user.UserManager

class DashboardService @Inject constructor(
    private val homeCardsApi: HomeCardsApi,
    private val userManager: UserManager
) {

    fun getDashboardItems(): Flow<DashboardUiModel> {
        return userManager.getUserFlowWithLogin()
            .map {
                // The fetch suspends inside map for every user emission, so an exception from it
                // ends the flow.
                val homeCardsDto = homeCardsApi.getHomeCards()
                // The monthly card is added only when the subscription is inactive; otherwise the
                // null is dropped by listOfNotNull.
                val subscription = if (!it.subscriptionActive) DashboardItem.Monthly else null

                // The list keeps this order: campaign, subscription prompt, what's new, impact; a
                // subscribed user whose campaign has no progress gets only the last two.
                DashboardUiModel(
                    listOfNotNull(
                        homeCardsDto.toCampaignItem(),
                        subscription,
                        DashboardItem.WhatsNew(whatsNewItems),
                        homeCardsDto.toImpactItem()
                    )
                )
            }
    }
}

val whatsNewItems = listOf(
    WhatsNewItem(
        R.drawable.img_nobel,
        R.string.dashboard_updates_nobel_text,
        R.string.dashboard_updates_nobel_cta,
        WhatsNewTarget.Content("award_nobel")
    ),
    WhatsNewItem(
        R.drawable.img_playstore,
        R.string.dashboard_updates_playstore_text,
        R.string.dashboard_updates_playstore_cta,
        WhatsNewTarget.Content("award_google2020")
    ),
    WhatsNewItem(
        R.drawable.img_gifting,
        R.string.dashboard_updates_gift_text,
        R.string.dashboard_updates_gift_cta,
        WhatsNewTarget.Gift
    )
)

fun HomeCardsResponse.toCampaignItem(): DashboardItem.Campaign? {
    // Only the first campaign card is used, and first() throws NoSuchElementException when there
    // is none.
    val campaign = homeCards.filterIsInstance<HomeCard.Campaign>().first()
    val goal = campaign.goal
    val latestContribution = campaign.latestContribution

    // A goal wins; the latest contribution is used only when goal is null.
    val progressModel: ProgressModel? = if(goal != null) {
        goal.toGoalUiModel(
            campaign.contributorCount,
            campaign.progress,
            campaign.endDate
        )
    } else {
        latestContribution?.toLatestContributionUiModel(
            campaign.progress
        )
    }

    // If the campaign has neither a goal nor a latest contribution, progressModel is null and no
    // campaign item is shown.
    return DashboardItem.Campaign(
        campaign.imageUrl,
        campaign.title,
        campaign.campaignId,
        progressModel ?: return null
    )
}

fun HomeCardsResponse.toImpactItem(): DashboardItem.Impact {
    // Only the first overview card is used, and first() throws when none is present.
    val overview = homeCards.filterIsInstance<HomeCard.OverView>().first()
    return DashboardItem.Impact(
        overview.mealsCount,
        overview.userCount
    )
}
