/*
 * Declares a Retrofit call that fetches transaction history, filtered by optional query values.
 */
package org.velrebex.api.transactions

import retrofit2.http.GET
import retrofit2.http.Query

interface TransactionHistoryApi {

    /**
     * Retrofit leaves out null query values, so calling with no arguments sends no type, year or
     * limit.
     */
    @GET("/api/v2.0/payments/ignoredUserHash/transactions")
    suspend fun getTransactionHistory(
        @Query("type") type: String? = null,
        @Query("year") year: Int? = null,
        @Query("limit") limit: Int? = null
    ): TransactionHistoryResponse
}
