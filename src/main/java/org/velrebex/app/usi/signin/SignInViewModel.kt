/*
 * Turns Google and email sign-in actions into effects emitted through the base view model,
 * launching each service call on the injected dispatcher with an exception handler that logs the
 * failure and emits an error effect plus HideLoading. googleSignIn maps the returned result to a
 * new-user or existing-user effect, while sendVerificationEmail passes the email on to the
 * verification screen once sending succeeds.
 */
package org.velrebex.app.usi.signin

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
class SignInViewModel @Inject constructor(
    private val service: USIService,
    private val dispatcher: CoroutineDispatcher
) : BasicViewModel<SignInEffect>(
    dispatcher
) {

    private val loginErrorHandler = CoroutineExceptionHandler { _, throwable ->
        STMLog.error("Unable to login", throwable)
        emitEffect(SignInEffect.SignInError)
        emitEffect(SignInEffect.HideLoading)
    }

    fun googleSignIn(token: String) {
        STMLog.info("Signing in with google")
        launch(this, dispatcher + loginErrorHandler) {
            emitEffect(SignInEffect.ShowLoading)
            val result = service.signInGoogle(token)
            handleSignInResult(result)
        }
    }

    /**
     * Only NEW_USER and EXISTING_USER lead onward; any other result, such as INVALID_TOKEN, shows
     * the generic ShowError.
     */
    private fun handleSignInResult(userResult: UserResult) {
        STMLog.info("SignIn result is $userResult")
        when (userResult) {
            UserResult.NEW_USER -> emitEffect(SignInEffect.NewUserSignIn)
            UserResult.EXISTING_USER -> emitEffect(SignInEffect.ExistingUserSignIn)
            else -> emitEffect(SignInEffect.ShowError)
        }
        emitEffect(SignInEffect.HideLoading)
    }

    fun sendVerificationEmail(email: String) {
        STMLog.info("Sending verification email")
        // Built on each call so it can capture the email and pass it back inside the error effect.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            STMLog.error("Unable to send verification email", throwable)
            emitEffect(SignInEffect.HideLoading)
            emitEffect(SignInEffect.DisplayEmailVerificationError(email))
        }
        launch(this, dispatcher + errorHandler) {
            emitEffect(SignInEffect.ShowLoading)
            service.sendVerificationEmail(email)
            // HideLoading is emitted before OpenEmailVerification, so loading is cleared before
            // navigating away.
            emitEffect(SignInEffect.HideLoading)
            emitEffect(SignInEffect.OpenEmailVerification(email))
        }
    }
}
