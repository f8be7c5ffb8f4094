package org.velrebex.android.view.transactionhistory

import java.time.Year

/**
 * The donation history of one year: no donation ever, none in the selected year, or the year's
 * transactions. The years offered run from the year of the first donation to the current one.
 */
sealed class TransactionHistoryUiModel {
    data object NoTransactionHistory : TransactionHistoryUiModel()

    data class NoCurrentTransactionHistory(
        val yearFirstDonation: Year,
        val selectedYear: Year,
    ) : TransactionHistoryUiModel()

    data class TransactionHistory(
        val yearFirstDonation: Year,
        val selectedYear: Year,
        val transactionData: List<TransactionUiModel>,
    ) : TransactionHistoryUiModel()
}
