/*
 * Loads the profile as a flow from the service and passes each emitted model to the view. Loading
 * runs on the io dispatcher inside the presenter's own coroutine scope, and each model is handed
 * to the view on the ui dispatcher. Any failure is logged and turned into a retry prompt on the
 * view.
 */
package org.velrebex.app.profile

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.utils.ShareManager
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class UserProfilePresenter @Inject constructor(
    private val service: UserProfileService,
    private val view: UserProfileView,
    private val dispatcherProvider: DispatcherProvider,
    private val shareManager: ShareManager,
    @FragmentContext override val coroutineContext: CoroutineContext,
): Presenter {

    /**
     * Catches exceptions from the load coroutine and switches to the main dispatcher before
     * touching the view, because the failure can arise on the io dispatcher.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exc ->
        launch(Dispatchers.Main) {
            STMLog.error("Unable to load user profile", exc)
            view.showErrorRetry()
        }
    }

    fun start() {
        // Each call launches a separate collection; errors from it go to errorHandler.
        launch(dispatcherProvider.io() + errorHandler) {
            service.getUserProfile().collect(::showUserProfile)
        }
    }

    private suspend fun showUserProfile(uiModel: UserProfileUiModel) {
        // The flow is collected on the io dispatcher, so every emission is moved to the ui
        // dispatcher before it reaches the view.
        withContext(dispatcherProvider.ui()) {
            view.showProfile(uiModel)
        }
    }

    fun shareChallenge(socialShare: SocialShare) {
        shareManager.shareContent(socialShare)
    }
}
