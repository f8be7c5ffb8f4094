/*
 * Turns one year's transaction history response into a UI state: no history at all when no
 * first-donation year is set, no data for that year, or the full history.
 */
package org.velrebex.app.transactionHistoryDetail

import org.velrebex.core.api.TransactionHistoryApi
import org.velrebex.core.api.models.transactionhistory.TransactionHistoryResponse

class TransactionHistoryService(
    private val transactionHistoryApi: TransactionHistoryApi
) {

    suspend fun getTransactionHistory(year: Int): TransactionHistoryUiModel {
        val response = transactionHistoryApi.getTransactionHistory(year = year)
        return if (response.yearFirstDonation == null) {
            TransactionHistoryUiModel.NoTransactionHistory
        } else {
            response.mapToCurrentYear()
        }
    }

    private fun TransactionHistoryResponse.mapToCurrentYear(): TransactionHistoryUiModel {
        return if (transactionData.isNullOrEmpty()) {
            // The !! holds because the caller only reaches here after checking that
            // yearFirstDonation is non-null.
            TransactionHistoryUiModel.NoCurrentTransactionHistory(yearFirstDonation!!)
        } else {
            toUiModel()
        }
    }
}
