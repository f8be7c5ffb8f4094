/*
 * Builds the model for the subscription management screen. Without an active subscription it
 * returns NoSubscription; otherwise it fetches the subscription's details, its next billing date,
 * its campaign and the user's currency, and maps them into one model.
 */
package org.velrebex.app.subscriptionmanagement

import javax.inject.Inject
import org.velrebex.android.view.subscription.SubManagementUiModel
import org.velrebex.api.campaigns.CampaignsApi
import org.velrebex.api.subscriptions.SubscriptionApi
import org.velrebex.api.subscriptions.hasActiveSubscription
import org.velrebex.app.user.UserManager

internal class SubscriptionManagementService @Inject constructor(
    private val api: SubscriptionApi,
    private val campaignsApi: CampaignsApi,
    private val userManager: UserManager
) {
    suspend fun getSubcriptionModel(): SubManagementUiModel {
        if (!api.hasActiveSubscription()) {
            return SubManagementUiModel.NoSubscription
        }

        // The later calls need the subscription id and campaign id read from these details, so
        // this call must come first.
        val subscriptionInfo = api.getSubscriptionDetails().dataOrThrow
        val billingDate = api.getNextSubscriptionBillingDate(subscriptionInfo.subscriptionId)
        val campaignInfo = campaignsApi.getCampaignInfo(subscriptionInfo.campaignId)
        val currencyDetails = userManager.getCurrencyDetails()
        return subscriptionInfo.toManagementUiModel(billingDate, currencyDetails, campaignInfo)
    }
}
