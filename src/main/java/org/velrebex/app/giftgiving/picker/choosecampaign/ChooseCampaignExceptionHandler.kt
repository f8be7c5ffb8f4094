/*
 * Handles uncaught failures of the campaign load coroutine. It relaunches in the presenter's scope
 * to hide loading, show retry on the owner's view and log the error.
 */
package org.velrebex.app.giftgiving.picker.choosecampaign

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.logging.STMLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// Switches to the main thread to show the retry state when loading campaigns fails.
class ChooseCampaignExceptionHandler(
    private val presenter: Presenter,
    key: CoroutineContext.Key<*>,
    private val owner: ChooseCampaignPresenter
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // UI calls need the Main dispatcher because the failing coroutine was launched on the IO
        // dispatcher.
        presenter.launch(Dispatchers.Main) {
            owner.view.hideLoading()
            owner.view.showRetry()
            STMLog.error("unable To Load Active Campaigns", exception)
        }
    }
}
