/*
 * Screen contract for transaction history, covering UI model display, loading, errors, sign-in
 * prompts, tax sheet navigation and receipt confirmation.
 */
package org.velrebex.app.transactionHistory

import org.velrebex.android.view.transactionhistory.TransactionHistoryUiModel

interface TransactionHistoryView {

    fun showUiModel(model: TransactionHistoryUiModel)

    fun showErrorDialog(throwable: Throwable)

    fun showSignInDialog()

    fun showError()

    fun openNativeTaxSheet()

    fun openWebTaxSheet(userIdentifier: String?, locale: String?, country: String?)

    fun showLoading()

    fun showReceiptSuccess()
}
