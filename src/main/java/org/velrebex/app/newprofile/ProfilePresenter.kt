/*
 * Loads a profile UI model on the IO dispatcher and passes it to the view on the UI dispatcher,
 * reloading it whenever a user event arrives. Sign-out runs the same way and restarts the app once
 * it completes. Failures in either flow go to a handler that ends the tracing span from the
 * failing coroutine's context, then logs and updates the view on the main thread. start must be
 * called before anything is loaded or subscribed.
 */
package org.velrebex.app.newprofile

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.analytics.AnalyticsEvent
import org.velrebex.app.analytics.AnalyticsService
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.FragmentContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.eventbus.Event
import org.velrebex.app.settings.SignOutService
import org.velrebex.observability.getSpan

@FragmentScoped
class ProfilePresenter @Inject constructor(
    private val view: ProfileView,
    private val service: ProfileService,
    private val signOutService: SignOutService,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    // Errors are reported on the main thread; the plain coroutine launch is used, not Presenter.launch
    private val errorHandler = CoroutineExceptionHandler { coroutineContext, error ->
        coroutineContext.getSpan().end(error)
        (this as CoroutineScope).launch(Dispatchers.Main) {
            STMLog.error("Error loading profile", error)
            view.showError()
        }
    }

    /**
     * Also hides the loading indicator that signOut shows, because the success path restarts the
     * app instead of hiding it.
     */
    private val logoutErrorHandler = CoroutineExceptionHandler { coroutineContext, error ->
        coroutineContext.getSpan().end(error)
        (this as CoroutineScope).launch(Dispatchers.Main) {
            STMLog.error("Error signing out", error)
            view.hideLoading()
            view.showLogoutError()
        }
    }

    fun start() {
        getProfile()
        // Each event matching Event.User starts a fresh fetch, in addition to the initial one
        // above.
        registerForEvents({ it is Event.User }) { getProfile() }
    }

    /**
     * Adding errorHandler to the context routes exceptions from the fetch or the view update to
     * it.
     */
    private fun getProfile() = launch(dispatcherProvider.io() + errorHandler) {
        STMLog.info("fetching profile data")
        val uiModel = service.getProfile()

        withContext(dispatcherProvider.ui()) {
            STMLog.info("showing profile ui")
            view.showUiModel(uiModel)
        }
    }

    fun signOut() {
        view.showLoading()

        launch(dispatcherProvider.io() + logoutErrorHandler) {
            AnalyticsService.track(AnalyticsEvent.SignOutSuccess)
            signOutService.signOut()

            withContext(dispatcherProvider.ui()) {
                // Reached only if signOut returns without throwing; otherwise logoutErrorHandler
                // takes over.
                view.restartApp()
            }
        }
    }
}
