/*
 * Receives uncaught failures from coroutines whose context includes it, because it registers under
 * the CoroutineExceptionHandler key, and passes them to the presenter's view.
 */
package org.velrebex.app.impact

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.logging.STMLog

// Reports impact loading failures to the view on the main thread
class ImpactErrorHandler(
    private val scope: Presenter,
    private val presenter: TableImpactPresenter
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handleException can run on the failing coroutine's thread, so the logging and view calls
        // are relaunched on the main dispatcher within the presenter scope.
        scope.launch(Dispatchers.Main) {
            STMLog.error("Unable to load impact data", exception)
            presenter.view.hideTransitionAnimation()
            presenter.view.showRetry()
        }
    }
}
