/*
 * Logs, as an error, any exception a popup coroutine fails with, by launching a new coroutine in
 * the presenter's scope on the main dispatcher.
 */
package org.velrebex.app.popups

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.logging.STMLog

/**
 * Passing CoroutineExceptionHandler as the key lets coroutines find this element as their
 * exception handler.
 */
class PopUpExceptionHandler(private val presenter: Presenter, key: CoroutineContext.Key<*>)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // log on the main thread
        presenter.launch(Dispatchers.Main) {
            STMLog.error("Unable to retrieve floating popup", exception)
        }
    }
}
