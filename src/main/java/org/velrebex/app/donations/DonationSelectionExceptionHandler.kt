/*
 * Handles coroutine failures while loading donation picker data: it logs the exception and shows
 * the picker's retry state through a new coroutine launched in the presenter's scope.
 */
package org.velrebex.app.donations

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.logging.STMLog

class DonationSelectionExceptionHandler(
    private val presenter: Presenter,
    private val donationPresenter: DonationSelectionPresenter
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handleException runs on whatever thread the failing coroutine used, so the log and view
        // update are moved to Dispatchers.Main.
        presenter.launch(Dispatchers.Main) {
            STMLog.error("Unable to load data for donation picker (new)", exception)
            donationPresenter.view.showRetry()
        }
    }
}
