/*
 * Drives the upsell screen: it either reports that a subscription already exists or shows upsell
 * data, and it creates a trial subscription with the chosen payment method. The screen talks to it
 * through effects. createSubscription runs a coroutine whose uncaught failures go to a handler
 * that emits CreationError. A successful result is turned into a confirmation dialog, and a
 * Confirm result closes the screen. selectedPaymentMethod must be set before createSubscription,
 * or the user is sent to add one.
 */
package org.velrebex.app.subscription.upsell

import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import org.velrebex.api.paymentmethods.PaymentMethod
import org.velrebex.app.campaign.list.CampaignsService
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.subscription.SubscriptionResult
import org.velrebex.app.subscription.SubscriptionService
import org.velrebex.app.viewmodel.launch
import org.velrebex.app.viewmodel.UiStateViewModel
import org.velrebex.currency.STMCurrency

@HiltViewModel
class UpsellViewModel @Inject constructor(
    private val service: UpsellService,
    private val subscriptionService: SubscriptionService,
    private val campaignsService: CampaignsService,
    private val dispatcher: CoroutineDispatcher
) : UiStateViewModel<UpsellEffect, UpsellUiModel>(dispatcher) {

    /**
     * Read once at the start of each createSubscription run.
     */
    public var selectedPaymentMethod: PaymentMethod? = null

    /**
     * An active subscription takes precedence, so upsell data is fetched only when there is none.
     */
    override suspend fun getUiModel() =
        if (subscriptionService.hasActiveSubscription()) UpsellUiModel.SubscriptionExists
        else UpsellUiModel.UiModel(service.getUpsell())

    fun createSubscription(
        amount: BigDecimal,
        campaignId: String,
        currencyDetails: STMCurrency
    ) {
        val subCreationErrorHandler = getSubCreationErrorHandler(amount, campaignId, currencyDetails)
        launch(dispatcher + subCreationErrorHandler) {
            emitEffect(UpsellEffect.ShowLoading)
            // Copied to a local so the null check smart-casts and later writes don't affect this
            // run.
            val method = selectedPaymentMethod
            if(method == null) {
                emitEffect(UpsellEffect.HideLoading)
                emitEffect(UpsellEffect.AddPaymentMethod)
                return@launch
            }
            handleResult(subscriptionService.createTrialSubscription(amount, currencyDetails, method, campaignId), campaignId)
        }
    }

    /**
     * Captures this call's arguments so CreationError reports the same amount, campaign and
     * currency.
     */
    private fun getSubCreationErrorHandler(
        amount: BigDecimal,
        campaignId: String,
        currencyDetails: STMCurrency
    ) = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                STMLog.error("Unable to create trial subscription", exception)
                // Also covers failures raised after ShowLoading, including the campaign lookup in
                // handleSuccess.
                emitEffect(UpsellEffect.HideLoading)
                emitEffect(UpsellEffect.CreationError(exception, amount, campaignId, currencyDetails))
            }
        }

    private suspend fun handleResult(
        result: SubscriptionResult,
        campaignId: String
    ) = when(result) {
        is SubscriptionResult.Success -> handleSuccess(campaignId)
        is SubscriptionResult.Confirm -> {
            // Logged without throwing, so the exception handler is bypassed and Close is emitted
            // directly.
            STMLog.error(
                "Unable to Upsell to Subscription",
                IllegalUpsellStateException("Confirm returned from Backend when creating Trial Subscription")
            )
            emitEffect(UpsellEffect.Close)
        }
    }

    private suspend fun handleSuccess(campaignId: String) {
        // Runs while loading is still shown; if it throws, the error handler takes over.
        val campaign = campaignsService.getCampaign(campaignId)
        emitEffect(UpsellEffect.HideLoading)
        emitEffect(UpsellEffect.ShowConfirmationDialog(campaign.caption))
    }

}
