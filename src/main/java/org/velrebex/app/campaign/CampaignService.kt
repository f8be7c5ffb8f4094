package org.velrebex.app.campaign

import javax.inject.Inject
import org.velrebex.core.api.CampaignsApi
import org.velrebex.core.user.UserManager

/**
 * A campaign's details for its screen, with the user's currency for its amounts.
 */
class CampaignService @Inject constructor(
    private val campaignsApi: CampaignsApi,
    private val userManager: UserManager
) {
    suspend fun getCampaignDetail(campaignId: String): CampaignUiModel =
        campaignsApi.getCampaignInfo(campaignId).toCampaignUiModel(userManager.getUserSuspended().currencyDetails)
}
