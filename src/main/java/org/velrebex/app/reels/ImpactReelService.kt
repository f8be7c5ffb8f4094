/*
 * Builds the ordered list of end-of-year impact reel items for the current user. ImpactReelService
 * takes the impact year from the current time, fetches the yearly statistics and the user's
 * transactions for that year, and picks a personal or a generic sequence depending on whether any
 * transactions came back. Both sequences share the introduction, overall donation, donation time,
 * impact and conclusion items. The personal one also adds the user's top campaigns and meals
 * shared. The impact item converts the donation total to meals using the cached currency config.
 */
package org.velrebex.app.reels

import java.time.ZonedDateTime
import javax.inject.Inject
import org.velrebex.android.view.impact.reel.ReelUiItem
import org.velrebex.android.view.impact.reel.ReelsUiModel
import org.velrebex.android.view.impact.reel.TopCampaignsUiModel
import org.velrebex.api.campaigns.CampaignsApi
import org.velrebex.api.config.CurrencyConfig
import org.velrebex.api.config.getCurrency
import org.velrebex.api.statistics.StatisticsApi
import org.velrebex.api.statistics.YearlyStatisticsResponse
import org.velrebex.api.transactions.PaymentsApi
import org.velrebex.api.transactions.Transaction
import org.velrebex.api.transactions.TransactionsResponse
import org.velrebex.api.transactions.getTotalMealsForYear
import org.velrebex.app.cache.Cache
import org.velrebex.app.user.UserManager
import org.velrebex.app.utils.DateTimeWrapper
import org.velrebex.currency.getMealCount

class ImpactReelService @Inject constructor(
    private val statisticsApi: StatisticsApi,
    private val userManager: UserManager,
    private val transactionHistoryApi: PaymentsApi,
    private val campaignsApi: CampaignsApi,
    private val dateTimeWrapper: DateTimeWrapper,
    private val currencyCache: Cache<CurrencyConfig>,
) {
    suspend fun getImpactReelUiModel(): ReelsUiModel {
        val user = userManager.getUser()
        val now = ZonedDateTime.now()
        // This one year drives both API calls and every year label, so statistics and transactions
        // always describe the same year.
        val impactYear = dateTimeWrapper.getEndOfYearImpactYear(now)
        val yearlyStatistics = statisticsApi.getYearlyStatistics(year = impactYear)
        val transactions = transactionHistoryApi.getTransactions(year = impactYear)
        // The check counts every entry in data, not only TransactionItem. A list holding only
        // other entry types still takes the personal branch, and the user-campaigns item then gets
        // an empty list.
        return if (transactions.data.isEmpty()) {
            ReelsUiModel(
                reelUiItems = getReelsWithoutUserData(
                    name = user.firstname,
                    yearlyStatistics = yearlyStatistics,
                    year = impactYear.toString(),
                )
            )
        } else {
            ReelsUiModel(
                reelUiItems = getReelsWithUserData(
                    name = user.firstname,
                    transactionHistory = transactions,
                    yearlyStatistics = yearlyStatistics,
                    year = impactYear.toString(),
                )
            )
        }
    }

    private suspend fun getReelsWithUserData(
        name: String,
        transactionHistory: TransactionsResponse,
        yearlyStatistics: YearlyStatisticsResponse,
        year: String,
    ): List<ReelUiItem> {
        // The personal list is the generic list with the user-campaigns item inserted after the
        // introduction and the user-meals item inserted after donation time.
        return listOf(
            ReelUiItem.Introduction(
                name = name,
            ),
            transactionHistory.toUserTopCampaigns(year),
            yearlyStatistics.toOverallDonation(),
            ReelUiItem.DonationTime(
                yearlyStatistics.timeMostUsersDonate.toUiModel(),
            ),
            ReelUiItem.UserMealsShared(transactionHistory.getTotalMealsForYear()),
            yearlyStatistics.toImpactUiItem(year),
            ReelUiItem.Conclusion,
        )
    }

    private suspend fun getReelsWithoutUserData(
        name: String,
        yearlyStatistics: YearlyStatisticsResponse,
        year: String,
    ) = listOf(
        ReelUiItem.Introduction(
            name = name,
        ),
        yearlyStatistics.toOverallDonation(),
        ReelUiItem.DonationTime(
            yearlyStatistics.timeMostUsersDonate.toUiModel(),
        ),
        yearlyStatistics.toImpactUiItem(year),
        ReelUiItem.Conclusion,
    )

    // The three campaigns with the most meals shared by the user.
    private suspend fun List<Transaction.TransactionItem>.getUserTopCampaigns(): List<TopCampaignsUiModel> {
        // Meals are summed per campaign and the top three totals are kept. For example, A:2, B:5,
        // A:4, C:1, D:3 gives A=6, B=5, D=3, and C is dropped. Ties keep first-seen order because
        // sortedByDescending is stable. Campaign info is then fetched one call at a time in rank
        // order, and any failing call fails the whole reel.
        return groupBy { it.campaignId }
            .mapValues { entry ->
                entry.value.sumOf { it.meals }
            }
            .toList()
            .sortedByDescending { it.second }
            .take(3)
            .map { entry ->
                campaignsApi.getCampaignInfo(entry.first)
            }.map { campaign ->
                TopCampaignsUiModel(
                    imageUrl = campaign.imageUrl,
                    name = campaign.name,
                )
            }
    }

    /**
     * This is a member extension, so it can only be called where an ImpactReelService is in scope.
     */
    suspend fun TransactionsResponse.toUserTopCampaigns(year: String) = ReelUiItem.UserCampaigns(
        year = year,
        topCampaigns = data.filterIsInstance<Transaction.TransactionItem>()
            .getUserTopCampaigns(),
    )

    private suspend fun YearlyStatisticsResponse.toImpactUiItem(year: String): ReelUiItem.Impact {
        // The currency is looked up by the code in donations.currency, and mealsShared comes from
        // converting donations.value with that currency.
        val currencyConfig = currencyCache.getValue()
        val currencyValue = getCurrency(currencyConfig, donations.currency)
        return ReelUiItem.Impact(
            year = year,
            campaignsSupported = campaignsSupported,
            mealsShared = currencyValue.getMealCount(donations.value),
            newSupporters = newSupporters,
        )
    }
}
