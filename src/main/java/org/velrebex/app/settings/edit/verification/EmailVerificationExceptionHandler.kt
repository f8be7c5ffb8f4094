/*
 * Turns a failed verification coroutine into a message on the view: an STMException becomes the
 * email-already-exists error on the input field, and any other throwable becomes a generic
 * snackbar.
 */
package org.velrebex.app.settings.edit.verification

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.velrebex.core.network.STMException

/**
 * Registered under CoroutineExceptionHandler's key, so a coroutine launched with it in its context
 * finds it as the exception handler.
 */
class EmailVerificationExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val owner: EmailVerificationDialogPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    // Reports the failure to the view on the main thread.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        owner.launch(Dispatchers.Main) {
            if (exception is STMException) {
                owner.view.showEmailAlreadyExistsError()
            } else {
                owner.view.displayError()
            }
        }
    }
}
