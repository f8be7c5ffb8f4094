/*
 * Fetches donation transactions from the API and maps them to UI models, either for a full year's
 * history or for a single latest-transaction preview.
 */
package org.velrebex.app.transactionHistory

import java.time.Year
import javax.inject.Inject
import org.velrebex.android.view.transactionhistory.TransactionHistoryUiModel
import org.velrebex.android.view.transactionhistory.TransactionUiModel
import org.velrebex.api.transactions.TransactionHistoryApi
import org.velrebex.api.transactions.TransactionHistoryResponse

class TransactionHistoryService @Inject constructor(
    private val api: TransactionHistoryApi
) {
    suspend fun getTransactionHistory(year: Int): TransactionHistoryUiModel {
        return api.getTransactionHistory(year = year)
            .let { transactionHistory ->
                // No first donation year means the user never donated
                if (transactionHistory.yearFirstDonation == null) {
                    TransactionHistoryUiModel.NoTransactionHistory
                } else {
                    mapToCurrentYear(year, transactionHistory)
                }
            }
    }

    /**
     * Asks the API for just one record with limit = 1 and returns null when the returned list is
     * empty.
     */
    suspend fun getLastTransaction(): TransactionUiModel? =
        api.getTransactionHistory(limit = 1)
            .transactionData.firstOrNull()
            ?.let(::toUiModel)

    private fun mapToCurrentYear(
        selectedYear: Int,
        transactionHistory: TransactionHistoryResponse
    ): TransactionHistoryUiModel = if (transactionHistory.transactionData.isNullOrEmpty()) {
        // The !! holds because this is only reached after getTransactionHistory has checked that
        // yearFirstDonation is not null. For example, a first donation in 2019 with an empty 2023
        // list gives NoCurrentTransactionHistory(2019, 2023).
        TransactionHistoryUiModel.NoCurrentTransactionHistory(Year.of(transactionHistory.yearFirstDonation!!), Year.of(selectedYear))
    } else {
        toUiModel(transactionHistory, selectedYear)
    }
}
