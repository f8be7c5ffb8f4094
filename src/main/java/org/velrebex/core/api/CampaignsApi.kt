package org.velrebex.core.api

import org.velrebex.core.api.models.campaigns.CampaignTagsResponse
import org.velrebex.core.api.models.campaigns.Campaigns
import retrofit2.http.GET

interface CampaignsApi {
    @GET("api/v2.0/campaigns?status=active")
    suspend fun getActiveCampaigns(): List<Campaigns>

    @GET("api/v2.0/campaigns/tags")
    suspend fun getCampaignTags(): CampaignTagsResponse
}
