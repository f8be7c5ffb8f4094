/*
 * Drives the upsell screen: start checks for an active subscription on the IO dispatcher, then
 * either shows the existing-subscription dialog or loads the upsell model and shows it.
 * createSubscription shows loading and either asks for a payment method, when none is selected, or
 * creates a trial subscription and routes the result. Background work runs on
 * dispatcherProvider.io(), and each view call moves to the UI dispatcher or Dispatchers.Main.
 * Failures reach a CoroutineExceptionHandler that ends the context's span, logs, and updates the
 * view.
 */
package org.velrebex.app.subscription.upsell

import dagger.hilt.android.scopes.FragmentScoped
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.api.paymentmethods.PaymentMethod
import org.velrebex.app.campaign.list.CampaignsService
import org.velrebex.app.config.Presenter
import org.velrebex.app.config.di.FragmentContext
import org.velrebex.app.core.coroutines.DispatcherProvider
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.subscription.SubscriptionResult
import org.velrebex.app.subscription.SubscriptionService
import org.velrebex.currency.STMCurrency
import org.velrebex.observability.getSpan

@FragmentScoped
class UpsellPresenter @Inject constructor(
    private val view: UpsellView,
    private val service: UpsellService,
    private val subscriptionService: SubscriptionService,
    private val campaignsService: CampaignsService,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Read inside the launched coroutine, not when createSubscription is called; null sends that
     * call to the add-payment-method path, so no subscription is created.
     */
    var selectedPaymentMethod: PaymentMethod? = null

    // Error reporting runs through the plain coroutine builder on the main dispatcher
    private val errorHandler = CoroutineExceptionHandler { context, throwable ->
        context.getSpan().end(throwable)
        (this as CoroutineScope).launch(Dispatchers.Main) {
            STMLog.error("Unable to start upsell presenter", throwable)
            view.showRetry()
        }
    }

    fun start() {
        // Any exception from hasActiveSubscription or getUpsell goes to errorHandler, which ends
        // the span and shows retry.
        launch(dispatcherProvider.io() + errorHandler) {
            if (subscriptionService.hasActiveSubscription()) {
                showSubscriptionExistsDialog()
            } else {
                val model = service.getUpsell()
                showUi(model)
            }
        }
    }

    /**
     * A new handler is built for each createSubscription call, so the error reported to the view
     * carries the amount, campaign id and currency of that request.
     */
    private fun getSubCreationErrorHandler(
        amount: BigDecimal,
        campaignId: String,
        currencyDetails: STMCurrency
    ): CoroutineExceptionHandler =
        CoroutineExceptionHandler { context, throwable ->
            context.getSpan().end(throwable)
            (this as CoroutineScope).launch(Dispatchers.Main) {
                STMLog.error("Unable to create trial subscription", throwable)
                view.creationError(throwable, amount, campaignId, currencyDetails)
                view.hideLoading()
            }
        }

    private suspend fun showSubscriptionExistsDialog() = withContext(dispatcherProvider.ui()) {
        view.showSubscriptionExistsDialog()
    }

    private suspend fun showUi(uiModel: UpsellUiModel) = withContext(dispatcherProvider.ui()) {
        view.showUi(uiModel)
    }

    fun createSubscription(amount: BigDecimal, campaignId: String, currencyDetails: STMCurrency) {
        // Loading is shown on the calling thread before launch; the success, cancel,
        // missing-method and error paths each hide it again.
        view.showLoading()
        val subCreationErrorHandler = getSubCreationErrorHandler(amount, campaignId, currencyDetails)
        launch(dispatcherProvider.io() + subCreationErrorHandler) {
            val paymentMethod = selectedPaymentMethod
            if (paymentMethod == null) {
                showNewPaymentMethods()
            } else {
                val result = subscriptionService.createTrialSubscription(amount, currencyDetails, paymentMethod, campaignId)
                handleResult(result, campaignId)
            }
        }
    }

    private suspend fun handleResult(result: SubscriptionResult, campaignId: String) {
        when (result) {
            is SubscriptionResult.Success -> {
                // The caption is fetched only after success; if getCampaign throws, the creation
                // error handler receives that exception.
                val campaign = campaignsService.getCampaign(campaignId)
                handleSuccess(campaign.caption)
            }
            is SubscriptionResult.Cancelled -> {
                // Cancellation only clears loading and shows nothing further.
                withContext(dispatcherProvider.ui()) { view.hideLoading() }
            }
            // The upsell has no card confirmation step: a result that asks for one is a creation error.
            is SubscriptionResult.Confirm -> throw IllegalStateException("Confirm returned from Backend when creating Trial Subscription")
        }
    }

    private suspend fun handleSuccess(campaignCaption: String) = withContext(dispatcherProvider.ui()) {

        // Loading is hidden before the confirmation dialog that shows the campaign caption.
        view.hideLoading()
        view.showConfirmationDialog(campaignCaption)
    }

    private suspend fun showNewPaymentMethods() = withContext(dispatcherProvider.ui()) {
        // Nothing is created: the loading shown for it goes before the user is asked for a method.
        view.hideLoading()
        view.addPaymentMethod()
    }
}
