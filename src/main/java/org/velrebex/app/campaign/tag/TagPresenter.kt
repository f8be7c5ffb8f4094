/*
 * Loads a tag and its campaigns on the IO dispatcher and hands one combined model to a TagView.
 * The fetch is started by start. handleSuccess renders the result on the UI dispatcher. Any
 * exception in that coroutine goes to errorHandler, which ends the context's span and shows the
 * error on the main thread.
 */
package org.velrebex.app.campaign.tag

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.android.view.campaign.tag.TagUiModel
import org.velrebex.app.campaign.toCampaignUiModels
import org.velrebex.app.campaign.list.CampaignsService
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.ActivityContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.experiments.ExperimentIds
import org.velrebex.app.experiments.ExperimentsManager
import org.velrebex.observability.getSpan

@ActivityScoped
class TagPresenter @Inject constructor(
    private val view: TagView,
    private val service: CampaignsService,
    private val experimentsManager: ExperimentsManager,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * The handler can run on an IO thread, so the log and view update are relaunched on Main in
     * the presenter's own scope.
     */
    private val errorHandler = CoroutineExceptionHandler { context, exception ->
        context.getSpan().end(exception)
        launch(Dispatchers.Main) {
            STMLog.error("Unable to fetch campaigns", exception)
            view.showError()
        }
    }

    fun start(tagId: String) {
        launch(errorHandler + dispatcherProvider.io()) {
            STMLog.info("Fetching campaigns for tag: $tagId")
            // The calls run one after the other, so a failure in getTag skips getCampaigns.
            val tags = service.getTag(tagId)
            val campaigns = service.getCampaigns(tagId)
            // Campaigns are always mapped as unauthenticated, and auth counts as required unless
            // the NoCtaCampaigns experiment is enabled.
            val campaignsUiModel = campaigns.toCampaignUiModels(
                isAuthenticated = false,
                isAuthRequired = !experimentsManager.isExperimentEnabled(ExperimentIds.NoCtaCampaigns)
            )
            handleSuccess(
                TagUiModel(
                    imageUrl = tags.imageUrl,
                    text = tags.text,
                    description = tags.description,
                    campaigns = campaignsUiModel
                )
            )
        }
    }

    private suspend fun handleSuccess(
        uiModel: TagUiModel
    ) {
        // start calls this from IO, so the switch keeps view access on the UI dispatcher.
        withContext(dispatcherProvider.ui()) {
            STMLog.info("Showing ui for tags screen")
            view.showUiModel(uiModel)
        }
    }
}
