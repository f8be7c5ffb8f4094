/*
 * Builds the year-end reel screen for one year taken from saved state. getUiModel fetches that
 * year's transactions, the current user and the yearly statistics, then passes them to
 * getReelItems. getReelItems sets the fixed card order and calls small helpers for the start card,
 * the community top-campaign card and the personal top-campaign card. A donor type, derived from
 * the year's total meal count, decides whether the personal top-campaign card is shown and is
 * passed into the donor-type cards.
 */
package org.velrebex.app.reels

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Year
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.velrebex.android.view.impact.reel.DonorTypes
import org.velrebex.android.view.impact.reel.ReelUiItem
import org.velrebex.android.view.impact.reel.ReelsUiModel
import org.velrebex.android.view.impact.reel.TopCampaign
import org.velrebex.api.MonetaryValue
import org.velrebex.api.campaigns.Campaign
import org.velrebex.api.campaigns.CampaignsApi
import org.velrebex.api.config.CurrencyConfig
import org.velrebex.api.config.getCurrency
import org.velrebex.api.statistics.StatisticsApi
import org.velrebex.api.statistics.YearlyStatisticsResponse
import org.velrebex.api.transactions.PaymentsApi
import org.velrebex.api.transactions.Transaction
import org.velrebex.api.transactions.TransactionsResponse
import org.velrebex.api.transactions.getSupportedItems
import org.velrebex.api.transactions.totalMealsForYear
import org.velrebex.app.R
import org.velrebex.app.cache.Cache
import org.velrebex.app.user.UserManager
import org.velrebex.app.viewmodel.UiStateViewModel
import org.velrebex.currency.getMealCount

@HiltViewModel
class ReelsViewModel @Inject constructor(
    private val paymentsApi: PaymentsApi,
    private val userManager: UserManager,
    private val statisticsApi: StatisticsApi,
    private val currencyCache: Cache<CurrencyConfig>,
    private val campaignsApi: CampaignsApi,
    stateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher,
) : UiStateViewModel<Nothing, ReelsUiModel>(dispatcher) {

    /**
     * Read once at construction; checkNotNull throws IllegalStateException if the "year" entry is
     * absent or null.
     */
    private val year = checkNotNull(stateHandle.get<Year>("year"))

    override suspend fun getUiModel(): ReelsUiModel {
        val allDonations = paymentsApi.getTransactions(year = year)

        // The same meal total feeds the donor type, the start card's header choice and the
        // DonorType card.
        val donorType = DonorTypes.getDonorType(allDonations.totalMealsForYear)

        val user = userManager.getUser()
        val name = user.firstname
        val yearlyStats = statisticsApi.getYearlyStatistics(year)

        val reels = getReelItems(donorType, name, yearlyStats, allDonations)

        return ReelsUiModel(reels)
    }

    private suspend fun getReelItems(
        donorType: DonorTypes,
        name: String,
        yearlyStats: YearlyStatisticsResponse,
        allDonations: TransactionsResponse,
    ): List<ReelUiItem> = buildList {
        // Cards appear in the order they are added, with the start card always first and the video
        // always last.
        add(
            getStartUiItem(
                yearlyStats.donations,
                name,
                allDonations.totalMealsForYear
            )
        )
        add(ReelUiItem.Emergency)
        add(getTopCommunityCampaignUiItem(yearlyStats.topGoals))
        add(ReelUiItem.OurCommunity)

        // A FuturePhilanthropist gets no personal top-campaign card, so their list is one card
        // shorter.
        if (donorType != DonorTypes.FuturePhilanthropist) {
            val donations = allDonations.getSupportedItems()
            add(getTopUserCampaignUiItem(donations))
        }

        add(ReelUiItem.DonorType(allDonations.totalMealsForYear, donorType))
        add(ReelUiItem.DonorTypeDescription(donorType))
        add(ReelUiItem.Video)
    }

    private suspend fun getTopUserCampaignUiItem(transactions: List<Transaction>): ReelUiItem.TopUserCampaign {

        val allItems = transactions.filterIsInstance<Transaction.TransactionItem>()

        val groupedItems = allItems.groupBy { it.campaignId }

        // Meals are summed per campaign, e.g. items A:2, B:5, A:4 give A=6 and B=5, so A is
        // chosen.
        val mapped = groupedItems.mapValues { value -> value.value.sumOf { it.meals } }


        // maxBy needs a non-empty map, so this relies on at least one TransactionItem being
        // present; on a tie, the first entry in grouping order wins.
        val (id, _) = mapped.maxBy { it.value }
        val campaign = campaignsApi.getCampaignInfo(id)
        return ReelUiItem.TopUserCampaign(campaign.name, campaign.imageUrl)
    }

    private suspend fun getStartUiItem(
        yearDonationsMonetaryValue: MonetaryValue,
        name: String,
        totalMealsForYear: Int,
    ): ReelUiItem.Start {
        val currency =
            getCurrency(currencyCache.getValue(), yearDonationsMonetaryValue.currency)
        // The meal figure comes from the yearly statistics' monetary value in its own currency,
        // not from the user's transactions.
        val mealCount = currency.getMealCount(yearDonationsMonetaryValue.value)

        // Only a zero personal meal total switches to the no-donation header.
        val headerId = if (totalMealsForYear == 0) {
            R.string.eoy_reel_intro_no_donation_header
        } else {
            R.string.eoy_reel_intro_header
        }

        return ReelUiItem.Start(
            donation = mealCount,
            name = name,
            headerId = headerId
        )
    }

    private fun getTopCommunityCampaignUiItem(topCampaigns: List<Campaign>): ReelUiItem.TopCommunityCampaign {

        // Keeps the first three campaigns in the order the statistics returned them, or fewer if
        // the list is shorter.
        val campaigns = topCampaigns.take(3).map {
            TopCampaign(it.name, it.imageUrl)
        }

        return ReelUiItem.TopCommunityCampaign(campaigns)
    }
}
