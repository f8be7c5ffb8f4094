/*
 * Drives a debug screen for subscriptions. It loads the current subscription or a no-subscription
 * state, creates a past-due subscription, cancels one, and stores a failed-reason override in
 * preferences. Each action launches on the IO dispatcher within the injected fragment context,
 * then switches to the UI dispatcher to update the view. A failure goes to one of three exception
 * handlers, which end the context's span with the error and then show and log it on the main
 * thread.
 */
package org.velrebex.app.subscription.debug

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.api.transactions.FailedReason
import org.velrebex.api.transactions.Subscription
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.FragmentContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.data.PreferencesManager
import org.velrebex.app.payments.DebugSubscriptionService
import org.velrebex.app.subscription.SubscriptionService
import org.velrebex.observability.getSpan

/**
 * Copies the id and the status's enum name. It keeps the reported failed reason and the override
 * as separate fields.
 */
internal fun Subscription.toDebugUiModel(
    failedReason: FailedReason?,
    overriddenFailedReason: FailedReason?,
): SubscriptionDebugUiModel.ExistingSub {
    return SubscriptionDebugUiModel.ExistingSub(
        subId = subscriptionId,
        status = status.name,
        failedReason = failedReason,
        overriddenFailedReason = overriddenFailedReason,
    )
}

@FragmentScoped
class SubscriptionDebugPresenter @Inject constructor(
    private val view: SubscriptionDebugView,
    private val service: SubscriptionService,
    private val debugService: DebugSubscriptionService,
    private val preferencesManager: PreferencesManager,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Inside the handler, this is the presenter, used as a CoroutineScope. The view work moves to
     * Dispatchers.Main because the failing coroutine ran on the IO dispatcher.
     */
    private val errorHandler = CoroutineExceptionHandler { context, throwable ->
        context.getSpan().end(throwable)
        (this as CoroutineScope).launch(Dispatchers.Main) {
            view.showError(throwable)
            STMLog.error("Unable to display subscription debug options", throwable)
        }
    }

    private val createPastDueErrorHandler = CoroutineExceptionHandler { context, throwable ->
        context.getSpan().end(throwable)
        (this as CoroutineScope).launch(Dispatchers.Main) {
            view.showCreationError(throwable)
            // The spinner is hidden here because the success path that would hide it never ran.
            view.hideLoading()
            STMLog.error("Unable to create past due subscription", throwable)
        }
    }

    private val cancellationErrorHandler = CoroutineExceptionHandler { context, throwable ->
        context.getSpan().end(throwable)
        (this as CoroutineScope).launch(Dispatchers.Main) {
            view.showCancellationError(throwable)
            STMLog.error("Debug cancellation error", throwable)
        }
    }

    fun start() {
        launch(errorHandler + dispatcherProvider.io()) {
            // The !! relies on an active subscription having a current one; if it is null, the
            // exception goes to errorHandler.
            val uiModel = if (service.hasActiveSubscription())
                service.getCurrentSubscription()!!.getUiModel()
            else
                SubscriptionDebugUiModel.NoSub

            withContext(dispatcherProvider.ui()) {
                view.showUiModel(uiModel)
            }
        }
    }

    fun createPastDueSubscription() {
        view.showLoading()
        launch(createPastDueErrorHandler + dispatcherProvider.io()) {
            val sub = debugService.createPastDueSubscription().getUiModel()

            withContext(dispatcherProvider.ui()) {
                view.showUiModel(sub)
                view.hideLoading()
            }
        }
    }

    /**
     * This only stores the override. The view shows it on the next load, because getUiModel reads
     * it back from preferences.
     */
    fun setFailedReasonOverride(failedReason: FailedReason?) {
        preferencesManager.setFailedReasonOverride(failedReason)
    }

    private suspend fun Subscription.getUiModel(): SubscriptionDebugUiModel.ExistingSub {
        val failedReason = service.getFailedReason(subscriptionId)
        return toDebugUiModel(failedReason, preferencesManager.getFailedReason())
    }

    fun cancelSubscription(subscriptionId: String) {
        view.showLoading()
        launch(dispatcherProvider.io() + cancellationErrorHandler) {
            service.cancelSubscription(subscriptionId)
            // start launches its own coroutine in the presenter's scope, so hideLoading runs
            // without waiting for the refreshed model.
            start() // Update subscription status
            withContext(dispatcherProvider.ui()) {
                view.hideLoading()
            }
        }
    }
}
