/*
 * Loads a subscription's impact and, when the user has a match, that match's updates, and pushes
 * each result to TableImpactView. start() fetches the impact on the IO dispatcher, may wait out
 * the transition animation, then switches to the UI dispatcher to show either the past-due state
 * or the matches, followed by the impact view. Showing matches starts getUpdates for the first
 * match, which records matchId so a later retry can reuse it. Each of the two coroutines has its
 * own exception handler that logs the failure and shows the matching retry.
 */
package org.velrebex.app.impact

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.utils.ShareManager
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.api.models.impact.Impact
import org.velrebex.core.api.models.responses.SubscriptionStatus
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import javax.inject.Inject

private const val ANIMATION_TIME_MILLS = 2500L

class TableImpactPresenter @Inject constructor(
    private val service: ImpactService,
    internal val view: TableImpactView,
    private val dispatcherProvider: DispatcherProvider,
    private val preferencesManager: PreferencesManager,
    private val shareManager: ShareManager,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {
    /**
     * Stays -1 until a match is known; set by getUpdates and again from the first match once the
     * impact loads.
     */
    internal var matchId = -1

    private val errorHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        // Posts to Main because the handler can run on the IO thread where the failure happened,
        // and view calls belong on the UI thread.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            launch(Dispatchers.Main) {
                STMLog.error("Unable to load impact data", exception)
                view.hideTransitionAnimation()
                view.showRetry()
            }
        }
    }

    private val updatesErrorHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            launch(Dispatchers.Main) {
                STMLog.error("Unable to load updates data", exception)
                // Passes the matchId already recorded by getUpdates, so a retry asks for the same
                // match.
                view.showUpdatesRetry(matchId)
                view.hideUpdatesLoading()
            }
        }
    }

    fun start() {
        view.showTransitionAnimation()

        // Only the first impact view waits for the transition animation to play
        val animationDelay = if (preferencesManager.isFirstImpactView()) {
            preferencesManager.setFirstImpactView()
            ANIMATION_TIME_MILLS
        } else {
            0L
        }
        STMLog.info("Retrieving subscription impact. Showing animation: ${animationDelay == 0L}")
        launch(errorHandler + dispatcherProvider.io()) {
            val model = service.getSubscriptionImpact()
            // The delay starts only after the fetch returns, so the two add up: a 300 ms fetch on
            // a first view shows the impact after about 2800 ms.
            delay(animationDelay)
            handleImpactSuccess(model)
        }
    }

    private suspend fun handleImpactSuccess(model: TableImpactUiModel) {
        withContext(dispatcherProvider.ui()) {

            if (model.status == SubscriptionStatus.PASTDUE) {
                STMLog.info("Showing past due")
                view.showPastDue()
            } else {
                showMatches(model)
            }
            // A past-due model skips showMatches, so this line is then the only place the first
            // match's id is recorded.
            model.matches.firstOrNull()?.let { matchId = it.matchId }
            STMLog.info("Showing subscription impact")
            view.hideTransitionAnimation()
            view.showImpactView(model)
        }
    }

    internal fun showMatches(model: TableImpactUiModel) {

        // A null or empty match list leaves matchId unchanged and fetches no updates.
        if (!model.matches.isNullOrEmpty()) {
            STMLog.info("user matched: ${model.matches.first().matchId}")
            getUpdates(model.matches.first().matchId)
            return
        }
        STMLog.info("user not matched")
    }

    fun getUpdates(matchId: Int) {
        STMLog.info("Retrieving updates")
        view.showUpdatesLoading()
        // Set before the launch so the updates error handler reports this id even if the fetch
        // fails.
        this.matchId = matchId
        launch(updatesErrorHandler + dispatcherProvider.io()) {
            val impact = service.getUpdates(matchId)
            handleUpdateSuccess(impact)
        }
    }

    private suspend fun handleUpdateSuccess(impact: Impact) {
        withContext(dispatcherProvider.ui()) {
            view.showUpdates(impact)
            view.hideUpdatesLoading()
        }
    }

    fun shareContent(socialShare: SocialShare) {
        shareManager.shareContent(socialShare)
    }
}
