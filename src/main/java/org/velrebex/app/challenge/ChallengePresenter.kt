/*
 * Loads a challenge from the service and shows it on the view, then reloads it whenever the event
 * bus reports a challenge update or a donation. Coroutines start in the injected activity context,
 * so they share its lifetime. A shared handler logs failures and shows them on the view.
 */
package org.velrebex.app.challenge

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.utils.ShareManager
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.eventbus.Event
import org.velrebex.core.eventbus.STMEventBus
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class ChallengePresenter @Inject constructor(
    private val view: ChallengeView,
    private val service: ChallengeService,
    private val shareManager: ShareManager,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * The failure can surface on the IO dispatcher, so the handler relaunches on Main before
     * touching the view.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            STMLog.error("Error when retrieving challenge details", exception)
            view.showError(exception)
        }
    }

    fun start(challengeId: String) {
        STMLog.info("Retrieving challenge for id: $challengeId")
        // A fetch failure ends the whole collection, so later events no longer trigger reloads.
        launch(errorHandler + dispatcherProvider.io()) {
            // Reload the challenge initially and whenever a challenge update or donation event arrives
            STMEventBus
                .register<Event> {
                    it is Event.Challenge.Updated || it is Event.Donation
                }
                .map {
                    // The event's contents are ignored: every matching event triggers a full fetch
                    // by id.
                    service.getChallenge(challengeId)
                }
                .onStart {
                    // One fetch runs before any event arrives, so the screen fills at once.
                    emit(service.getChallenge(challengeId))
                }
                .collect { model ->
                    showChallengeUi(model)
                }
        }
    }

    /**
     * Each model is handed over on the UI dispatcher while fetching stays on IO.
     */
    private suspend fun showChallengeUi(model: ChallengeUiModel) = withContext(dispatcherProvider.ui()) {
        STMLog.info("Display challenge")
        view.showChallengeUi(model)
    }

    fun share(socialShare: SocialShare) {
        shareManager.shareContent(socialShare)
    }

}
