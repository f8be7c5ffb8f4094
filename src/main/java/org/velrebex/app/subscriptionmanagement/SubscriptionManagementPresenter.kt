/*
 * Loads the user's subscription model on the IO dispatcher and hands it to the view on the UI
 * dispatcher; cancelling takes the same path, then clears the impact-view flag and shows the empty
 * state. Both jobs run in the fragment-scoped coroutine context together with errorHandler, so a
 * failure in either is logged and shown as the view's error state.
 */
package org.velrebex.app.subscriptionmanagement

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.android.view.subscription.SubManagementUiModel
import org.velrebex.app.config.MainThreadExceptionHandler
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.FragmentContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.data.PreferencesManager
import org.velrebex.app.subscription.SubscriptionService

/**
 * Loads the user's subscription for the management block (or none), and cancels it from there.
 */
@FragmentScoped
internal class SubscriptionManagementPresenter @Inject constructor(
    private val subscriptionService: SubscriptionService,
    private val subscriptionManagementService: SubscriptionManagementService,
    private val dispatcherProvider: DispatcherProvider,
    private val view: SubscriptionManagementView,
    private val preferencesManager: PreferencesManager,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Shared by both jobs, so a failed cancellation also ends in the error state, whose retry
     * reloads the subscription.
     */
    private val errorHandler = MainThreadExceptionHandler {
        STMLog.error("unable to load subscription management", it)
        view.showError()
    }

    fun start() {
        launch(errorHandler + dispatcherProvider.io()) {
            val model = subscriptionManagementService.getSubcriptionModel()
            withContext(dispatcherProvider.ui()) {
                // The model is matched only after switching to the UI dispatcher, because each
                // branch updates views.
                when (model) {
                    is SubManagementUiModel.SubscriptionUiModel -> view.showSubscription(model)
                    SubManagementUiModel.NoSubscription -> view.showNoSubscription()
                }
            }
        }
    }

    fun cancelSubscription(subscriptionId: String) {
        launch(errorHandler + dispatcherProvider.io()) {
            subscriptionService.cancelSubscription(subscriptionId)
            withContext(dispatcherProvider.ui()) {
                // Runs only after cancelSubscription returns without throwing; a failure skips
                // straight to errorHandler and leaves the flag untouched.
                preferencesManager.clearImpactViewSeen()
                view.showNoSubscription()
            }
        }
    }
}
