/*
 * Runs the tax-receipt form. start shows loading, reads the config and the user's country on io,
 * shows the address and tax-id fields that the country needs, then fills the form from the stored
 * user. sendTaxInfo saves the edited user, posts a receipt request for the year, then notifies the
 * status listener and closes the view. Each flow is launched in the presenter's own context with
 * its own exception handler. Both handlers hide the loading indicator.
 */
package org.velrebex.app.transactionHistoryDetail.tax

import androidx.annotation.VisibleForTesting
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.transactionHistoryDetail.TaxReceiptStatusListener
import org.velrebex.app.utils.config.ConfigService
import org.velrebex.core.api.ReportsApi
import org.velrebex.core.api.models.DonationReportRequiredFields
import org.velrebex.core.api.models.requests.TaxRequest
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.user.UserManager
import org.velrebex.core.user.UserUpdateRequest

class TaxReceiptPresenter(
    private val userManager: UserManager,
    internal val view: TaxReceiptView,
    private val reportsApi: ReportsApi,
    private val configService: ConfigService,
    private val taxReceiptStatusListener: TaxReceiptStatusListener,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {
    /**
     * Handles start failures by hiding loading and logging, without showing the user an error.
     */
    private val errorHandler = UserDetailsErrorHandler(
        this,
        CoroutineExceptionHandler,
        this
    )
    private val taxRecieptErrorHandler = SendReceiptErrorHandler(
        this,
        CoroutineExceptionHandler,
        this
    )


    fun start() {
        // The steps are sequential: loading hides only if every step succeeds, otherwise
        // errorHandler hides it.
        launch(errorHandler + dispatcherProvider.ui()) {
            view.showLoading()
            val pair = getRequiredFields()
            updateUI(pair)
            setUserDetails()
            view.hideLoading()
        }
    }

    @VisibleForTesting
    internal suspend fun getRequiredFields(): Pair<DonationReportRequiredFields, String> {
        return withContext(dispatcherProvider.io()) {
            val config = configService.getConfig()
            val user = userManager.getUserSuspended(true)

            Pair(
                config.donationReportRequiredFields,
                user.country
            )
        }
    }

    @VisibleForTesting
    internal suspend fun updateUI(pair: Pair<DonationReportRequiredFields, String>) {
        withContext(dispatcherProvider.ui()) {
            // Each configured entry is checked with contains against the user's country. Every
            // match calls showAddressField, so several matches call it more than once.
            pair.first.fullAddress.forEach {
                if (it.contains(pair.second)) {
                    view.showAddressField()
                }
            }

            pair.first.hometaxId.forEach {
                if (it.contains(pair.second)) {
                    view.showTaxIdField()
                }
            }
        }
    }

    @VisibleForTesting
    internal suspend fun setUserDetails() {
        withContext(dispatcherProvider.ui()) {

            // The user is fetched again here with no argument, while getRequiredFields fetches it
            // with true.
            val user = userManager.getUserSuspended()
            val model = TaxReceiptUIModel(
                user.firstname,
                user.lastname,
                user.fullAddress,
                user.hometaxId,
                user.country,
                user.email
            )

            view.setDefaultData(model)
        }
    }

    fun sendTaxInfo(createUIModel: TaxReceiptUIModel, year: Int) {
        // Loading is shown on the calling thread before the coroutine starts.
        view.showLoading()
        // A throw from updateUser, postTaxReceipt or handleSendTaxSuccess goes to
        // SendReceiptErrorHandler, which shows the error. The receipt is posted only after
        // updateUser returns.
        launch(taxRecieptErrorHandler + dispatcherProvider.io()) {
            val request = createUserUpdateRequest(createUIModel)
            userManager.updateUser(request)
            reportsApi.postTaxReceipt(TaxRequest(year))
            handleSendTaxSuccess()
        }
    }

    internal suspend fun handleSendTaxSuccess() {
        // The launch runs on io, so this switches to ui for the view calls. The listener is told
        // of success before the view closes.
        withContext(dispatcherProvider.ui()) {
            view.hideLoading()
            taxReceiptStatusListener.onSendReceiptSuccess()
            view.close()
        }
    }

    /**
     * Only name, address and tax id are sent. Country and email from the model are dropped, and
     * null or empty values become null.
     */
    private fun createUserUpdateRequest(model: TaxReceiptUIModel): UserUpdateRequest {
        return UserUpdateRequest(
            createRequestData(model.firstName),
            createRequestData(model.lastName),
            createRequestData(model.address),
            createRequestData(model.taxId)
        )
    }

    private fun createRequestData(s: String?): String? {
        return if (s.isNullOrEmpty()) {
            null
        } else {
            s
        }
    }
}
