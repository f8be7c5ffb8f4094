/*
 * Debug login that switches the session to another user, chosen by user id or by email, then
 * fetches the refreshed user and shows the result as a message. Both login methods make the API
 * call and the refresh on the IO dispatcher and move to the UI dispatcher only to show the
 * message. Any failure goes to the shared error handler, which ends the context's span with the
 * error and then shows a failure message on the main thread.
 */
package org.velrebex.app.debug.loginas

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.api.user.LoginAsRequest
import org.velrebex.api.user.UserApi
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.ActivityContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.debug.DebugView
import org.velrebex.app.user.UserManager
import org.velrebex.observability.getSpan

@ActivityContext
class LoginAsPresenter @Inject constructor(
    private val userApi: UserApi,
    private val userManager: UserManager,
    private val view: DebugView,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Both login methods use this handler; the span is ended right away, before the failure
     * message is launched.
     */
    val errorHandler = CoroutineExceptionHandler { context, err ->
        context.getSpan().end(err)
        // Report the failure on the main thread
        (this as CoroutineScope).launch(Dispatchers.Main) {
            STMLog.error("Unable to login as", err)
            view.showMessage("Unable to login")
        }
    }

    fun loginWithUserId(id: String) {
        launch(dispatcherProvider.io() + errorHandler) {
            userApi.loginAs(LoginAsRequest.UserId(id))
            // Fetched only after loginAs returns, so the message describes the user after the
            // switch.
            val user = userManager.getRefreshedUser()
            withContext(dispatcherProvider.ui()) {
                view.showMessage("Login Successful. User: ${user.id}")
            }
        }
    }

    fun loginWithEmail(email: String) {
        launch(dispatcherProvider.io() + errorHandler) {
            userApi.loginAs(LoginAsRequest.Email(email))
            val user = userManager.getRefreshedUser()
            withContext(dispatcherProvider.ui()) {
                // Shows the email, matching how this login was requested.
                view.showMessage("Login Successful. User: ${user.email}")
            }
        }
    }
}
