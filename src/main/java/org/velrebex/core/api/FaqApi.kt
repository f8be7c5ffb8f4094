/*
 * Fetches a campaign's FAQ entries as a list, by campaign id.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.faq.Faq
import retrofit2.http.GET
import retrofit2.http.Path

interface FaqApi {
    @GET("api/v2.0/campaigns/{campaignId}/faq")
    suspend fun getFaq(@Path("campaignId") campaignId: String): List<Faq>
}
