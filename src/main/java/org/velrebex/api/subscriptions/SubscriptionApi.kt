/*
 * Declares a Retrofit interface for one user's subscriptions under the v2.0 payments path.
 * Retrofit generates the implementation, and each suspend method sends one HTTP request. The
 * subscriptionId argument fills the {subscriptionId} path segment. Some results come wrapped in
 * ApiResult, while others return the decoded body or nothing.
 */
package org.velrebex.api.subscriptions

import org.velrebex.api.internal.okhttp.ApiResult
import org.velrebex.api.transactions.PastDueSubCreationRequest
import org.velrebex.api.transactions.Subscription
import org.velrebex.api.transactions.SubscriptionBilling
import org.velrebex.api.transactions.SubscriptionCharge
import org.velrebex.api.transactions.SubscriptionDetailResponse
import org.velrebex.api.transactions.SubscriptionListItem
import org.velrebex.api.transactions.SubscriptionRequest
import org.velrebex.api.transactions.SubscriptionResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface SubscriptionApi {

    @POST("/api/v2.0/payments/ignoredUserHash/subscriptions")
    suspend fun createSubscription(@Body subscriptionRequest: SubscriptionRequest): ApiResult<SubscriptionResponse>

    /**
     * Sends one SubscriptionUpdateRequest variant as the PATCH body. It returns the decoded
     * SubscriptionDetailResponse directly rather than an ApiResult, so the result type differs
     * from createSubscription.
     */
    @PATCH("/api/v2.0/payments/ignoredUserHash/subscriptions/{subscriptionId}")
    suspend fun updateSubscription(
        @Path("subscriptionId") subscriptionId: String,
        @Body subscriptionUpdateRequest: SubscriptionUpdateRequest
    ): SubscriptionDetailResponse

    @GET("/api/v2.0/payments/ignoredUserHash/subscriptions")
    suspend fun getSubscriptions(): List<SubscriptionListItem>

    /**
     * Has no return value, so the caller only learns whether the request completed.
     */
    @DELETE("/api/v2.0/payments/ignoredUserHash/subscriptions/{subscriptionId}")
    suspend fun cancelSubscription(
        @Path("subscriptionId") subscriptionId: String
    )

    /**
     * Without an id, the latest subscription is fetched.
     */
    @GET("/api/v2.0/payments/ignoredUserHash/subscriptions/{subscriptionId}")
    suspend fun getSubscriptionDetails(@Path("subscriptionId") subscriptionId: String = "latest"): ApiResult<Subscription>

    /**
     * Adds a fixed charges/latest suffix. For example, id "abc" requests
     * /api/v2.0/payments/ignoredUserHash/subscriptions/abc/charges/latest.
     */
    @GET("/api/v2.0/payments/ignoredUserHash/subscriptions/{subscriptionId}/charges/latest")
    suspend fun getLastSubscriptionCharge(@Path("subscriptionId") subscriptionId: String): ApiResult<SubscriptionCharge>

    /**
     * Uses the same path shape with "next" and returns SubscriptionBilling without the ApiResult
     * wrapper.
     */
    @GET("/api/v2.0/payments/ignoredUserHash/subscriptions/{subscriptionId}/charges/next")
    suspend fun getNextSubscriptionBillingDate(@Path("subscriptionId") subscriptionId: String): SubscriptionBilling

    /**
     * This path sits under api/v3 and has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root.
     */
    @POST("api/v3/dev/pastdue-subscriptions")
    suspend fun createPastDueSubscription(@Body request: PastDueSubCreationRequest)

}
