/*
 * Loads an unlocked-achievement UI model off the main thread and hands it to the view. start first
 * shows loading, then fetches the model from the service on the IO dispatcher and switches to the
 * UI dispatcher to display it. If the work throws, errorHandler ends the coroutine's span and
 * shows retry on Main.
 */
package org.velrebex.app.newachievement.unlocked

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.android.view.newachievements.unlocked.UnlockedStartParams
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.FragmentContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.observability.getSpan

@FragmentScoped
class UnlockedAchievementPresenter @Inject constructor(
    private val view: UnlockedAchievementView,
    private val service: UnlockedAchievementService,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * A context element keyed by CoroutineExceptionHandler.Key, so it can be added to launch's
     * context to receive that coroutine's uncaught exceptions.
     */
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
                                                                        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext,
                                     exception: Throwable) {

            // Ends the span carried by the failed coroutine's context, passing the exception.
            context.getSpan().end(exception)

            // Uses the coroutine builder extension on the presenter's scope, not Presenter.launch
            (this@UnlockedAchievementPresenter as CoroutineScope).launch(Dispatchers.Main) {

                // The handler may run on the failing IO thread, so view updates go through Main.
                view.showRetry()

                STMLog.error("Unable to display Unlocked ui model", exception)
            }
        }
    }

    fun start(startParams: UnlockedStartParams) {

        view.showLoading()

        // errorHandler covers failures from both the service call and the view update.
        launch(dispatcherProvider.io() + errorHandler) {

            val uiModel = service.getUnlockedItemUiModel(startParams)

            // The view is only touched on the UI dispatcher.
            withContext(dispatcherProvider.ui()) {

                STMLog.info("showing ui model")

                view.showUiModel(uiModel)
            }
        }
    }
}
