/*
 * Reads campaigns: active ones, by tag, the tag list, or one campaign's details.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.campaigns.CampaignInfo
import org.velrebex.core.api.models.campaigns.CampaignTagsResponse
import org.velrebex.core.api.models.campaigns.Campaigns
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CampaignsApi {
    /**
     * The status filter is fixed in the path, so this call always asks only for active campaigns.
     */
    @GET("api/v2.0/campaigns?status=active")
    suspend fun getActiveCampaigns(): List<Campaigns>

    /**
     * tagId goes out as the tag query value.
     */
    @GET("api/v2.0/campaigns")
    suspend fun getCampaigns(@Query("tag") tagId: String): List<CampaignInfo>

    @GET("api/v2.0/campaigns/tags")
    suspend fun getCampaignTags(): CampaignTagsResponse

    @GET("api/v2.0/campaigns/{campaignId}")
    suspend fun getCampaignInfo(@Path("campaignId") campaignId: String): CampaignInfo
}
