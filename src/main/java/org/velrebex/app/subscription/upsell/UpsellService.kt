package org.velrebex.app.subscription.upsell

import java.time.ZonedDateTime
import javax.inject.Inject
import org.velrebex.api.campaigns.CampaignsApi
import org.velrebex.api.config.CurrencyConfig
import org.velrebex.api.config.getCurrency
import org.velrebex.api.transactions.PaymentsApi
import org.velrebex.api.transactions.Transaction
import org.velrebex.app.cache.Cache

/**
 * The upsell offers the user's last one-off donation as monthly giving: the same amount and meals to the same
 * campaign. The subscription starts with the trial that [org.velrebex.app.subscription.SubscriptionService.createTrialSubscription]
 * gives, so its first charge is due when the trial ends.
 */
class UpsellService @Inject constructor(
    private val campaignsApi: CampaignsApi,
    private val currencyCache: Cache<CurrencyConfig>,
    private val transactionHistoryApi: PaymentsApi
) {

    suspend fun getUpsell(): UpsellUiModel {
        val donation = transactionHistoryApi.getTransactions(type = "campaign", limit = 1).data
            .filterIsInstance<Transaction.TransactionItem.Campaign>().first()
        val campaign = campaignsApi.getCampaignInfo(donation.campaignId)
        return UpsellUiModel.UiModel(
            Upsell(
                amount = donation.amount,
                meals = donation.meals,
                currency = currencyCache.getValue().getCurrency(donation.currency),
                campaignId = campaign.campaignId,
                campaignCaption = campaign.caption,
                campaignImageUrl = campaign.imageUrl,
                date = ZonedDateTime.now().plusDays(TRIAL_PERIOD_DAYS)
            )
        )
    }

    private companion object {
        const val TRIAL_PERIOD_DAYS = 30L
    }
}
