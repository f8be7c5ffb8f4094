/*
 * Retrofit reads of campaign data; each suspend call returns the decoded body itself, so a failed
 * request throws instead of returning a wrapped result.
 */
package org.velrebex.api.campaigns

import retrofit2.http.GET
import retrofit2.http.Path

interface CampaignsApi {
    @GET("/api/v2.0/campaigns/tags")
    suspend fun getCampaignTags(): CampaignTagsResponse

    /**
     * Retrofit URL-encodes campaignId before putting it into the path.
     */
    @GET("/api/v2.0/campaigns/{campaignId}")
    suspend fun getCampaignInfo(@Path("campaignId") campaignId: String): Campaign

    @GET("/api/v2.0/campaigns/{campaignId}/thankyou")
    suspend fun getThankYou(@Path("campaignId") campaignId: String): ThankYouResponse
}
