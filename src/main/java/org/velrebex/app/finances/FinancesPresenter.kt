/*
 * Loads the finances model on an IO dispatcher and hands it to the view on the UI dispatcher. Any
 * exception thrown while loading goes through errorHandler, which switches to Main to show the
 * error. start is called from onCreate and again from the view's retry action.
 */
package org.velrebex.app.finances

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class FinancesPresenter @Inject constructor(
    private val view: FinancesView,
    private val service: FinancesService,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * The handler runs on the thread where the failure happened, so it launches on Main before
     * touching the view.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) { handleError(exception) }
    }

    fun start() {
        STMLog.info("Retrieving finances")

        // The presenter's own coroutineContext is combined with the IO dispatcher and the handler,
        // so a thrown getFinances call skips handleSuccess.
        launch(dispatcherProvider.io() + errorHandler) {
            val uiModel = service.getFinances()
            handleSuccess(uiModel)
        }
    }

    internal fun handleError(error: Throwable) {
        view.showError()
        STMLog.error("Unable to retrieve financies", error)
    }

    internal suspend fun handleSuccess(uiModel: FinancesUiModel) {
        // Switches back to the UI dispatcher because view updates must run there.
        withContext(dispatcherProvider.ui()) {
            view.showFinancies(uiModel)
            STMLog.info("Displaying finances")
        }
    }
}
