/*
 * Handles uncaught failures from update-loading coroutines whose context includes it, and routes
 * them through the presenter scope onto the main dispatcher for logging and view changes.
 */
package org.velrebex.app.impact

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.logging.STMLog

// Reports update loading failures to the view on the main thread
class UpdatesErrorHandler(
    private val scope: Presenter,
    private val presenter: TableImpactPresenter
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        scope.launch(Dispatchers.Main) {
            STMLog.error("Unable to load updates data", exception)
            // The retry prompt is tied to the presenter's current matchId, and it is shown before
            // the loading indicator is hidden.
            presenter.view.showUpdatesRetry(presenter.matchId)
            presenter.view.hideUpdatesLoading()
        }
    }
}
