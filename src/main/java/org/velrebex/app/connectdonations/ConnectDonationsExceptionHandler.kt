/*
 * Turns uncaught failures from donation-connection coroutines into UI feedback by starting a new
 * coroutine on the presenter's own scope. The key passed in decides how this element is found in a
 * coroutine context. It has to be CoroutineExceptionHandler.Key for coroutines to send their
 * failures here, and the presenter passes exactly that key.
 */
package org.velrebex.app.connectdonations

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.network.STMException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Handles connection failures on the main thread: shows an error dialog for [STMException] and logs every failure.
 */
class ConnectDonationsExceptionHandler(
    private val presenter: Presenter,
    key: CoroutineContext.Key<*>,
    private val connectDonationsPresenter: ConnectDonationsPresenter
    ): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        presenter.launch(Dispatchers.Main) {
            // Any exception that is not an STMException matches no branch, so no dialog appears;
            // the log line below still runs in both cases.
            when(exception) {
                is STMException -> {
                    connectDonationsPresenter.view.showErrorDialog(exception)
                }
            }
            STMLog.error("Donation connection failure", exception)
        }
    }
}
