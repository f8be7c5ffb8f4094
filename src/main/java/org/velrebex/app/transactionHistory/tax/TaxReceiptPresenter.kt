/*
 * Drives a tax-receipt form: on start it reveals the fields that the user's country requires,
 * according to the cached app config, and pre-fills the form from the stored user. On send it
 * saves the form as a user update, posts a receipt request for the given year, notifies the status
 * listener and closes the view. Blocking calls run on the io dispatcher, and view calls switch to
 * ui. Each flow has its own exception handler, which ends the span, hides loading and logs.
 */
package org.velrebex.app.transactionHistory.tax

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.api.config.AppConfig
import org.velrebex.api.config.TaxFields
import org.velrebex.api.config.getForCountry
import org.velrebex.api.reports.ReportsApi
import org.velrebex.api.reports.TaxRequest
import org.velrebex.api.user.UpdateUserRequest
import org.velrebex.app.cache.Cache
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.FragmentContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.transactionHistory.TaxReceiptStatusListener
import org.velrebex.app.user.UserManager
import org.velrebex.observability.getSpan

@FragmentScoped
class TaxReceiptPresenter @Inject constructor(
        private val userManager: UserManager,
        private val configCache: Cache<AppConfig>,
        val view: TaxReceiptView,
        private val reportsApi: ReportsApi,
        private val taxReceiptStatusListener: TaxReceiptStatusListener,
        private val dispatcherProvider: DispatcherProvider,
        @FragmentContext override val coroutineContext: CoroutineContext) : Presenter {

    /**
     * The handler can run on the thread where the failure happened, so view calls are relaunched
     * on Main; a start failure only hides loading and logs.
     */
    private val errorHandler = CoroutineExceptionHandler { coroutineContext, exception ->
        coroutineContext.getSpan().end(exception)
        // Plain CoroutineScope.launch on the main dispatcher
        (this@TaxReceiptPresenter as CoroutineScope).launch(Dispatchers.Main) {
            view.hideLoading()
            STMLog.error("Unable to set user properties to edit", exception)
        }
    }

    /**
     * For send failures it also shows the send error, so the form stays open with feedback instead
     * of silently stopping.
     */
    private val taxRecieptErrorHandler = CoroutineExceptionHandler { coroutineContext, exception ->
        coroutineContext.getSpan().end(exception)
        // Plain CoroutineScope.launch on the main dispatcher
        (this@TaxReceiptPresenter as CoroutineScope).launch(Dispatchers.Main) {
            view.hideLoading()
            view.showSendReceiptError()
            STMLog.error("Unable to process receipt", exception)
        }
    }

    fun start() {
        // Fields are revealed before setUserDetails fills them; hideLoading here runs only if
        // every step succeeded, otherwise errorHandler hides it.
        launch(context = errorHandler + dispatcherProvider.ui()) {
            view.showLoading()
            val requiredFields = getRequiredFields()
            updateUI(requiredFields)
            setUserDetails()
            view.hideLoading()
        }
    }

    private suspend fun getRequiredFields(): List<TaxFields> =
        withContext(dispatcherProvider.io()) {
            val user = userManager.getRefreshedUser()
            val config = configCache.getValue()
            // The required list depends on the user's country; if it holds only Address, updateUI
            // shows the address field and leaves the tax ID field hidden.
            config.requiredTaxFields.getForCountry(user.country)
        }

    private suspend fun updateUI(requiredFields: List<TaxFields>) =
        withContext(dispatcherProvider.ui()) {
            if (requiredFields.contains(TaxFields.Address))
                view.showAddressField()
            if (requiredFields.contains(TaxFields.TaxId))
                view.showTaxIdField()
        }

    private suspend fun setUserDetails() =
        withContext(dispatcherProvider.ui()) {
            val user = userManager.getUser()
            user.let {
                val data = TaxReceiptUIModel(
                        firstName = it.firstname,
                        lastName = it.lastname,
                        address = it.address,
                        taxId = it.taxId,
                        country = it.country,
                        email = it.email
                )
                view.setDefaultData(data)
            }
        }

    fun sendTaxInfo(createUIModel: TaxReceiptUIModel, year: Int) {
        // Loading is shown before launching, so it appears at once; either handleSendTaxSuccess or
        // taxRecieptErrorHandler hides it.
        view.showLoading()
        launch(context = taxRecieptErrorHandler + dispatcherProvider.io()) {
            val request = createUserUpdateRequest(createUIModel)
            // The update is completed before the receipt is posted; if updateUser throws,
            // postTaxReceipt is never called.
            userManager.updateUser(request)
            reportsApi.postTaxReceipt(TaxRequest(year))
            handleSendTaxSuccess()
        }
    }

    private suspend fun handleSendTaxSuccess() =
            withContext(dispatcherProvider.ui()) {
                // On ui, loading is hidden, the listener is told of success, and only then is the
                // view closed.
                view.hideLoading()
                taxReceiptStatusListener.onSendReceiptSuccess()
                view.close()
            }


    private fun createUserUpdateRequest(uiModel: TaxReceiptUIModel): UpdateUserRequest {
        return UpdateUserRequest(
                firstname = createRequestData(uiModel.firstName),
                lastname = createRequestData(uiModel.lastName),
                address = createRequestData(uiModel.address),
                taxId = createRequestData(uiModel.taxId)
        )
    }

    /**
     * Only zero-length strings become null: a cleared field "" is sent as null, while " " is sent
     * unchanged as a space.
     */
    private fun createRequestData(text: String?) =
            if(text == null ||  text.isEmpty()) null else text
}
