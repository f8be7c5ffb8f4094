/*
 * Connects donations for an id on the IO dispatcher, then switches to the UI dispatcher to show
 * success. If the connection fails, the success step is skipped and the failure goes to the
 * exception handler. The presenter is itself the coroutine scope, built from the injected activity
 * context. The view is internal so that the exception handler can reach it.
 */
package org.velrebex.app.connectdonations

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import kotlin.coroutines.CoroutineContext

class ConnectDonationsPresenter @Inject constructor(
    private val service: ConnectDonationsService,
    internal val view: ConnectDonationsView,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {
    /**
     * Passing this twice gives the handler both the scope to relaunch in and the presenter whose
     * view shows errors.
     */
    private val errorHandler = ConnectDonationsExceptionHandler(this, CoroutineExceptionHandler.Key, this)

    fun connectDonations(id: String) {
        STMLog.info("Attempting to connect donations with id: $id")
        // Adding errorHandler to the context makes it this coroutine's handler; if connectDonation
        // throws, handleSuccessfulConnection is never reached.
        launch(dispatcherProvider.io() + errorHandler) {
            service.connectDonation(id)
            handleSuccessfulConnection()
        }
    }

    private suspend fun handleSuccessfulConnection() {
        withContext(dispatcherProvider.ui()) {
            view.showSuccessDialog()
            STMLog.info("Successful donation connection")
        }
    }

}
