/*
 * Drives email-change confirmation by resending a verification email to an address or submitting a
 * code to complete the change. Each action shows loading, calls the service on the IO dispatcher,
 * then switches to the UI dispatcher to report success. A failure goes to that action's exception
 * handler, which launches on the main dispatcher to hide loading and show an error.
 */
package org.velrebex.app.settings.edit.emailconfirmation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class EmailConfirmationPresenter @Inject constructor(private val view: EmailConfirmationView,
        private val dispatcherProvider: DispatcherProvider,
        private val service: EmailService,
        @FragmentContext override val coroutineContext: CoroutineContext) : Presenter {

    /**
     * The handler may run on the worker thread that threw, so it launches on Main before touching
     * the view.
     */
    private val verifyEmailErrorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            view.hideLoading()
            view.displayVerificationEmailError()
            STMLog.error("Error when changing email address", exception)
        }
    }

    private val resendCodeErrorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            view.displayVerificationEmailError()
            view.hideLoading()
            STMLog.error("Error when resending code to user", exception)
        }
    }

    /**
     * Clears any entered code before asking for a new one.
     */
    fun resendVerificationEmail(email: String) {
        view.clearOtpView()
        view.showLoading()

        launch(dispatcherProvider.io() + resendCodeErrorHandler) {
            service.verifyEmailAddress(email)
            handleResendSuccess()
        }
    }

    private suspend fun handleResendSuccess() {
        withContext(dispatcherProvider.ui()) {
            view.displayVerificationEmailSent()
            view.hideLoading()
        }
    }

    fun verifyCode(code: String) {
        view.showLoading()

        // If changeEmailAddress throws, the success step is skipped and verifyEmailErrorHandler
        // reports the error.
        launch(dispatcherProvider.io() + verifyEmailErrorHandler) {
            service.changeEmailAddress(code)
            handleCodeVerificationSuccess()
        }
    }

    private suspend fun handleCodeVerificationSuccess() {
        withContext(dispatcherProvider.ui()) {
            view.hideLoading()
            view.showEmailVerificationCompleted()
        }
    }
}
