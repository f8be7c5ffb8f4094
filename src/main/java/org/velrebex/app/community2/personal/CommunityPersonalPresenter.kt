/*
 * Loads the user's community-personal model and shows it in the view, fetching it again whenever
 * the event bus reports a challenge, donation or sign-in. start opens one collection on the I/O
 * dispatcher: onStart emits a first fetch, each matching event maps to another fetch, and every
 * result is handed to the UI dispatcher for display. A failure in that pipeline reaches
 * errorHandler, which logs it and shows an error on Main, and the collection then ends.
 * createChallenge reads the user's account flag and opens either challenge creation or the openUSI
 * screen.
 */
package org.velrebex.app.community2.personal

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.velrebex.app.community2.CommunityService
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.utils.ShareManager
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.eventbus.Event
import org.velrebex.core.eventbus.STMEventBus
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.UserManager

class CommunityPersonalPresenter @Inject constructor(
    private val userManager: UserManager,
    private val service: CommunityService,
    private val view: CommunityPersonalView,
    private val shareManager: ShareManager,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Handles uncaught failures of the start coroutine; it re-launches on Main because the failure
     * may surface on the I/O thread.
     */
    private val errorHandler =
        CoroutineExceptionHandler { _, exception ->
            launch(Dispatchers.Main) {
                STMLog.error("Unable to load community-personal data", exception)
                view.showError()
            }
        }

    fun start() {
        launch(errorHandler + dispatcherProvider.io()) {
            // Each time there is an event registering a challenge,
            // a donation or a sign-in, the user data needs to be updated
            STMEventBus.register {
                when (it) {
                    is Event.Challenge,
                    is Event.Donation,
                    is Event.SignIn -> true
                    else -> false
                }
            }.map {
                service.getCommunityPersonal()
            }.onStart {
                // The first fetch runs before any event arrives, so the view gets data without
                // waiting for one.
                emit(service.getCommunityPersonal())
            }.collect { model ->
                showUiModel(model)
            }
        }
    }

    private suspend fun showUiModel(model: CommunityPersonalUiModel) {
        // View calls must run on the UI dispatcher, while the caller collects on I/O.
        withContext(dispatcherProvider.ui()) {
            view.showUiModel(model)
        }
    }

    fun createChallenge() {
        launch(dispatcherProvider.io()) {
            var hasAccount = false

            // Suspends on I/O; the initial false is always overwritten here before it is read.
            hasAccount = userManager.getUserSuspended().hasAccount

            withContext(dispatcherProvider.ui()) {
                if (hasAccount) {
                    view.openCreateChallenge()
                } else {
                    view.openUSI()
                }
            }
        }
    }

    fun share(socialShare: SocialShare) {
        shareManager.shareContent(socialShare)
    }
}
