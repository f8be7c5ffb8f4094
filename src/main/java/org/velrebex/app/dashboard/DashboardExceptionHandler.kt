/*
 * Catches coroutine failures from the dashboard load and reports them to the view. It does the
 * work in a new coroutine on the main dispatcher in the presenter's scope, which first logs the
 * error and then hands it to the dashboard presenter's view.
 */
package org.velrebex.app.dashboard

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.logging.STMLog

/**
 * Logs failures while loading the dashboard and reports them to the view on the main thread.
 */
class DashboardExceptionHandler(
    private val presenter: Presenter,
    private val dashboardPresenter: DashboardPresenter
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * The failed coroutine may have run on a background dispatcher, so the error is relaunched
     * onto Main rather than shown here directly.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        presenter.launch(Dispatchers.Main) {
            STMLog.error("Unable to fetch items for dashboard", exception)
            dashboardPresenter.view.showError(exception)
        }
    }
}
