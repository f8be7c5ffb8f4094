/*
 * Loads one achievement's details and moves the view through loading, content or retry. A load
 * shows loading at once, fetches the UI model from the service on the IO dispatcher, then switches
 * to the UI dispatcher to render it. A failure raised in that coroutine goes to the shared error
 * handler, which ends the span and shows retry on the main thread.
 */
package org.velrebex.app.newachievement

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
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
class NewAchievementDetailsPresenter @Inject constructor(
    internal val view: NewAchievementDetailsView,
    private val service: NewAchievementDetailService,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    fun start(achievementId: String) {
        loadAchievementDetails(achievementId)
    }

    private fun loadAchievementDetails(achievementId: String) {
        view.showLoading()

        // The error handler is added to this coroutine's context alongside the IO dispatcher.
        launch(dispatcherProvider.io() + errorHandler) {
            val uiModel = service.getAchievementDetailUiModel(achievementId)

            // The view is updated from the UI dispatcher, not the IO thread that ran the fetch.
            withContext(dispatcherProvider.ui()) {
                view.showAchievementDetails(uiModel)
            }
        }
    }

    /**
     * It is created at construction, so it exists before start can launch a load.
     */
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Ends the span taken from the failed coroutine's context, passing it the exception.
            context.getSpan().end(exception)

            /**
             * Callbacks are on background threads, but we need main thread for [NewAchievementDetailsView.showRetry].
             */
            (this@NewAchievementDetailsPresenter as CoroutineScope).launch(Dispatchers.Main) {
                view.showRetry()

                // The failure is logged after retry is shown, inside the same main-thread
                // coroutine.
                STMLog.error("Unable to load achievement details", exception)
            }
        }
    }
}
