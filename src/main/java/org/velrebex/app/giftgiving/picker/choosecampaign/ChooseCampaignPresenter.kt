/*
 * Loads active gift campaigns for the view: start shows loading and fetches on the IO dispatcher,
 * then switches to the UI dispatcher to show the list and hide loading. A thrown exception instead
 * reaches the error handler, which shows retry.
 */
package org.velrebex.app.giftgiving.picker.choosecampaign

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.giftgiving.picker.GiftGivingService
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import kotlin.coroutines.CoroutineContext

class ChooseCampaignPresenter @Inject constructor(
    private val giftGivingService: GiftGivingService,
    private val dispatcherProvider: DispatcherProvider,
    internal val view: ChooseCampaignView,
    @FragmentContext override val coroutineContext: @JvmSuppressWildcards CoroutineContext
) : Presenter {

    /**
     * Passed as both scope and owner; its key is CoroutineExceptionHandler's, so launch treats it
     * as the exception handler.
     */
    private val errorHandler = ChooseCampaignExceptionHandler(this, CoroutineExceptionHandler, this)

    fun start() {
        view.showLoading()
        launch(dispatcherProvider.io() + errorHandler) {
            val activeCampaigns = giftGivingService.getCurrentActiveCampaigns()
            handleViewModels(activeCampaigns)
        }
    }

    private suspend fun handleViewModels(uiModels: List<ChooseCampaignUiModel>) {
        withContext(dispatcherProvider.ui()) {
            view.showActiveCampaigns(uiModels)
            view.hideLoading()
        }
    }
}
