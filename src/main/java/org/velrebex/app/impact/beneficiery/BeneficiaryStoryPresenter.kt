/*
 * Loads a beneficiary story for a content id off the UI thread and moves the view through its
 * loading, success and retry states. start shows the loader, fetches through the service on the IO
 * dispatcher, then switches to the UI dispatcher to hide the loader and render the story. A
 * failure in that launched work goes to errorHandler, which logs it, hides the loader and offers a
 * retry.
 */
package org.velrebex.app.impact.beneficiery

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.impact.ImpactService
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class BeneficiaryStoryPresenter @Inject constructor(
    internal val service: ImpactService,
    internal val dispatcherProvider: DispatcherProvider,
    internal val view: BeneficiaryStoryView,
    @ActivityContext override val coroutineContext: CoroutineContext,
) : Presenter {

    /**
     * The handler relaunches on Dispatchers.Main so the view calls run there rather than on the
     * thread where the failure surfaced.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        launch(Dispatchers.Main) {
            STMLog.error("unable to fetch story", throwable)
            view.hideLoading()
            view.showRetry()
        }
    }

    fun start(contentId: String) {
        view.showLoading()
        STMLog.info("Retrieving beneficiary storey for id $contentId")
        // The handler is added to the IO context so a failed fetch ends in showRetry.
        launch(dispatcherProvider.io() + errorHandler) {
            val story = service.getBeneficiaryStoryDetails(contentId)
            // The loader stays visible until the story arrives and this switch back to the UI
            // dispatcher happens.
            withContext(dispatcherProvider.ui()) {
                STMLog.info("Displaying beneficiary storey for id $story")
                view.hideLoading()
                view.showStoryUpdates(story)
            }
        }
    }
}
