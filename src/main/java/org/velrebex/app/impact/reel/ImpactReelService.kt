package org.velrebex.app.impact.reel

import java.time.ZonedDateTime
import javax.inject.Inject
import org.velrebex.android.view.impact.reel.DonationTimeOfTheDayUiModel
import org.velrebex.android.view.impact.reel.TopCampaignsUiModel
import org.velrebex.android.view.impact.reel.YearlyImpactReelUiItem
import org.velrebex.android.view.impact.reel.YearlyImpactReelUiModel
import org.velrebex.api.campaigns.CampaignsApi
import org.velrebex.api.config.CurrencyConfig
import org.velrebex.api.config.getCurrency
import org.velrebex.api.statistics.DonationTimeOfTheDay
import org.velrebex.api.statistics.StatisticsApi
import org.velrebex.api.statistics.YearlyStatisticsResponse
import org.velrebex.api.transactions.TransactionHistory
import org.velrebex.api.transactions.TransactionHistoryApi
import org.velrebex.api.transactions.TransactionHistoryResponse
import org.velrebex.api.transactions.totalMealsForYear
import org.velrebex.app.cache.Cache
import org.velrebex.app.campaign.toTopCampaigns
import org.velrebex.app.user.UserManager
import org.velrebex.app.utils.DateTimeWrapper
import org.velrebex.currency.getMealCount

/**
 * Caps the overall top campaigns; the user's own top campaigns use a separate literal 3 in
 * getUserTopCampaigns.
 */
const val TOP_GOALS_COUNT = 3

/**
 * Keeps topGoals in the order the response gives, with no sorting here; with fewer than three
 * goals, take returns all of them.
 */
fun YearlyStatisticsResponse.toOverallDonation() = YearlyImpactReelUiItem.STMCampaigns(
    topCampaigns = topGoals.take(TOP_GOALS_COUNT).map { it.toTopCampaigns() }
)

/**
 * Maps by constant name, so valueOf throws IllegalArgumentException if the UI enum has no constant
 * with the same name.
 */
fun DonationTimeOfTheDay.toUiModel(): DonationTimeOfTheDayUiModel = DonationTimeOfTheDayUiModel.valueOf(name)

/**
 * Builds the ordered slides of a yearly impact reel from the year's overall statistics and, when
 * the user has transactions that year, their own history. getImpactReelUiModel is the entry point:
 * it resolves the year, fetches statistics and history one after the other, then picks one of two
 * fixed slide lists. Campaign details and the currency config are fetched only while building
 * slides.
 */
class ImpactReelService @Inject constructor(
    private val statisticsApi: StatisticsApi,
    private val userManager: UserManager,
    private val transactionHistoryApi: TransactionHistoryApi,
    private val campaignsApi: CampaignsApi,
    private val dateTimeWrapper: DateTimeWrapper,
    private val currencyCache: Cache<CurrencyConfig>
) {

    suspend fun getImpactReelUiModel(): YearlyImpactReelUiModel {

        val user = userManager.getUser()
        val now = ZonedDateTime.now()
        // The same year goes to the statistics call as is, to the history call as its value, and
        // to the slides as its string form.
        val year = dateTimeWrapper.getEndOfYearImpactYear(now)

        val yearlyStatistics: YearlyStatisticsResponse = statisticsApi.getYearlyStatistics(year)
        val transactionHistory: TransactionHistoryResponse = transactionHistoryApi.getTransactionHistory(year = year.value)

        // Personal reels are only shown when the user has transactions in this year
        val hasDoneEnoughDonations = transactionHistory.transactionData.isNotEmpty()

        // Any entry counts here, even ones that are not TransactionHistoryData. If every entry is
        // another kind, the user-campaigns slide gets an empty list.
        val impactUiItems = if (hasDoneEnoughDonations) {
            getReelsWithUserData(user.firstname, transactionHistory, yearlyStatistics, year.toString())
        } else {
            getReelsWithoutUserData(user.firstname, yearlyStatistics, year.toString())
        }

        return YearlyImpactReelUiModel(impactUiItems)
    }

    private suspend fun getReelsWithUserData(
        name: String?,
        transactionHistory: TransactionHistoryResponse,
        yearlyStatistics: YearlyStatisticsResponse,
        year: String
    ): List<YearlyImpactReelUiItem> {

        // List order is slide order: seven slides with user data, against five without.
        return listOf(
                YearlyImpactReelUiItem.Introduction(name),
                transactionHistory.toUserTopCampaigns(year),
                yearlyStatistics.toOverallDonation(),
                YearlyImpactReelUiItem.DonationTime(yearlyStatistics.timeMostUsersDonate.toUiModel()),
                YearlyImpactReelUiItem.UserMealsShared(transactionHistory.totalMealsForYear),
                yearlyStatistics.toImpactUiItem(year),
                YearlyImpactReelUiItem.Conclusion
        )
    }

    private suspend fun getReelsWithoutUserData(
        name: String?,
        yearlyStatistics: YearlyStatisticsResponse,
        year: String
    ): List<YearlyImpactReelUiItem> {
        return listOf(
                YearlyImpactReelUiItem.Introduction(name),
                yearlyStatistics.toOverallDonation(),
                YearlyImpactReelUiItem.DonationTime(yearlyStatistics.timeMostUsersDonate.toUiModel()),
                yearlyStatistics.toImpactUiItem(year),
                YearlyImpactReelUiItem.Conclusion
        )
    }

    // Sums meals per campaignId and keeps the three largest totals. For example, entries A:2, B:4,
    // A:3 give A=5 and B=4, so A comes first. The sort is stable, so equal totals keep the order
    // in which each campaign first appears.
    private suspend fun getUserTopCampaigns(transactionHistoryData: List<TransactionHistory.TransactionHistoryData>): List<TopCampaignsUiModel> {
        val mealsByCampaigns = transactionHistoryData.groupBy { it.campaignId }
                .mapValues { (_, list) ->
                    list.sumOf { data -> data.meals }
                }

        val topCampaignsByMeals = mealsByCampaigns.toList()
                .sortedByDescending { (_, meals) -> meals }
                .take(3)

        // Makes one getCampaignInfo call per kept campaign, one after another.
        return topCampaignsByMeals.map {
            val campaign = campaignsApi.getCampaignInfo(it.first)
            TopCampaignsUiModel(campaign.imageUrl, campaign.name)
        }
    }

    // This is a public extension declared inside the class, so it can only be called where a
    // service instance is in scope.
    suspend fun TransactionHistoryResponse.toUserTopCampaigns(year: String): YearlyImpactReelUiItem.UserCampaigns {
        val historyData = this.transactionData.filterIsInstance<TransactionHistory.TransactionHistoryData>()
        val top3CampaignsWithMostMeals = getUserTopCampaigns(historyData)

        return YearlyImpactReelUiItem.UserCampaigns(year, top3CampaignsWithMostMeals)
    }

    private suspend fun YearlyStatisticsResponse.toImpactUiItem(year: String) : YearlyImpactReelUiItem.Impact {
        // Looks up the cached currency config by the donations' currency code, then getMealCount
        // turns the donated value into a meal count.
        val currency = currencyCache.getValue().getCurrency(donations.currency)
        return YearlyImpactReelUiItem.Impact(year, this.campaignsSupported, getMealCount(currency, this.donations.value), this.newSupporters)
    }
}
