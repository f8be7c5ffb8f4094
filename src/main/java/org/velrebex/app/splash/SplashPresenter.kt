/*
 * Runs the splash screen's startup flow: it shows progress, checks on the IO dispatcher whether an
 * update must be forced, and then either asks the view to request an update or starts the app.
 * Starting the app runs the start manager, uploads or enables push messaging, and resolves a
 * launch screen from the optional deeplink. It then switches to the UI dispatcher to open that
 * screen and close the splash. An uncaught exception in the startup coroutine goes to the error
 * handler, which hides progress and offers a retry.
 */
package org.velrebex.app.splash

import android.net.Uri
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.StartManager
import org.velrebex.app.deeplinks.DeeplinkHandler
import org.velrebex.app.settings.pushnotifications.PushMessageEnabler
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import kotlin.coroutines.CoroutineContext
import javax.inject.Inject

class SplashPresenter @Inject constructor(
    private val pushMessageEnabler: PushMessageEnabler,
    private val startManager: StartManager,
    private val dispatcherProvider: DispatcherProvider,
    private val deeplinkHandler: DeeplinkHandler,
    private val splashService: SplashService,
    private val view: SplashView,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {
    // Failures are reported back on the main thread
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            // The handler can run on the IO thread where the failure happened, but onStartFailure
            // touches the view, so it is re-launched on Main.
            onStartFailure(exception)
        }
    }

    fun start(uploadFCMToken: Boolean = false, deeplinkUri: Uri?) {
        view.showProgress()
        // Adding errorHandler to the context sends failures from the config check, start manager,
        // push setup or screen lookup to onStartFailure.
        launch(errorHandler + dispatcherProvider.io()) {
            val shouldUpdate = splashService.shouldForceUpdate("6.31.0")
            STMLog.info("Retrieved force update config. Forcing update: $shouldUpdate")
            if (shouldUpdate) {
                updateApp()
                // A forced update skips app start entirely, so the splash screen is not closed and
                // no next screen opens.
                return@launch
            }

            initAppStart(uploadFCMToken, deeplinkUri)
        }
    }

    suspend fun updateApp() = withContext(dispatcherProvider.ui()) {
        view.requestUpdate()
    }

    suspend fun initAppStart(uploadFCMToken: Boolean, deeplinkUri: Uri?) {
        startManager.start()
        // Exactly one push call runs: uploadToken when the caller asks for it, otherwise enable.
        if (uploadFCMToken) {
            pushMessageEnabler.uploadToken()
        } else {
            pushMessageEnabler.enable()
        }

        val screen = splashService.getLaunchScreen(deeplinkUri)
        startNextActivity(screen)
    }

    suspend fun startNextActivity(screen: LaunchScreen) = withContext(dispatcherProvider.ui()) {
        when (screen) {
            is LaunchScreen.SubscriptionConfirmation -> view.openPendingSubscriptionConfirmation(screen.confirmation)
            is LaunchScreen.DeeplinkTarget -> deeplinkHandler.handleDeeplink(screen.target)
            is LaunchScreen.Onboarding -> startOnboarding()
            is LaunchScreen.Main -> view.startMainScreen()
        }
        // Runs after every branch, including deeplink handling, so the splash is always closed
        // once a target is chosen.
        view.closeScreen()
    }

    private fun startOnboarding() {
        view.startOnboarding()
    }

    fun onStartFailure(e: Throwable) {
        view.hideProgress()
        view.showRetry()
        STMLog.error("app start failed", e)
    }
}
