/*
 * Loads achievements off the UI thread and hands them to the view. start() shows the loading state
 * first, then fetches the UI model on the IO dispatcher and switches to the UI dispatcher to
 * display it. A failure during the fetch skips the display step and reaches errorHandler, which
 * shows the retry state instead. Coroutines are launched from the injected activity context, so
 * they are children of it.
 */
package org.velrebex.app.newachievements

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.ActivityContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.observability.getSpan
import kotlin.coroutines.CoroutineContext

@ActivityScoped
class NewAchievementsPresenter @Inject constructor(
    private val view: NewAchievementsView,
    private val achievementService: NewAchievementService,
    private val dispatcherProvider: DispatcherProvider,
    @param:ActivityContext
    override val coroutineContext: CoroutineContext,
) : Presenter {

    // Ends the failing span, then reports the error on the main thread
    private val errorHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        coroutineContext.getSpan().end(throwable)
        // The handler can run on the IO thread where the failure happened, so view calls are moved
        // to Main.
        launch(Dispatchers.Main) {
            view.showRetry()
            STMLog.error("Unable to display achievements", throwable)
        }
    }

    fun start() {
        view.showLoading()

        launch(dispatcherProvider.io() + errorHandler) {
            STMLog.info("Retrieving achievements")
            val achievementsUiModel = achievementService.getAchievementsUiModel()

            // View methods must be called on the UI dispatcher, not the IO one.
            withContext(dispatcherProvider.ui()) {
                STMLog.info("showing achievements")
                view.showUiModel(achievementsUiModel)
            }
        }
    }
}
