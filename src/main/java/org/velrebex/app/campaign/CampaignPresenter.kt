/*
 * Loads a campaign's details for a view and forwards share requests. start launches a coroutine on
 * the IO dispatcher, fetches the detail model from service, then switches to the UI dispatcher to
 * pass it to the view. A failure is meant to reach errorHandler, which launches on the main
 * dispatcher to log it and call view.showError. Launches run in the injected coroutineContext
 * combined with the elements given to them.
 */
package org.velrebex.app.campaign

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import org.velrebex.app.campaign.details.CampaignView
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.utils.ShareManager
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class CampaignPresenter @Inject constructor(private val view: CampaignView,
                        private val service: CampaignService,
                        private val dispatcherProvider: DispatcherProvider,
                        private val shareManager: ShareManager,
                        @ActivityContext override val coroutineContext: CoroutineContext) : Presenter {
  // Reports failures on the main thread.
  private val errorHandler: CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, exception -> launch(Dispatchers.Main) { onError(exception) } }

  fun start(campaignId: String) {
    // There is no try/catch here, so a failing fetch ends this coroutine and leaves its exception
    // to errorHandler.
    launch(errorHandler + dispatcherProvider.io()) {
      STMLog.debug("Fetching campaign with campaign id : $campaignId")
      val model = service.getCampaignDetail(campaignId)
      onSuccess(model)
    }
  }

  /**
   * withContext returns only after the view has been updated, so start's coroutine finishes once
   * the UI work is done.
   */
  private suspend fun onSuccess(model: CampaignUiModel) = withContext(dispatcherProvider.ui()) {
    STMLog.debug("campaign details fetched successfully")
    view.showCampaignDetail(model)
  }

  private fun onError(e: Throwable) {
    STMLog.error("campaign details failed", e)
    view.showError()
  }

  /**
   * This only delegates, and it does not need start to have been called.
   */
  fun shareContent(socialShare: SocialShare) {
    shareManager.shareContent(socialShare)
  }
}
