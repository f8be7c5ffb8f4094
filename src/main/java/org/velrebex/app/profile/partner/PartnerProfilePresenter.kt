/*
 * Loads a partner profile off the UI thread and shows it, then reloads and reshows it each time a
 * donation event arrives on the event bus. Load failures go to an exception handler that logs the
 * error and asks the view for a retry. All work is launched in the presenter's own coroutine
 * scope.
 */
package org.velrebex.app.profile.partner

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.eventbus.Event
import org.velrebex.core.eventbus.STMEventBus
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import javax.inject.Inject

class PartnerProfilePresenter @Inject constructor(
    private val view: PartnerProfileView,
    private val service: PartnerProfileService,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Built per call so the log message carries the partnerId. Any load failure ends the
     * collection, so later donations trigger no reload until start runs again.
     */
    private fun errorHandler(partnerId: String) = CoroutineExceptionHandler { _, error ->
        launch(Dispatchers.Main) {
            STMLog.error("Unable to retrieve partner id: $partnerId", error)
            view.showRetry()
        }
    }

    fun start(partnerId: String) {

        STMLog.info("Retrieving partner profile id: $partnerId")

        // The first load and every event-driven reload run on the io dispatcher.
        launch(dispatcherProvider.io() + errorHandler(partnerId)) {
            // Load the profile once up front, then reload it after every donation event
            STMEventBus
                .register { it is Event.Donation }
                .map { service.getPartnerProfile(partnerId) }
                .onStart { emit(service.getPartnerProfile(partnerId)) }
                .collect { model -> handleSuccess(model) }
        }
    }

    /**
     * Switches to the ui dispatcher so the view is only touched there.
     */
    private suspend fun handleSuccess(model: PartnerProfileUiModel) = withContext(dispatcherProvider.ui()) {
        STMLog.info("Retrieved friends profile")
        view.showProfile(model)
    }
}
