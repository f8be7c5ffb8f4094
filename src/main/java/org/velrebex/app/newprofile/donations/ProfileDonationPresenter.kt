/*
 * Loads the donations tab. start fetches the last transaction and the donation overview on the IO
 * dispatcher, then renders them together on the UI dispatcher. Any failure in that coroutine goes
 * to a shared exception handler. The handler closes the observability span and reports the error
 * to the view on the main thread.
 */
package org.velrebex.app.newprofile.donations

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.FragmentContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.android.view.newProfile.donations.ProfileDonationsUiModel
import org.velrebex.app.transactionHistory.TransactionHistoryService
import org.velrebex.observability.getSpan

@FragmentScoped
class ProfileDonationPresenter @Inject constructor(
    private val view: ProfileDonationView,
    private val profileDonationService: ProfileDonationService,
    private val transactionHistoryService: TransactionHistoryService,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Ends the tracing span carried by the failed coroutine's context. It then posts logging and
     * the error view to Main, because the handler runs in the failing coroutine's IO context.
     */
    private val errorHandler = CoroutineExceptionHandler { context, error ->
        context.getSpan().end(error)
        // Plain scope launch rather than Presenter.launch
        val scope: CoroutineScope = this
        scope.launch(Dispatchers.Main) {
            STMLog.error("Unable to fetch data for donations tab", error)
            view.showError()
        }
    }

    fun start() {
        launch(dispatcherProvider.io() + errorHandler) {
            val transactionHistory = transactionHistoryService.getLastTransaction()
            // Runs only after the transaction fetch returns. If either call throws, no model is
            // shown and the handler reports the error instead.
            val donationsOverview = profileDonationService.getDonationOverView()
            val profileDonationsUiModel = ProfileDonationsUiModel(
                transactionHistory = transactionHistory,
                donationOverViewUiModel = donationsOverview
            )
            withContext(dispatcherProvider.ui()) {
                view.showUiModel(profileDonationsUiModel)
            }
        }
    }
}
