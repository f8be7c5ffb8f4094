/*
 * Runs the email verification request off the main thread and sends the result to the dialog view.
 * verifyEmailAddress launches on the IO dispatcher with an exception handler attached. The service
 * call must return normally before the switch to the UI dispatcher opens the confirmation screen.
 * If it throws, that step is skipped and the exception goes to EmailVerificationExceptionHandler.
 */
package org.velrebex.app.settings.edit.verification

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.settings.edit.emailconfirmation.EmailService
import org.velrebex.core.misc.util.coroutines.DispatcherProvider

class EmailVerificationDialogPresenter @Inject constructor(
    internal val view: EmailVerificationDialogView,
    private val dispatcherProvider: DispatcherProvider,
    private val service: EmailService,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    private val errorHandler: CoroutineExceptionHandler =
        EmailVerificationExceptionHandler(CoroutineExceptionHandler, this)

    fun verifyEmailAddress(email: String) {
        launch(dispatcherProvider.io() + errorHandler) {
            service.verifyEmailAddress(email)
            openConfirmationScreen(email)
        }
    }

    internal suspend fun openConfirmationScreen(emailAddress: String) = withContext(
        dispatcherProvider.ui()
    ) {
        view.openConfirmationScreen(emailAddress)
    }
}
