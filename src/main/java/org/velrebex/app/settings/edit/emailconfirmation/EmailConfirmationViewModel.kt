/*
 * Drives the email confirmation screen: resending the code and submitting it each run in a
 * coroutine that calls EmailService and reports progress to the view as emitted effects. Both
 * flows emit ShowLoading first and HideLoading on success or failure, with failures handled by a
 * separate exception handler per flow so each shows its own error effect.
 */
package org.velrebex.app.settings.edit.emailconfirmation

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.eventbus.Event
import org.velrebex.app.eventbus.STMEventBus
import org.velrebex.app.viewmodel.BasicViewModel
import org.velrebex.app.viewmodel.launch

/**
 * ViewModel of the edit email confirmation screen
 *
 * Contains the logic to:
 * - Resend the verification email to the user's email
 * - Verify the code sent to user's email to let the user change the email
 */
@HiltViewModel
class EmailConfirmationViewModel @Inject constructor(
    private val service: EmailService,
    private val dispatcher: CoroutineDispatcher
) : BasicViewModel<EmailConfirmationEffect>(dispatcher) {

    /**
     * Runs only when verifyCode's coroutine throws, so the loading indicator shown at its start is
     * hidden before the error appears.
     */
    private val verifyCodeErrorHandler = CoroutineExceptionHandler { _, exception ->
        emitEffect(EmailConfirmationEffect.HideLoading)
        emitEffect(EmailConfirmationEffect.DisplayVerificationEmailError)
        STMLog.error("Error when verifying code", exception)
    }

    private val resendCodeErrorHandler = CoroutineExceptionHandler { _, exception ->
        emitEffect(EmailConfirmationEffect.HideLoading)
        emitEffect(EmailConfirmationEffect.DisplayError)
        STMLog.error("Error when resending code to user", exception)
    }

    /**
     * Resend the verification email.
     */
    fun resendVerificationEmail(email: String) {
        launch(dispatcher + resendCodeErrorHandler) {
            // Clears any partly typed code, since the code being resent replaces it.
            emitEffect(EmailConfirmationEffect.ClearOtpView)
            emitEffect(EmailConfirmationEffect.ShowLoading)
            service.verifyEmailAddress(email)
            // Reached only if the request returned without throwing; otherwise
            // resendCodeErrorHandler takes over.
            handleResendSuccess()
        }
    }

    private fun handleResendSuccess() {
        emitEffect(EmailConfirmationEffect.HideLoading)
        emitEffect(EmailConfirmationEffect.DisplayVerificationEmailSent)
    }

    /**
     * Verifies the verification code entered by the user.
     */
    fun verifyCode(code: String) {
        launch(dispatcher + verifyCodeErrorHandler) {
            emitEffect(EmailConfirmationEffect.ShowLoading)
            service.changeEmailAddress(code)
            handleCodeVerificationSuccess()
            // Other listeners on the event bus learn of the change only after the service call,
            // including its user refresh, has succeeded.
            STMEventBus.emit(Event.User.EmailChange)
        }
    }

    private fun handleCodeVerificationSuccess() {
        emitEffect(EmailConfirmationEffect.HideLoading)
        emitEffect(EmailConfirmationEffect.ShowEmailVerificationCompleted)
    }
}
