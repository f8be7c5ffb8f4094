/*
 * Loads a friend's profile in the background and shows it on the view, loading it again whenever
 * the event bus delivers a donation event. start launches one coroutine in the presenter's scope
 * that collects the bus flow. Each fetch runs on the io dispatcher, and handleSuccess switches to
 * the ui dispatcher before touching the view. Any failure goes to errorHandler, which shows a
 * retry option.
 */
package org.velrebex.app.profile.friend

import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.eventbus.Event
import org.velrebex.core.eventbus.STMEventBus
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class FriendProfilePresenter @Inject constructor(
    val view: FriendProfileView,
    val service: FriendProfileService,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Built per call so the log message can carry the friend id; installed on the loading
     * coroutine, it handles any exception that ends that coroutine.
     */
    private fun errorHandler(friendId: String) = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The handler may be called on a background thread, so logging and the retry view are
            // moved into a new coroutine on the main dispatcher in the presenter's scope.
            launch(Dispatchers.Main) {
                STMLog.error("Unable to retrieve friend id: $friendId", exception)

                view.showRetry()
            }
        }

    }


    fun start(friendId: String) {
        STMLog.info("Retrieving friend profile id: $friendId")
        // onStart's fetch runs before the bus flow is collected, so the first profile shown comes
        // from it. A failed fetch ends the whole collection, so donations trigger no reloads until
        // start is called again.
        launch(dispatcherProvider.io() + errorHandler(friendId)) {
            // Load the profile once on start and reload it after every donation event
            STMEventBus
                .register { it is Event.Donation }
                .transform { service.getFriendProfile(friendId).also { emit(it) } }
                .onStart { service.getFriendProfile(friendId).also { emit(it) } }
                .collect { handleSuccess(it) }
        }
    }

    /**
     * Collection stays on the io dispatcher, so only this view update is switched to the ui
     * dispatcher.
     */
    suspend fun handleSuccess(uiModel: FriendProfileUiModel) = withContext(dispatcherProvider.ui()) {
        STMLog.info("Retrieved friends profile")
        view.showProfile(uiModel)
    }
}
