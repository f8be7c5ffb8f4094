/*
 * Drives the sign-in screen by starting Google, Facebook or email sign-in on the IO dispatcher and
 * reporting back to two views on the UI dispatcher. Both social logins share one path: the
 * handler's UserResult goes to handleSignInResult, which picks the navigation target, tracks
 * analytics for the three success outcomes and clears the loading indicator. Email sign-in first
 * validates the address, then sends a verification email before opening the verification screen.
 * Each launched flow shows loading first and has an exception handler that logs, shows an error
 * and hides loading, so the indicator is also cleared on failure.
 */
package org.velrebex.app.usi.signin

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.validator.routines.EmailValidator
import org.velrebex.app.auth.facebook.FacebookLoginHandler
import org.velrebex.app.auth.google.GoogleLoginHandler
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.usi.USIService
import org.velrebex.app.usi.USIView
import org.velrebex.app.usi.UserResult
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.ACCOUNTTYPE

class SignInPresenter @Inject constructor(
    private val view: USIView,
    private val signInView: SignInView,
    private val service: USIService,
    private val facebookLoginHandler: FacebookLoginHandler,
    private val googleLoginHandler: GoogleLoginHandler,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Shared by both social logins. An exception from a login handler or from handleSignInResult
     * lands here and skips the hideLoading call in handleSignInResult, so this handler hides
     * loading itself.
     */
    private val loginErrorHandler = CoroutineExceptionHandler { _, t ->
        // Make sure we show messages within the Ui Thread (even if we caught an Exception from within the IO Thread)
        launch(Dispatchers.Main) {
            STMLog.error("Unable to login", t)
            signInView.signInError()
            signInView.hideLoading()
        }
    }

    private fun sendVerificationEmail(email: String) {
        signInView.showLoading()
        STMLog.info("Sending verification email")

        // Built for each call so that the error display can name the address that failed.
        val handler = CoroutineExceptionHandler { _, t ->
            // Make sure we show messages within the Ui Thread (even if we caught an Exception from within the IO Thread)
            launch(Dispatchers.Main) {
                STMLog.error("Unable to send verification email", t)
                signInView.hideLoading()
                signInView.displayVerificationEmailError(email)
            }
        }

        // If sending throws, the withContext block never runs, so the verification screen only
        // opens after the email was sent without an exception.
        launch(dispatcherProvider.io() + handler) {
            service.sendVerificationEmail(email)
            withContext(dispatcherProvider.ui()) {
                signInView.hideLoading()
                view.openEmailVerification(email)
            }
        }
    }

    fun googleSignIn() {
        STMLog.info("Signing in with google")
        signInView.showLoading()
        launch(dispatcherProvider.io() + loginErrorHandler) {
            handleSignInResult(googleLoginHandler.login(), ACCOUNTTYPE.GOOGLE)
        }
    }

    /**
     * Both social logins call this from the IO dispatcher, so all view calls are moved to the UI
     * dispatcher. For example, NEW_USER tracks SIGNUP_SUCCESS and opens welcome, while
     * REQUIRE_PERMISSION shows the dialog with no analytics event.
     */
    private suspend fun handleSignInResult(result: UserResult, accountType: ACCOUNTTYPE) {
        withContext(dispatcherProvider.ui()) {
            STMLog.info("SignIn result is $result")
            when (result) {
                UserResult.EXISTING_USER_SUBSCRIPTION -> handleSubscribedUserSignIn(accountType)
                UserResult.NEW_USER -> handleSignUp(accountType)
                UserResult.EXISTING_USER -> handleSignIn(accountType)
                UserResult.REQUIRE_PERMISSION -> handleRequiredPermission()
                else -> {
                }
            }
            // Runs after every branch, including the empty else, so loading clears for any result
            // that returns normally.
            signInView.hideLoading()
        }
    }

    private fun handleSubscribedUserSignIn(accountType: ACCOUNTTYPE) {
        FirebaseAnalyticsService.track(AnalyticsEvent.SIGNIN_SUCCESS, AnalyticsParameter.AccountType(accountType.id))
        view.navigateExistingSubscriber()
    }

    private fun handleRequiredPermission() {
        signInView.showRequestPermissionDialog()
    }

    private fun handleSignUp(accountType: ACCOUNTTYPE) {
        FirebaseAnalyticsService.track(AnalyticsEvent.SIGNUP_SUCCESS, AnalyticsParameter.AccountType(accountType.id))
        view.openWelcome()
    }

    private fun handleSignIn(accountType: ACCOUNTTYPE) {
        FirebaseAnalyticsService.track(AnalyticsEvent.SIGNIN_SUCCESS, AnalyticsParameter.AccountType(accountType.id))
        view.navigateForSignIn()
    }

    /**
     * Works like googleSignIn, with the same error handler and result path, but the account type
     * is FACEBOOK.
     */
    fun facebookSignIn() {
        signInView.showLoading()
        launch(dispatcherProvider.io() + loginErrorHandler) {
            handleSignInResult(facebookLoginHandler.login(), ACCOUNTTYPE.FACEBOOK)
        }
    }

    /**
     * Only an address the validator rejects reaches the remaining checks. Empty input then gets
     * its own error, and anything else gets the format error.
     */
    fun validateEmail(email: String) {
        when {
            EmailValidator.getInstance().isValid(email) -> {
                sendVerificationEmail(email)
            }
            email.isEmpty() -> {
                signInView.showEmailEmptyError()
            }
            else -> {
                signInView.displayEmailValidationError()
            }
        }
    }

    /**
     * Calls the Facebook handler directly, with no loading state or exception handling here.
     */
    fun revokeFacebookAccess() {
        facebookLoginHandler.revokeFacebookAccess()
    }
}
