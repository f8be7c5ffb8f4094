/*
 * Shows the table screen according to the user's subscription status. start shows loading, then
 * collects the service's status flow on the io dispatcher. Each distinct status is rendered on the
 * ui dispatcher by handleSubStatus, which also hides loading. Failures in that coroutine go to
 * errorHandler.
 */
package org.velrebex.app.table

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import javax.inject.Inject

class TablePresenter @Inject constructor(
    internal val tableView: TableView,
    private val tableService: TableService,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    fun start() {
        tableView.showLoading()
        STMLog.info("Retrieving subscription status")
        tableService.getUserSubscriptionStatus()
        // Collection lasts as long as the injected coroutineContext's job, so later subscription
        // changes re-render the screen.
        launch(dispatcherProvider.io() + errorHandler) {
            tableService.getUserSubscriptionStatus()
                .collect { handleSubStatus(it) }
        }
    }

    /**
     * Any model other than ActiveSubscription falls to onboarding. hideLoading runs after either
     * branch, so the first status ends the loading state.
     */
    internal suspend fun handleSubStatus(model: TableModel) {
        withContext(dispatcherProvider.ui()) {
            when (model) {
                is TableModel.ActiveSubscription -> {
                    STMLog.info("Active subscription showing table impact")
                    tableView.showTableImpact()
                }
                else -> {
                    STMLog.info("No active subscription showing table onboarding")
                    tableView.showTableOnboarding()
                }
            }
            tableView.hideLoading()
        }
    }

    // Errors are reported back on the main thread so the view can be updated
    private val errorHandler = CoroutineExceptionHandler { _, ex ->
        launch(Dispatchers.Main) {
            // On failure, neither show method is called, so only loading is hidden.
            tableView.hideLoading()
            STMLog.error("unable to get user subscription status", ex)
        }
    }

}
