/*
 * Loads a year's transaction history on the IO dispatcher, hands the result to the view on the UI
 * dispatcher, and decides how a tax receipt request proceeds. start and fetchTransactionHistory
 * differ only in loading and error reporting. start reports a failure with view.showError, while
 * fetchTransactionHistory first shows loading and reports with view.showErrorDialog.
 * startTaxReceiptProcess loads the user and picks sign-in, the web form or the native form. All
 * coroutines run in the injected coroutineContext.
 */
package org.velrebex.app.transactionHistoryDetail

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.User
import org.velrebex.core.user.UserManager

class TransactionHistoryPresenter(
    internal val view: TransactionHistoryView,
    private val dispatcherProvider: DispatcherProvider,
    private val service: TransactionHistoryService,
    private val userManager: UserManager,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter, TaxReceiptStatusListener {
    /**
     * A handler may run on the thread where the failure happened, so both handlers relaunch on
     * Dispatchers.Main before touching the view.
     */
    private val initialErrorHandler = CoroutineExceptionHandler { _, throwable ->
        launch(Dispatchers.Main) {
            STMLog.error("no able to get transaction history", throwable)
            view.showError()
        }
    }

    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        launch(Dispatchers.Main) {
            STMLog.error("no able to get transaction history", throwable)
            view.showErrorDialog(throwable)
        }
    }

    fun start(year: Int) {
        STMLog.info("retrieving transaction history for year:$year")
        // Adding the handler to this launch lets it receive any uncaught failure of the fetch.
        launch(dispatcherProvider.io() + initialErrorHandler) {
            val model = service.getTransactionHistory(year)
            handleSuccess(model)
        }
    }

    /**
     * The model is fetched off the UI dispatcher; this switches back so the view is updated on it.
     */
    private suspend fun handleSuccess(model: TransactionHistoryUiModel) = withContext(dispatcherProvider.ui()) {
        STMLog.info("Displaying transaction history for type ${model.javaClass.simpleName}")
        view.showUiModel(model)
    }

    fun fetchTransactionHistory(year: Int) {
        STMLog.info("retrieving transaction history for year:$year")
        launch(dispatcherProvider.io() + errorHandler) {
            // Loading is shown on the UI dispatcher before the IO fetch starts.
            withContext(dispatcherProvider.ui()) { view.showLoading() }
            val model = service.getTransactionHistory(year)
            handleSuccess(model)
        }
    }

    fun startTaxReceiptProcess() {
        launch(dispatcherProvider.io()) {
            val user = userManager.getUserSuspended()
            onUserResponseSuccess(user)
        }
    }

    private suspend fun onUserResponseSuccess(user: User) = withContext(dispatcherProvider.ui()) {
        // A user without an account gets the sign-in prompt; a user with one goes on to
        // openTaxSheet.
        when (user.hasAccount) {
            true -> openTaxSheet(user)
            false -> view.showSignInDialog()
        }
    }

    /**
     * A null or empty email opens the web form with the identifier, locale and country; any other
     * email opens the native form.
     */
    private fun openTaxSheet(user: User) =
        if (user.email.isNullOrEmpty()) view.openWebTaxSheet(
            user.identifier,
            user.locale,
            user.country
        ) else view.openNativeTaxSheet()

    override fun onSendReceiptSuccess() {
        // Forwards to the view on the calling thread, with no dispatcher switch.
        view.showReceiptSuccess()
    }
}
