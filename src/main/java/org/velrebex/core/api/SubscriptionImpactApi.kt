/*
 * The impact of a user's subscriptions: a summary, plus updates for one match, a country brief and
 * a beneficiary story, each fetched by id in the path.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.impact.BeneficiaryStoryResponse
import org.velrebex.core.api.models.impact.CountryBriefResponse
import org.velrebex.core.api.models.impact.UpdatesResponse
import org.velrebex.core.payments.SubscriptionImpactResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SubscriptionImpactApi {
    @GET("api/v2.0/payments/{userHash}/subscriptions/impact")
    suspend fun getSubscriptionImpact(): SubscriptionImpactResponse

    /**
     * matchId is an Int here, while brief and story ids are strings.
     */
    @GET("api/v2.0/payments/{userHash}/subscriptions/impact/matches/{matchId}")
    suspend fun getMatchUpdates(@Path("matchId") matchId: Int): UpdatesResponse

    @GET("api/v2.0/payments/{userHash}/subscriptions/impact/countrybriefs/{id}")
    suspend fun getCountryBriefDetails(@Path("id") id: String): CountryBriefResponse

    @GET("api/v2.0/payments/{userHash}/subscriptions/impact/beneficiarystories/{id}")
    suspend fun getBeneficiaryStories(@Path("id") id: String): BeneficiaryStoryResponse
}
