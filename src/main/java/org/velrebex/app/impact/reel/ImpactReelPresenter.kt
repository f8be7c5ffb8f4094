/*
 * Loads the impact reel model for the activity's view. start shows loading, fetches on the IO
 * dispatcher, then hands the result to the view on the UI dispatcher. A failure in the fetch goes
 * to errorHandler, which closes the tracing span and switches the view to its retry state.
 */
package org.velrebex.app.impact.reel

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.ActivityContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.observability.getSpan

@ActivityScoped
class ImpactReelPresenter @Inject constructor(
    private val service: ImpactReelService,
    internal val view: ImpactReelView,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    // Ends the current span with the error, then shows the retry state on the main thread
    private val errorHandler = CoroutineExceptionHandler { coroutineContext, exception ->
        coroutineContext.getSpan().end(exception)
        (this as CoroutineScope).launch(Dispatchers.Main) {
            view.showRetry()
            STMLog.error("Unable to display EOY Impact reels", exception)
        }
    }

    fun start() {
        view.showLoading()
        // errorHandler is added to this launch's context, so exceptions thrown by the service
        // reach it instead of going unhandled.
        launch(dispatcherProvider.io() + errorHandler) {
            val uiModel = service.getImpactReelUiModel()

            // View updates switch back to the UI dispatcher, while the fetch itself stays on IO.
            withContext(dispatcherProvider.ui()) {
                view.showUiModel(uiModel)
            }
        }
    }
}
