/*
 * Loads the dashboard: start() collects the service's flow of UI models on the IO dispatcher and
 * hands each one to the view on the UI dispatcher. Coroutines run in the injected fragment
 * context.
 */
package org.velrebex.app.dashboard

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import javax.inject.Inject

class DashboardPresenter @Inject constructor(
    private val service: DashboardService,
    internal val view: DashboardView,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * This presenter is passed twice: once as the scope the handler relaunches in, and once as the
     * owner of the view that shows the error.
     */
    private val errorHandler = DashboardExceptionHandler(this, this)

    fun start() {
        STMLog.info("Fetching dashboard items")

        launch(dispatcherProvider.io() + errorHandler) {
            service.getDashboardItems()
                .collect { dashboardUiModel ->
                    showUiModel(dashboardUiModel)
                }
        }
    }

    internal suspend fun showUiModel(model: DashboardUiModel) {
        // Each emission switches to the UI dispatcher so view calls leave the IO thread, and the
        // collector suspends until the view call returns.
        withContext(dispatcherProvider.ui()) {
            view.showUiModel(model)
        }
    }
}
