/*
 * Catches failures of the coroutine that loads the user for the logout button and only logs them,
 * leaving the view as it is.
 */
package org.velrebex.app.settings

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.logging.STMLog

internal class LogoutButtonErrorHandler(
    private val presenter: Presenter
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logging is relaunched on the main dispatcher in the presenter's scope, not on the
        // failing coroutine's context.
        presenter.launch(Dispatchers.Main) {
            STMLog.error("Unable to load user to configer logout button", exception)
        }
    }
}
