/*
 * Carries badge state from BadgeService to the view, and reports selected tabs back to the
 * service. start collects BadgeDisplay updates on the IO dispatcher within the activity coroutine
 * context. Each update is switched to the UI dispatcher, where the badge for its navigation type
 * is shown or hidden. tabSelected calls setSeen directly on the calling thread.
 */
package org.velrebex.app.main.badge

import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.main.NavigationType
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class BadgePresenter @Inject constructor(
    private val badgeService: BadgeService,
    private val view: BadgeView,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    // Errors are logged on the main thread
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // This launch uses the presenter's own coroutineContext, so the logging job belongs to
            // the activity context rather than the failed coroutine.
            launch(Dispatchers.Main) {
                STMLog.error("Error when displaying badges", exception)
            }
        }
    }

    fun start() {
        // Collection runs until the flow ends or fails, or the activity context is cancelled; each
        // call to start adds another collector.
        launch(dispatcherProvider.io() + errorHandler) {
            badgeService.getBadgeDisplayFlow().collect { badgeDisplay ->
                updateBadgeUi(badgeDisplay)
            }
        }
    }

    /**
     * withContext suspends the collector until the view call returns, so badge updates are applied
     * in the order they were emitted.
     */
    private suspend fun updateBadgeUi(badgeDisplay: BadgeDisplay): Unit = withContext(dispatcherProvider.ui()) {
        if (badgeDisplay.visible) {
            STMLog.info("Displaying badge for nav item ${badgeDisplay.navigationType.name}")
            view.displayBadge(badgeDisplay.navigationType)
        } else {
            view.hideBadge(badgeDisplay.navigationType)
        }
    }

    fun tabSelected(navType: NavigationType) {
        badgeService.setSeen(navType)
    }

}
