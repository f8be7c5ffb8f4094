package org.velrebex.core.api

import org.velrebex.core.network.ApiResult
import org.velrebex.core.payments.LatestSubscriptionResponse
import org.velrebex.core.payments.OffSessionSubscriptionResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SubscriptionApi {
    @GET("api/v2.0/payments/{userHash}/subscriptions/latest")
    suspend fun getLatestSubscriptionDetails(): ApiResult<LatestSubscriptionResponse>

    @GET("api/v2.0/payments/{userHash}/subscriptions/{subscriptionId}/charges/latest")
    suspend fun getOffSessionSubscriptionCharges(
        @Path("subscriptionId") subscriptionId: String
    ): OffSessionSubscriptionResponse
}

/**
 * Whether the latest subscription is active. A backend error answer (a user who never subscribed)
 * means no; a network or unexpected failure is thrown.
 */
suspend fun SubscriptionApi.hasActiveSubscription(): Boolean =
    when (val result = getLatestSubscriptionDetails()) {
        is ApiResult.Success -> result.data.active
        is ApiResult.Failure.ApiError -> false
        is ApiResult.Failure -> throw result.throwable
    }
