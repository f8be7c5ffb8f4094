package org.velrebex.app.config

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.velrebex.app.eventbus.Event
import org.velrebex.app.eventbus.STMEventBus

/**
 * Base of the MVP presenters: each one is a scope whose coroutineContext is the @ActivityContext or
 * @FragmentContext context of its screen, so its coroutines end with the screen's lifecycle.
 */
interface Presenter : CoroutineScope {
    /**
     * Runs [action] for each event of the app's bus that [filter] accepts, for as long as this
     * presenter's scope lives.
     */
    fun registerForEvents(filter: (Event) -> Boolean, action: () -> Unit) {
        launch { STMEventBus.register(filter).collect { action() } }
    }
}

/**
 * handleException can be called on whatever thread the failing coroutine used. launch runs in the
 * presenter's own scope, so the handler is skipped if that scope is already cancelled.
 */
fun Presenter.MainThreadExceptionHandler(handler: (Throwable) -> Unit): CoroutineExceptionHandler =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Deliver the exception to the handler on the main thread
            launch(Dispatchers.Main) {
                handler(exception)
            }
        }
    }
