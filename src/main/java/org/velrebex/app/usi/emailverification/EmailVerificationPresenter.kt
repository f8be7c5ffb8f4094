package org.velrebex.app.usi.emailverification

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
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

/**
 * Coordinates data and views to display the corresponding views
 * @property view views which can be triggered by coordinator
 * @property signInView parent interface of the sign in workflow view
 * @property coroutineContext fragment coroutine context
 * @property service sign in service handling email data
 * @property dispatcherProvider threads dispatcher provider
 */
class EmailVerificationPresenter @Inject constructor(
  private val view: EmailVerificationView,
  private val signInView: USIView,
  private val service: USIService,
  private val dispatcherProvider: DispatcherProvider,
  @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

  //Analytics data
  private val accountTypeAnalyticsParameter = AnalyticsParameter.AccountType(ACCOUNTTYPE.EMAIL.id)

  /**
   * Verifies the entered code
   * @param code code to verify
   */
  fun verifyCode(code: String) {
    view.showLoading()
    // The network call runs off the main thread; handleResult switches back to the UI dispatcher
    // before touching views.
    launch(dispatcherProvider.io() + verifyCodeErrorHandler) {
      val result = service.signInEmail(code)
      handleResult(result)
    }
  }

  /**
   * Handles response received from server when verifying code
   * @param result result returned by the sign in service
   */
  private suspend fun handleResult(result: UserResult) =
    withContext(dispatcherProvider.ui()) {
      // Any result not listed here causes no navigation or message; only the loading indicator is
      // hidden.
      when (result) {
        UserResult.EXISTING_USER_SUBSCRIPTION -> handleSubscribedUserSignIn()
        UserResult.NEW_USER -> handleSignIn()
        UserResult.EXISTING_USER -> handleExistingUserSignIn()
        UserResult.INVALID_TOKEN -> view.displayInvalidCode()
        else -> Unit
      }
      // Runs after every branch, including ignored results, so the loading indicator never stays
      // on once a result arrives.
      view.hideLoading()
    }

  /**
   * Tracks the sign up and navigates an existing subscriber
   */
  private fun handleSubscribedUserSignIn() {
    FirebaseAnalyticsService.track(AnalyticsEvent.SIGNUP_SUCCESS, accountTypeAnalyticsParameter)
    signInView.navigateExistingSubscriber()
  }

  /**
   * Triggers sign in as an existing user using email
   */
  private fun handleExistingUserSignIn() {
    FirebaseAnalyticsService.track(AnalyticsEvent.SIGNUP_SUCCESS, accountTypeAnalyticsParameter)
    signInView.navigateForSignIn()
  }

  /**
   * Triggers sign in using email
   */
  private fun handleSignIn() {
    FirebaseAnalyticsService.track(AnalyticsEvent.SIGNIN_SUCCESS, accountTypeAnalyticsParameter)
    signInView.openWelcome()
  }


  /**
   * Resends the verification email to the email entered
   * @param email to send a verification email to
   */
  fun resendVerificationEmail(email: String) {
    // Clears any earlier invalid-code or error state before a new attempt starts.
    view.resetUI()
    view.showLoading()
    launch(dispatcherProvider.io() + verificationEmailErrorHandler) {
      service.sendVerificationEmail(email)
      // The confirmation is shown only if sendVerificationEmail returns without throwing; failures
      // go to verificationEmailErrorHandler instead.
      withContext(dispatcherProvider.ui()) {
        view.displayVerificationEmailSent()
        view.hideLoading()
      }
    }
  }

  /**
   * Handles errors when resending the verification email
   */
  private val verificationEmailErrorHandler = CoroutineExceptionHandler { _, exception ->
    launch(Dispatchers.Main) {
      view.displayVerificationEmailError()
      view.hideLoading()
      STMLog.error("Error when resending code to user", exception)
    }
  }

  /**
   * Handles errors when verifying the code entered
   */
  private val verifyCodeErrorHandler = CoroutineExceptionHandler { _, exception ->
    launch(Dispatchers.Main) {
      view.displayError()
      view.hideLoading()
      STMLog.error("Error when verifying code", exception)
    }
  }
}
