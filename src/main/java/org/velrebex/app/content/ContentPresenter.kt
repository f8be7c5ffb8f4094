/*
 * Loads a content page for the view. start shows loading, then fetches the page on the IO
 * dispatcher, marks it seen in analytics, and passes the model to the view on the UI dispatcher.
 * Any exception in that coroutine reaches errorHandler, which shows retry and logs the error.
 */
package org.velrebex.app.content

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.analytics.STMAnalytics
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class ContentPresenter @Inject constructor(
    private val view: ContentView,
    private val contentService: ContentService,
    private val stmAnalytics: STMAnalytics,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    // Reports failures on the main thread so the view can offer a retry
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            view.showRetry()
            STMLog.error("Unable to display content page", exception)
        }
    }

    fun start(id: String) {
        view.showLoading()

        launch(dispatcherProvider.io() + errorHandler) {
            val uiModel = contentService.getContent(id)
            // Runs only after getContent returns, so a failed fetch is never marked as seen.
            stmAnalytics.markContentAsSeen(id)
            // View calls are moved to the UI dispatcher because Android views must be touched on
            // the main thread.
            withContext(dispatcherProvider.ui()) { view.displayContent(uiModel) }
        }
    }
}
