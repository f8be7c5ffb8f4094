/*
 * A user's payment transactions, optionally limited to one year.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.transactionhistory.TransactionHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TransactionHistoryApi {
    /**
     * A null year leaves the year parameter out of the query.
     */
    @GET("api/v2.0/payments/{userHash}/transactions")
    suspend fun getTransactionHistory(@Query("year") year: Int?): TransactionHistoryResponse
}
