/*
 * Loads achievements from the API on the IO dispatcher, turns them into UI models and passes them
 * to the view on the UI dispatcher. The presenter launches its work in its own scope, built from
 * the injected context. start shows loading first, and then either showAchievements or showRetry
 * replaces that state.
 */
package org.velrebex.app.achievements

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.api.AchievementApi
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Presenter responsible for showing achievements.
 */
@ActivityScoped
class AchievementsPresenter @Inject constructor(
    private val view: AchievementsView,
    private val achievementApi: AchievementApi,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {
    fun start() {
        view.showLoading()
        // The load runs on the IO dispatcher, and errorHandler is combined into the context to
        // catch failures from the API call or the mapping.
        launch(dispatcherProvider.io() + errorHandler) {
            STMLog.info("Retrieving achievements")
            val achievements = achievementApi.getAchievements().map { it.toUiModel() }
            // Views must be updated on the UI dispatcher, so the list is mapped off that thread
            // and only delivered here.
            withContext(dispatcherProvider.ui()) {
                STMLog.info("showing achievements")
                view.showAchievements(achievements)
            }
        }
    }

    /**
     * The handler can run on whichever thread failed, so it relaunches on Main before showing
     * retry and logging the exception.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            view.showRetry()
            STMLog.error("Unable to display achievements", exception)
        }
    }
}
