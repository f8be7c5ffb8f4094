/*
 * Drives the country brief screen: start shows loading, fetches details from ImpactService on the
 * IO dispatcher, then hides loading and renders them on the UI dispatcher; failures instead show
 * retry through errorHander.
 */
package org.velrebex.app.impact.countrybrief

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.impact.ImpactService
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import javax.inject.Inject

class CountryBriefPresenter @Inject constructor(
    private val service: ImpactService,
    private val view: CountryBriefView,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
): Presenter {

    fun start(countryId: String) {
        STMLog.info("Retrieving country brief for id $countryId")

        // Runs before launch, so loading appears at once on the calling thread.
        view.showLoading()

        launch(dispatcherProvider.io() + errorHander) {
            val countryBrief = service.getCountryBriefDetails(countryId)
            STMLog.info("Displaying country brief for id $countryId")
            // View calls are switched to the UI dispatcher; the fetch itself stays on IO.
            withContext(dispatcherProvider.ui()) {
                view.hideLoading()
                view.showCountryBriefDetails(countryBrief)
            }
        }
    }

    /**
     * Catches exceptions escaping the fetch coroutine and launches again on Dispatchers.Main,
     * since the handler may be invoked on an IO thread.
     */
    private val errorHander = CoroutineExceptionHandler { _, error ->
        launch (Dispatchers.Main) {
            view.showRetry()
            view.hideLoading()
            STMLog.error("unable to fetch country details", error)
        }
    }
}
