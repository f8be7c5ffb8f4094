package org.velrebex.app.challenge.create

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.eventbus.Event
import org.velrebex.core.eventbus.STMEventBus
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

/**
 * Smallest meal goal allowed when creating a challenge.
 */
private const val MIN_MEAL_GOAL = 50

/**
 * Loads what a challenge can be made of (campaigns, baskets, pictures) and posts a new challenge, or
 * the changes to an existing one, to the backend.
 */
class CreateChallengePresenter @Inject constructor(
    private val view: CreateChallengeView,
    private val service: CreateChallengeService,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    fun start(draft: ChallengeInput) {
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            launch(Dispatchers.Main) {
                STMLog.error("Unable to load the challenge form", exception)
                view.showError()
            }
        }
        launch(dispatcherProvider.io() + errorHandler) {
            val uiModel = service.getChallengeListings(draft)
            withContext(dispatcherProvider.ui()) { view.showUiModel(uiModel) }
        }
    }

    /**
     * A goal under [MIN_MEAL_GOAL] meals is refused before anything is sent. Without a challenge id
     * the challenge is created, with one it is updated.
     */
    fun save(challengeId: String?, input: ChallengeInput) {
        if (input.mealsGoal < MIN_MEAL_GOAL) {
            view.showGoalTooSmall()
            return
        }
        view.showSaving()
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            launch(Dispatchers.Main) {
                STMLog.error("Unable to save the challenge", exception)
                view.showSaveError()
            }
        }
        launch(dispatcherProvider.io() + errorHandler) {
            val savedId = if (challengeId == null) {
                service.postUserChallenge(input).challengeId
            } else {
                service.updateChallenge(challengeId, input)
                challengeId
            }
            STMEventBus.emit(Event.Challenge.Updated)
            withContext(dispatcherProvider.ui()) { view.showSaved(savedId, created = challengeId == null) }
        }
    }
}
