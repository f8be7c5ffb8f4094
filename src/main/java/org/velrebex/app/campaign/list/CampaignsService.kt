package org.velrebex.app.campaign.list

import javax.inject.Inject
import org.velrebex.android.view.campaign.list.CampaignItems
import org.velrebex.api.campaigns.Campaign
import org.velrebex.app.campaign.toCampaignUiModels
import org.velrebex.core.api.CampaignsApi
import org.velrebex.core.api.models.campaigns.CampaignInfo
import org.velrebex.core.api.models.campaigns.Tag

/**
 * Campaign lists: a tag's page (the tag and its campaigns) and the Ramadan campaigns (those tagged
 * ramadan); and one campaign's facts (name, caption, picture) through the api client.
 */
class CampaignsService @Inject constructor(
    private val campaignsApi: CampaignsApi,
    private val campaignInfoApi: org.velrebex.api.campaigns.CampaignsApi
) {

    suspend fun getCampaign(campaignId: String): Campaign = campaignInfoApi.getCampaignInfo(campaignId)

    suspend fun getTag(tagId: String): Tag = campaignsApi.getCampaignTags().tags.first { it.id == tagId }

    suspend fun getCampaigns(tagId: String): List<CampaignInfo> = campaignsApi.getCampaigns(tagId)

    suspend fun getRamadanCampaigns(): List<CampaignItems> =
        getCampaigns(RAMADAN_TAG_ID).toCampaignUiModels(isAuthenticated = false, isAuthRequired = false)

    private companion object {
        const val RAMADAN_TAG_ID = "ramadan"
    }
}
