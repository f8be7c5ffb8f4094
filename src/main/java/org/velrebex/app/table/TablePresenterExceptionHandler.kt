/*
 * Installed as a coroutine context element, it catches uncaught failures from table loading and
 * relaunches in the presenter's scope so the cleanup runs in a fresh coroutine.
 */
package org.velrebex.app.table

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.logging.STMLog

// Handles failures on the main thread: hides the loading state and logs the error.
class TablePresenterExceptionHandler(
    private val presenter: Presenter,
    private val tablePresenter: TablePresenter
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Switching to Dispatchers.Main means the view call runs on the main thread, whatever
        // thread the failure was reported on.
        presenter.launch(Dispatchers.Main) {
            tablePresenter.tableView.hideLoading()
            STMLog.error("unable to get user subscription status", exception)
        }
    }
}
