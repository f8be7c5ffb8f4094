package org.velrebex.app.config

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
