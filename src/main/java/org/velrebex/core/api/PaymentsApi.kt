/*
 * Donations and subscriptions sent to the payments backend, each answer wrapped in ApiResult.
 * makeDonation posts a transaction and reads a TransactionResult; confirmDonation then confirms a
 * transaction by its payment intent id and reads a TransactionResponse. Google Pay posts the same
 * transactions path but reads the TransactionResponse at once.
 */
package org.velrebex.core.api

import org.velrebex.core.network.ApiResult
import org.velrebex.core.payments.SubscriptionRequest
import org.velrebex.core.payments.SubscriptionResult
import org.velrebex.core.payments.TransactionRequest
import org.velrebex.core.payments.TransactionResponse
import org.velrebex.core.payments.TransactionResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentsApi {
    @POST("api/v2.0/payments/{userHash}/transactions")
    suspend fun makeDonation(@Body request: TransactionRequest): ApiResult<TransactionResult>

    /**
     * Google Pay has no authentication step, so the answer is the finished transaction.
     */
    @POST("api/v2.0/payments/{userHash}/transactions")
    suspend fun makeGooglePayDonation(@Body request: TransactionRequest): ApiResult<TransactionResponse>

    @POST("api/v2.0/payments/{userHash}/transactions/{paymentIntentId}/confirm")
    suspend fun confirmDonation(
        @Path("paymentIntentId") paymentIntentId: String,
        @Body request: TransactionRequest
    ): ApiResult<TransactionResponse>

    /**
     * createSubscription and createGoogleSubscription post to one path with one request type; only
     * the answer type they read differs.
     */
    @POST("api/v2.0/payments/{userHash}/subscriptions")
    suspend fun createSubscription(@Body request: SubscriptionRequest): ApiResult<SubscriptionResult>

    @POST("api/v2.0/payments/{userHash}/subscriptions")
    suspend fun createGoogleSubscription(@Body request: SubscriptionRequest): ApiResult<TransactionResponse>
}
