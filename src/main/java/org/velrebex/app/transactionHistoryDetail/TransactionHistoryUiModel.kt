/*
 * Defines the three UI states for transaction history and maps a response to the full-history
 * state.
 */
package org.velrebex.app.transactionHistoryDetail

import org.velrebex.core.api.models.transactionhistory.TransactionHistoryData
import org.velrebex.core.api.models.transactionhistory.TransactionHistoryResponse

sealed class TransactionHistoryUiModel {

    object NoTransactionHistory : TransactionHistoryUiModel()

    /**
     * Holds only the first-donation year, for a requested year with no transactions.
     */
    data class NoCurrentTransactionHistory(
        val yearFirstDonation: Int
    ) : TransactionHistoryUiModel()

    data class TransactionHistory(
        val yearFirstDonation: Int,
        val currency: String,
        val totalAmount: Double,
        val totalMeals: Int,
        val transactionData: List<TransactionHistoryData>
    ) : TransactionHistoryUiModel()
}

/**
 * Assumes yearFirstDonation is non-null; the service calls this only after checking it, and
 * otherwise !! throws.
 */
fun TransactionHistoryResponse.toUiModel(): TransactionHistoryUiModel.TransactionHistory {
    return TransactionHistoryUiModel.TransactionHistory(
        yearFirstDonation!!,
        currency,
        totalAmount,
        totalMeals,
        transactionData
    )
}
