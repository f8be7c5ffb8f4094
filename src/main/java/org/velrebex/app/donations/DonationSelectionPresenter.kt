/*
 * Loads donation picker data off the main thread and hands it to the view. start shows loading and
 * launches on the IO dispatcher inside the injected activity coroutine context; on success it
 * switches to the UI dispatcher to show the model and then hide loading. A thrown error goes to
 * the exception handler, which logs it and shows retry.
 */
package org.velrebex.app.donations

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog

class DonationSelectionPresenter @Inject constructor(
        internal val view: DonationSelectionView,
        private val service: DonationSelectionService,
        private val dispatcherProvider: DispatcherProvider,
        @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * The handler may run on the failing background thread, so it relaunches on Main before
     * touching the view; loading is not hidden on this path.
     */
    private val errorHandler = CoroutineExceptionHandler { _, t ->
        launch(Dispatchers.Main) {
            STMLog.error("Unable to load data for donation picker (new)", t)
            view.showRetry()
        }
    }

    fun start(campaignId: String, defaultMealsCount: Int?) {
        view.showLoading()

        STMLog.info("Retrieving data for donation picker")

        launch(errorHandler + dispatcherProvider.io()) {
            val model = service.getDonationSectionData(campaignId, defaultMealsCount)
            handleSuccess(model)
        }
    }


    //region Message Handlers

    private suspend fun handleSuccess(model: DonationSelectionUiModel) {
        withContext(dispatcherProvider.ui()) {
            STMLog.info("Displaying data for donation picker")
            view.showView(model)
            view.hideLoading()
        }
    }

    //endregion

}
