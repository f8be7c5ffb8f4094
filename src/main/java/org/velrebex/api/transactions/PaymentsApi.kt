/*
 * Retrofit declarations for the payment transaction endpoints, all under the same ignoredUserHash
 * path. Posting and confirming return ApiResult wrappers, while listing returns the
 * TransactionsResponse body directly.
 */
package org.velrebex.api.transactions

import java.time.Year

import org.velrebex.api.internal.okhttp.ApiResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentsApi {

    @POST("/api/v2.0/payments/ignoredUserHash/transactions")
    suspend fun postTransaction(@Body transactionRequest: TransactionRequest): ApiResult<TransactionResult>

    /**
     * Retrofit leaves out any query parameter passed as null, so calling with all defaults
     * requests an unfiltered list.
     */
    @GET("/api/v2.0/payments/ignoredUserHash/transactions")
    suspend fun getTransactions(@Query("type") type: String? = null, @Query("year") year: Year? = null, @Query("limit") limit: Int? = null): TransactionsResponse

    @POST("/api/v2.0/payments/ignoredUserHash/transactions/{paymentIntentId}/confirm")
    suspend fun confirmTransaction(@Path("paymentIntentId") paymentIntentId: String, @Body transactionRequest: TransactionRequest): ApiResult<TransactionResponse>
}
