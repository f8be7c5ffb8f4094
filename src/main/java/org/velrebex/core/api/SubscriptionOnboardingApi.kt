/*
 * Fetches the onboarding table for a user's subscriptions, as a TableResponse.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.table.TableResponse
import retrofit2.http.GET

interface SubscriptionOnboardingApi {
    @GET("api/v2.0/payments/{userHash}/subscriptions/onboarding")
    suspend fun getTableOnboarding(): TableResponse
}
