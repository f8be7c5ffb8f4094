/*
 * Loads one achievement's details off the UI thread and pushes them to the view, showing progress
 * during the load and a retry prompt if it fails. Both start and refresh run the same load, and
 * share passes the data straight to the share manager.
 */
package org.velrebex.app.profile.achievement

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.utils.ShareManager
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class AchievementDetailsPresenter @Inject constructor(
  private val view: AchievementDetailsView,
  private val service: AchievementService,
  private val dispatcherProvider: DispatcherProvider,
  private val shareManager: ShareManager,
  @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

  /**
   * Exceptions thrown inside the load coroutine end up here. The handler switches to the main
   * dispatcher before touching the view, swaps the progress indicator for the retry prompt and
   * logs the cause.
   */
  private val errorHandler = CoroutineExceptionHandler { _, exception ->
    launch(Dispatchers.Main) {
      view.showRetry()
      view.hideProgress()
      STMLog.error("Unable to load achievement details", exception)
    }
  }

  fun start(achievementId: String) {
    loadAchievementDetails(achievementId)
  }

  private fun loadAchievementDetails(achievementId: String) {
    view.showProgress()
    // The error handler is added to the io context so a failure in getAchievement reaches it. The
    // UI update below runs only if the fetch returns a model.
    launch(dispatcherProvider.io() + errorHandler) {
      val uiModel = service.getAchievement(achievementId)
      withContext(dispatcherProvider.ui()) {
        view.showAchievement(uiModel)
        view.hideProgress()
      }
    }
  }

  fun share(socialShareData: SocialShare) {
    shareManager.shareContent(socialShareData)
  }

  fun refresh(achievementId: String) {
    loadAchievementDetails(achievementId)
  }
}
