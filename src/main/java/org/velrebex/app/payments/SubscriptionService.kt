/*
 * Creates, changes, cancels and reads subscriptions through the subscription and payments APIs,
 * then clears the stored payment-method cache or emits events on the event bus. Both public create
 * methods go through one private creator, which builds a request, sends it, and runs a Confirm
 * result through the card confirmer before it emits a Created event and returns Success.
 * Payment-method and amount updates send the change and then poll the subscription details until
 * the status is neither RETRYING nor PASTDUE. Campaign changes are sent without polling and only
 * emit a change event.
 */
package org.velrebex.app.payments

import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.delay
import org.velrebex.api.internal.okhttp.ApiResult
import org.velrebex.api.paymentmethods.PaymentResult
import org.velrebex.api.paymentmethods.StoredPaymentMethod
import org.velrebex.api.subscriptions.SubscriptionApi
import org.velrebex.api.subscriptions.SubscriptionStatus
import org.velrebex.api.subscriptions.SubscriptionUpdateRequest
import org.velrebex.api.subscriptions.hasActiveSubscription
import org.velrebex.api.transactions.FailedReason
import org.velrebex.api.transactions.PaymentsApi
import org.velrebex.api.transactions.Subscription
import org.velrebex.api.transactions.SubscriptionRequest
import org.velrebex.api.transactions.SubscriptionResult
import org.velrebex.api.transactions.TransactionResponse
import org.velrebex.app.cache.Cache
import org.velrebex.app.core.coroutines.pollUntil
import org.velrebex.app.eventbus.Event
import org.velrebex.app.eventbus.STMEventBus

class SubscriptionService @Inject constructor(
    private val creditCardSubscriptionConfirmer: CreditCardSubscriptionConfirmer,
    private val paymentsCache: Cache<List<StoredPaymentMethod>>,
    private val paymentsApi: PaymentsApi,
    internal val subscriptionApi: SubscriptionApi
) {
    suspend fun hasActiveSubscription() = subscriptionApi.hasActiveSubscription()

    suspend fun getCurrentSubscription(): Subscription =
        subscriptionApi.getSubscriptionDetails().dataOrThrow

    suspend fun cancelSubscription(subscriptionId: String) {
        subscriptionApi.cancelSubscription(subscriptionId)
        // The result of the cancel call is not checked, so the cache is cleared whenever that call
        // returns.
        paymentsCache.clearFresh()
    }

    /**
     * Passes zero trial days, so the request asks for no trial period.
     */
    suspend fun createSubscription(
        amount: BigDecimal,
        currency: String,
        storedPaymentMethod: StoredPaymentMethod,
        campaignId: String
    ): PaymentResult = createSubscription(amount, currency, storedPaymentMethod, campaignId, 0)

    /**
     * Same as the plain create method, but with 30 trial days in the request.
     */
    suspend fun createTrialSubscription(
        amount: BigDecimal,
        currency: String,
        storedPaymentMethod: StoredPaymentMethod,
        campaignId: String
    ): PaymentResult = createSubscription(amount, currency, storedPaymentMethod, campaignId, 30)

    private suspend fun createSubscription(
        amount: BigDecimal,
        currency: String,
        storedPaymentMethod: StoredPaymentMethod,
        campaignId: String,
        days: Int
    ) =
        safeCancelledException {
            val subscriptionRequest = createSubscriptionRequest(
                campaignId = campaignId,
                storedPaymentMethod = storedPaymentMethod,
                amount = amount,
                currency = currency,
                trialDays = days
            )
            // Unwraps the API result. A failure here leaves the block before the pause and before
            // any event is emitted.
            val transactionResponseResult = paymentsApi.createSubscription(subscriptionRequest).dataOrThrow

            // A Complete result needs no further step. A Confirm result first runs the card
            // confirmation and then uses the response it already carries.
            val transactionResponse = when (transactionResponseResult) {
                is SubscriptionResult.Complete -> transactionResponseResult.transactionResponse
                is SubscriptionResult.Confirm -> confirmSubscription(transactionResponseResult)
            }

            // Short pause before announcing the new subscription
            delay(1500)

            // The event takes amount, currency and campaign from the request that was sent, not
            // from the transaction response.
            STMEventBus.emit(
                Event.Subscription.Created(
                    subscriptionRequest.amount, subscriptionRequest.currency, subscriptionRequest.campaignId
                )
            )

            PaymentResult.Success(transactionResponse)
        }

    /**
     * Any result other than Success gives null, the same value a charge with no failed reason
     * gives, so callers cannot tell the two cases apart.
     */
    suspend fun getFailedReason(subscriptionId: String): FailedReason? =
        when (val failedResult = subscriptionApi.getLastSubscriptionCharge(subscriptionId)) {
            is ApiResult.Success -> failedResult.data.failedReason
            else -> null
        }

    /**
     * The confirmer's return value is dropped. The caller gets the transaction response that came
     * with the create call.
     */
    private suspend fun confirmSubscription(subscriptionResult: SubscriptionResult.Confirm): TransactionResponse {
        creditCardSubscriptionConfirmer.confirmPayment(subscriptionResult.clientSecret, subscriptionResult.stripeAccount)
        return subscriptionResult.transactionResponse
    }

    suspend fun confirmOffSessionSubscription(clientSecret: String, stripeAccount: String) =
        creditCardSubscriptionConfirmer.confirmPayment(clientSecret, stripeAccount)

    suspend fun updateSubscriptionPaymentMethod(
        subscriptionId: String,
        paymentMethod: StoredPaymentMethod
    ): Subscription {
        return updateAndWaitForActive(subscriptionId, paymentMethod.toPaymentMethodUpdate())
    }

    /**
     * Copies only provider, token and type from the stored method into the update request.
     */
    private fun StoredPaymentMethod.toPaymentMethodUpdate() = SubscriptionUpdateRequest.PaymentMethod(
        provider = provider,
        token = token,
        type = type
    )

    suspend fun updateSubscriptionAmount(
        subscriptionId: String,
        amount: BigDecimal
    ): Subscription {
        return updateAndWaitForActive(subscriptionId, SubscriptionUpdateRequest.Amount(amount))
    }

    /**
     * Unlike the amount and payment-method updates, this one does not wait for the subscription
     * status to settle, and it ignores the update result.
     */
    suspend fun changeNextCampaign(subscriptionId: String, campaignId: String) {
        subscriptionApi.updateSubscription(subscriptionId, SubscriptionUpdateRequest.Campaign(campaignId))
        STMEventBus.emit(Event.Subscription.CampaignChange)
    }

    /**
     * The plan id is fixed to "basic". The stored method's token fills the stripeToken field.
     * trialDays is 0 or 30 here, depending on which public create method was called.
     */
    private fun createSubscriptionRequest(
        campaignId: String,
        storedPaymentMethod: StoredPaymentMethod,
        amount: BigDecimal,
        currency: String,
        trialDays: Int
    ) = SubscriptionRequest(
        provider = storedPaymentMethod.provider,
        amount = amount,
        currency = currency,
        stripeToken = storedPaymentMethod.token,
        paymentMethod = storedPaymentMethod.type,
        planId = "basic",
        campaignId = campaignId,
        trialPeriodDays = trialDays
    )

    /**
     * Polls every 300 ms for up to 15 s, so about 50 reads at most. It returns the first details
     * whose status is neither RETRYING nor PASTDUE.
     */
    private suspend fun updateAndWaitForActive(
        subscriptionId: String,
        subscriptionUpdateRequest: SubscriptionUpdateRequest
    ): Subscription {
        // The update result is not checked. The polling below is what shows whether the change
        // took effect.
        subscriptionApi.updateSubscription(subscriptionId, subscriptionUpdateRequest)
        return pollUntil(
            intervalMs = 300,
            timeoutS = 15,
            predicate = { it.status != SubscriptionStatus.RETRYING && it.status != SubscriptionStatus.PASTDUE },
            block = { subscriptionApi.getSubscriptionDetails(subscriptionId).dataOrThrow }
        )
    }
}
