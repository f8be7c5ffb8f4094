/*
 * Loads the community-featured model on the IO dispatcher when started, and again each time the
 * event bus reports a sign-in or donation, then shows each result in the view on the UI
 * dispatcher. If a load throws, that collection ends and the error is logged and shown on the main
 * thread. Sharing goes straight to the share manager.
 */
package org.velrebex.app.community2.featured

import javax.inject.Inject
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
import kotlin.coroutines.CoroutineContext

class CommunityFeaturedPresenter @Inject constructor(
    private val service: CommunityService,
    private val view: CommunityFeaturedView,
    private val shareManager: ShareManager,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
): Presenter {

    /**
     * The failure may surface on an IO thread, so a main-thread coroutine is launched before the
     * view is touched.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            STMLog.error("Unable to load community-featured data", exception)
            view.showError()
        }
    }

    fun start() {
        // Loading runs on IO; onStart puts the first load ahead of any bus event, so the view gets
        // data without waiting for a sign-in.
        launch(dispatcherProvider.io() + errorHandler) {
            // Load once on start, then reload whenever the user signs in or donates
            STMEventBus
                .register { it is Event.SignIn || it is Event.Donation }
                .map { service.getCommunityFeatured() }
                .onStart { emit(service.getCommunityFeatured()) }
                .collect { showUiModel(it) }
        }
    }

    private suspend fun showUiModel(uiModel: CommunityFeaturedUiModel) {
        // Collection runs on IO, so the view update is moved to the UI dispatcher and waited for
        // before the next result is taken.
        withContext(dispatcherProvider.ui()) {
            view.showUiModel(uiModel)
        }
    }

    fun share(socialShare: SocialShare) {
        shareManager.shareContent(socialShare)
    }

}
