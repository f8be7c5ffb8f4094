/*
 * Drives the settings screen. On start it sets the labels and loads the user on the IO dispatcher,
 * then switches to the UI dispatcher to set up the logout button and the personal account entry.
 * On sign-out it shows loading, loads the user, logs and tracks the user's account types, calls
 * the sign-out service and restarts the app. Each of these two paths sends its failures to its own
 * exception handler, and a counter lets several callers share one loading indicator.
 */
package org.velrebex.app.settings

import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.User
import org.velrebex.core.user.UserManager

class SettingsActivityPresenter @Inject constructor(
    internal val view: SettingsView,
    private val userManager: UserManager,
    private val service: SignOutService,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter, SettingsCoordinator {

    private val logoutButtonErrorHandler: LogoutButtonErrorHandler =
        LogoutButtonErrorHandler(this)
    private val logoutErrorHandler: LogoutErrorHandler = LogoutErrorHandler(this, this)
    /**
     * Counts outstanding show-loading requests; the indicator is hidden only when this drops back
     * to zero.
     */
    private var loadingRequests = 0

    fun start() {
        view.setLabels()
        configureSettings()
    }

    private fun configureSettings() {
        launch(dispatcherProvider.io() + logoutButtonErrorHandler) {
            val user = userManager.getUserSuspended()
            handleButtonConfig(user)
            handlePersonalAccountEntry(user)
        }
    }

    internal suspend fun handlePersonalAccountEntry(user: User) = withContext(dispatcherProvider.ui()) {
        if (user.hasAccount) {
            view.showPersonalAccountView()
        } else {
            view.hidePersonalAccountView()
        }
    }

    internal suspend fun handleButtonConfig(user: User) = withContext(dispatcherProvider.ui()) {
        // There is no else branch, so the logout button is only ever shown here and never hidden.
        if (user.hasAccount) {
            view.displayLogoutButton()
        }
    }

    override fun requestShowLoading() {
        loadingRequests++
        view.showLoading()
    }

    override fun requestHideLoading() {
        // A hide request with no matching show is ignored, so the count never goes below zero.
        if (loadingRequests == 0) return
        loadingRequests--
        if (loadingRequests == 0) view.hideLoading()
    }

    fun signOut() {
        view.showLoading()

        launch(dispatcherProvider.io() + logoutErrorHandler) {
            val user = userManager.getUserSuspended()
            handleSignOut(user)
            service.signOut()
            withContext(dispatcherProvider.ui()) {
                view.restartApp()
            }
        }
    }

    internal fun handleSignOut(user: User) {
        // For example, account types with ids b, a and c give "abc". Accounts without a type are
        // dropped, and a user with no typed accounts gives an empty string.
        val accounts = user.accounts.mapNotNull { it.type }.map { it.id }.sorted().joinToString("")
        STMLog.info("Signing out with accounts: $accounts")
        FirebaseAnalyticsService.track(
            AnalyticsEvent.SIGNOUT_SUCCESS,
            AnalyticsParameter.Accounts(accounts)
        )
    }
}
