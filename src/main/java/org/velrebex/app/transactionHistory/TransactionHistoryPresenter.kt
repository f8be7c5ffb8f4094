/*
 * Loads one year's transaction history on the IO dispatcher and hands the resulting UI model to
 * the view on the UI dispatcher. It also checks the user's account before opening a tax receipt
 * sheet. The class overrides coroutineContext, so each unqualified launch runs in the injected
 * activity context. The two exception handlers differ only in how a failure is shown: the full
 * error state for the first load and a dialog for later reloads.
 */
package org.velrebex.app.transactionHistory

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.android.view.transactionhistory.TransactionHistoryUiModel
import org.velrebex.api.user.User
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.ActivityContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.user.UserManager
import org.velrebex.observability.getSpan

@ActivityScoped
class TransactionHistoryPresenter @Inject constructor(
  internal val view: TransactionHistoryView,
  private val dispatcherProvider: DispatcherProvider,
  private val service: TransactionHistoryService,
  private val userManager: UserManager,
  @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter, TaxReceiptStatusListener {

  // Ends the current span with the failure and reports it on the main thread.
  private val initialErrorHandler = CoroutineExceptionHandler { ctx, ex ->
    val span = ctx.getSpan()
    span.end(ex)
    launch(Dispatchers.Main) {
      STMLog.error("no able to get transaction history", ex)
      view.showError()
    }
  }

  /**
   * Used by fetchTransactionHistory, so a failed reload shows a dialog instead of the full error
   * state.
   */
  private val errorHandler = CoroutineExceptionHandler { ctx, ex ->
    val span = ctx.getSpan()
    span.end(ex)
    launch(Dispatchers.Main) {
      STMLog.error("no able to get transaction history", ex)
      view.showErrorDialog(ex)
    }
  }

  fun start(currentYear: Int) {
    STMLog.info("retrieving transaction history for year:$currentYear")

    // Unlike fetchTransactionHistory, no loading indicator is shown first.
    launch(dispatcherProvider.io() + initialErrorHandler) {
      val model = service.getTransactionHistory(currentYear)
      handleSuccess(model)
    }
  }

  private suspend fun handleSuccess(model: TransactionHistoryUiModel) {
    // View calls are switched to the UI dispatcher; the IO coroutine suspends until the model is
    // shown.
    withContext(dispatcherProvider.ui()) {
      STMLog.info("Displaying transaction history for type ${model::class.java.simpleName}")
      view.showUiModel(model)
    }
  }

  fun fetchTransactionHistory(year: Int) {
    STMLog.info("retrieving transaction history for year:$year")
    view.showLoading()
    launch(dispatcherProvider.io() + errorHandler) {
      val model = service.getTransactionHistory(year)
      handleSuccess(model)
    }
  }

  fun startTaxReceiptProcess() {
    // The user and account flag are read off the main thread, and only the routing returns to the
    // UI dispatcher.
    launch(dispatcherProvider.io()) {
      val user = userManager.getUser()
      val hasAccount = userManager.hasAccount()
      onUserResponseSuccess(user, hasAccount)
    }
  }

  private suspend fun onUserResponseSuccess(user: User, hasAccount: Boolean) =
    withContext(dispatcherProvider.ui()) {
      // Without an account, the user is asked to sign in before any tax sheet opens.
      when (hasAccount) {
        true -> openTaxSheet(user)
        else -> view.showSignInDialog()
      }
    }

  internal fun openTaxSheet(user: User) {
    // A null or empty email sends the user to the web sheet, which gets the id, locale and
    // country.
    if (user.email.isNullOrEmpty()) {
      view.openWebTaxSheet(user.id, user.locale, user.country)
    } else {
      view.openNativeTaxSheet()
    }
  }

  /**
   * Called through TaxReceiptStatusListener once a receipt is sent.
   */
  override fun onSendReceiptSuccess() {
    view.showReceiptSuccess()
  }
}
