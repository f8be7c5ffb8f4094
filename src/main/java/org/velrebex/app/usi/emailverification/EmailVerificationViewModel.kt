/*
 * Turns email code verification actions into effects emitted through the base view model, using
 * the email read from saved navigation state at construction. verifyCode and
 * resendVerificationEmail each launch on the injected dispatcher plus their own exception handler
 * and emit ShowLoading before the service call; both the success path and the handler emit
 * HideLoading, so loading is cleared either way.
 */
package org.velrebex.app.usi.emailverification

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.usi.USIService
import org.velrebex.app.usi.UserResult
import org.velrebex.app.viewmodel.BasicViewModel
import org.velrebex.app.viewmodel.launch

@HiltViewModel
class EmailVerificationViewModel @Inject constructor(
    private val service: USIService,
    savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher
) : BasicViewModel<EmailVerificationEffect>(dispatcher) {

    /**
     * Separate handlers let a failed resend and a failed verification show different error
     * effects; each also emits HideLoading, since the launched block stops before reaching its
     * own.
     */
    private val verificationEmailErrorHandler = CoroutineExceptionHandler { _, throwable ->
        emitEffect(EmailVerificationEffect.DisplayVerificationEmailError)
        emitEffect(EmailVerificationEffect.HideLoading)
        STMLog.error("Error when resending code to user", throwable)
    }
    private val verifyCodeErrorHandler = CoroutineExceptionHandler { _, throwable ->
        emitEffect(EmailVerificationEffect.DisplayError)
        emitEffect(EmailVerificationEffect.HideLoading)
        STMLog.error("Error when verifying code", throwable)
    }

    //savedStateHandle requires a navigation argument named emailArg
    val email: String = savedStateHandle.get<String>("emailArg")
        ?: throw IllegalStateException("Email is required, please pass email to be verified")

    fun verifyCode(code: String) {
        launch(this, dispatcher + verifyCodeErrorHandler) {
            emitEffect(EmailVerificationEffect.ShowLoading)
            val result = service.signInEmail(code)
            handleResult(result)
        }
    }

    /**
     * Maps the sign-in result to a navigation or error effect; any value other than the three
     * handled ones falls to the generic DisplayError, and HideLoading follows in every case.
     */
    private fun handleResult(userResult: UserResult) {
        when (userResult) {
            UserResult.NEW_USER -> emitEffect(EmailVerificationEffect.OpenWelcomeNewUser)
            UserResult.EXISTING_USER -> emitEffect(EmailVerificationEffect.OpenWelcomeExistingUser)
            UserResult.INVALID_TOKEN -> emitEffect(EmailVerificationEffect.DisplayInvalidCode)
            else -> emitEffect(EmailVerificationEffect.DisplayError)
        }
        emitEffect(EmailVerificationEffect.HideLoading)
    }

    fun resendVerificationEmail() {
        launch(this, dispatcher + verificationEmailErrorHandler) {
            // ResetUI is emitted before ShowLoading, so the screen receives it ahead of the
            // loading state and the send result.
            emitEffect(EmailVerificationEffect.ResetUI)
            emitEffect(EmailVerificationEffect.ShowLoading)
            service.sendVerificationEmail(email)
            emitEffect(EmailVerificationEffect.DisplayVerificationEmailSent)
            emitEffect(EmailVerificationEffect.HideLoading)
        }
    }
}
