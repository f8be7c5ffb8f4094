/*
 * Changes to one existing subscription, addressed by its id in the path: cancelling it, changing
 * its amount or payment method, and reading its next billing date and beneficiaries.
 */
package org.velrebex.core.api

import org.velrebex.core.payments.SubscriptionAmountChangeRequest
import org.velrebex.core.payments.SubscriptionBeneficiariesResponse
import org.velrebex.core.payments.SubscriptionBillingResponse
import org.velrebex.core.payments.SubscriptionDetailResponse
import org.velrebex.core.payments.SubscriptionPaymentMethodChangeRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface SubscriptionManagementApi {
    /**
     * Cancels with a DELETE on the subscription's own path; nothing comes back.
     */
    @DELETE("api/v2.0/payments/{userHash}/subscriptions/{subscriptionId}")
    suspend fun cancelSubscription(@Path("subscriptionId") subscriptionId: String)

    /**
     * This and updateSubscriptionPaymentMethod PATCH the same path, so only the request body tells
     * the backend which field to change; both read a SubscriptionDetailResponse.
     */
    @PATCH("api/v2.0/payments/{userHash}/subscriptions/{subscriptionId}")
    suspend fun updateSubscriptionAmount(
        @Path("subscriptionId") subscriptionId: String,
        @Body request: SubscriptionAmountChangeRequest
    ): SubscriptionDetailResponse

    @PATCH("api/v2.0/payments/{userHash}/subscriptions/{subscriptionId}")
    suspend fun updateSubscriptionPaymentMethod(
        @Path("subscriptionId") subscriptionId: String,
        @Body request: SubscriptionPaymentMethodChangeRequest
    ): SubscriptionDetailResponse

    /**
     * Reads only the next charge, from charges/next.
     */
    @GET("api/v2.0/payments/{userHash}/subscriptions/{subscriptionId}/charges/next")
    suspend fun getNextSubscriptionBillingDate(
        @Path("subscriptionId") subscriptionId: String
    ): SubscriptionBillingResponse

    @GET("api/v2.0/payments/{userHash}/subscriptions/{subscriptionId}/beneficiaries")
    suspend fun getBeneficiariesFromSubscription(
        @Path("subscriptionId") subscriptionId: String
    ): List<SubscriptionBeneficiariesResponse>
}
