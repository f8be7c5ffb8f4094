/*
 * Wraps the subscription API so callers can create, confirm, change and cancel a recurring
 * subscription while keeping local caches and the event bus in step. Creation builds a request and
 * stores it as pending. It then either finishes at once or hands back a client secret; the caller
 * confirms the payment with it and then calls confirmSubscription, which reuses the stored
 * request. Payment method and amount updates wait for the subscription to leave a retrying or
 * past-due state. After each successful change the subscription cache is cleared so the next read
 * refetches, and an event describing the change is emitted.
 */
package org.velrebex.app.subscription

import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import org.velrebex.api.config.CurrencyConfig
import org.velrebex.api.config.getCurrency
import org.velrebex.api.internal.okhttp.ApiResult
import org.velrebex.api.paymentmethods.PaymentMethod
import org.velrebex.api.paymentmethods.PaymentMethodsResponse
import org.velrebex.api.subscriptions.SubscriptionApi
import org.velrebex.api.subscriptions.SubscriptionStatus
import org.velrebex.api.subscriptions.SubscriptionUpdateRequest
import org.velrebex.api.transactions.FailedReason
import org.velrebex.api.transactions.Subscription
import org.velrebex.api.transactions.SubscriptionBilling
import org.velrebex.api.transactions.SubscriptionCharge
import org.velrebex.api.transactions.SubscriptionRequest
import org.velrebex.api.transactions.SubscriptionResponse
import org.velrebex.api.transactions.SubscriptionWrapper
import org.velrebex.app.cache.Cache
import org.velrebex.app.core.coroutines.pollUntil
import org.velrebex.app.eventbus.Event
import org.velrebex.app.eventbus.STMEventBus
import org.velrebex.app.user.UserManager
import org.velrebex.currency.STMCurrency

/**
 * As an injected singleton, the same instance holds the pending request between a Confirm result
 * and the later confirmSubscription call.
 */
@Singleton
class SubscriptionService @Inject constructor(
    private val paymentsCache: Cache<PaymentMethodsResponse>,
    private val subscriptionApi: SubscriptionApi,
    private val currencyCache: Cache<CurrencyConfig>,
    private val subscriptionCache: Cache<SubscriptionWrapper>,
    private val userManager: UserManager
) {

    /**
     * Set on every create attempt and cleared only by completeSubscription. It lives only in
     * memory, so it is gone if the process ends before confirmation.
     */
    private var pendingSubscriptionRequest: SubscriptionRequest? = null

    suspend fun hasActiveSubscription(): Boolean = getCurrentSubscription() != null

    suspend fun getCurrentSubscription(): Subscription? = subscriptionCache.getValue().subscription

    /**
     * The API call runs first, so if it throws, neither cache is cleared and no Cancelled event is
     * emitted.
     */
    suspend fun cancelSubscription(subscriptionId: String) {
        subscriptionApi.cancelSubscription(subscriptionId)
        paymentsCache.clear()
        subscriptionCache.clear()
        STMEventBus.emit(Event.Subscription.Cancelled)
    }

    suspend fun createSubscription(amount: BigDecimal, currency: STMCurrency, paymentMethod: PaymentMethod, campaignId: String): SubscriptionResult {
        // A trial period of 0 days means billing starts without a trial.
        return createSubscription(amount, currency, paymentMethod, campaignId, trialPeriodDays = 0)
    }

    suspend fun createTrialSubscription(amount: BigDecimal, currency: STMCurrency, paymentMethod: PaymentMethod, campaignId: String): SubscriptionResult {
        // Identical to createSubscription except the request carries a 30-day trial.
        return createSubscription(amount, currency, paymentMethod, campaignId, trialPeriodDays = 30)
    }

    private suspend fun createSubscription(
        amount: BigDecimal,
        currency: STMCurrency,
        paymentMethod: PaymentMethod,
        campaignId: String,
        trialPeriodDays: Int
    ): SubscriptionResult {
        val request = createSubscriptionRequest(campaignId, paymentMethod, amount, currency, trialPeriodDays)
        pendingSubscriptionRequest = request

        // dataOrThrow propagates API failures and leaves the pending request set. Complete
        // finishes immediately, while Confirm returns the client secret and account the caller
        // needs before calling confirmSubscription.
        return when (val response = subscriptionApi.createSubscription(request).dataOrThrow) {
            is SubscriptionResponse.Complete -> completeSubscription(request)
            is SubscriptionResponse.Confirm -> SubscriptionResult.Confirm(response.clientSecret, response.stripeAccount)
        }
    }

    private suspend fun completeSubscription(subscriptionRequest: SubscriptionRequest): SubscriptionResult.Success {
        // Pauses 1500 ms, then clears the subscription cache so the next getCurrentSubscription
        // read fetches fresh data instead of the pre-creation value.
        delay(1500)
        subscriptionCache.clear()

        val config = currencyCache.getValue()
        // The request only stores the currency code, so it is resolved back to a currency object
        // through the cached config for the event.
        val currency = config.getCurrency(subscriptionRequest.currency)
        STMEventBus.emit(
            Event.Subscription.Created(
                subscriptionRequest.amount,
                currency,
                subscriptionRequest.campaignId,
                subscriptionRequest.paymentMethodType,
                userManager.getUser().id
            )
        )

        // Cleared only after the event is emitted. If anything above throws, the request stays
        // pending and confirmSubscription can be called again.
        pendingSubscriptionRequest = null
        return SubscriptionResult.Success
    }

    suspend fun getFailedReason(subscriptionId: String): FailedReason? {
        val result = subscriptionApi.getLastSubscriptionCharge(subscriptionId)
        // Any non-success result becomes null instead of throwing, unlike getLatestCharge which
        // uses the same endpoint.
        return if (result is ApiResult.Success) result.data.failedReason else null
    }

    /**
     * Throws if the update call or any poll fetch fails, in which case the cache is not cleared
     * and no event is sent.
     */
    suspend fun updateSubscriptionPaymentMethod(subscriptionId: String, paymentMethod: PaymentMethod): Subscription {
        val method = paymentMethod.toPaymentMethodUpdate()
        val subscription = updateAndWaitForActive(subscriptionId, method)
        subscriptionCache.clear()
        STMEventBus.emit(Event.Subscription.PaymentMethodChange)
        return subscription
    }

    private fun PaymentMethod.toPaymentMethodUpdate() = SubscriptionUpdateRequest.PaymentMethod(
        provider = provider,
        paymentMethodToken = token,
        paymentMethodType = type
    )

    suspend fun updateSubscriptionAmount(subscriptionId: String, amount: BigDecimal): Subscription {
        val amountUpdate = SubscriptionUpdateRequest.Amount(amount = amount)
        val subscription = updateAndWaitForActive(subscriptionId, amountUpdate)
        subscriptionCache.clear()
        // The event carries the new amount together with the user's currency details, not the
        // subscription's own currency.
        STMEventBus.emit(Event.Subscription.AmountChanged(amount, userManager.getCurrencyDetails()))
        return subscription
    }

    suspend fun changeNextCampaign(subscriptionId: String, campaignId: String) {
        // Reads the cached subscription, so the check compares against the last cached campaign.
        val subscription = getCurrentSubscription()
            ?: throw IllegalStateException("Attempting to change campaign on a subscription but subscription is not found")

        if (subscription.campaignId == campaignId) {
            throw IllegalStateException("Unable to change campaign with the same id")
        }

        // Unlike payment method and amount changes, this update does not poll for a settled
        // status.
        subscriptionApi.updateSubscription(subscriptionId, SubscriptionUpdateRequest.Campaign(campaignId))
        subscriptionCache.clear()
        // The old campaign id is taken from the subscription read before the cache was cleared.
        STMEventBus.emit(Event.Subscription.CampaignChange(subscription.campaignId, campaignId))
    }

    /**
     * Currency is sent as its code and frequency is always "basic".
     */
    private fun createSubscriptionRequest(
        campaignId: String,
        paymentMethod: PaymentMethod,
        amount: BigDecimal,
        currency: STMCurrency,
        trialPeriodDays: Int
    ) = SubscriptionRequest(
        provider = paymentMethod.provider,
        amount = amount,
        currency = currency.code,
        paymentMethodToken = paymentMethod.token,
        paymentMethodType = paymentMethod.type,
        campaignId = campaignId,
        trialPeriodDays = trialPeriodDays,
        frequency = "basic"
    )

    /**
     * Sends the update, then repeatedly fetches details through pollUntil with an initial delay of
     * 300 and a retry count of 15. It returns the first fetched subscription whose status passes
     * the predicate.
     */
    private suspend fun updateAndWaitForActive(subscriptionId: String, subscriptionUpdateRequest: SubscriptionUpdateRequest): Subscription {
        subscriptionApi.updateSubscription(subscriptionId, subscriptionUpdateRequest)

        // Poll until the subscription is no longer retrying or past due
        return pollUntil(
            initialDelay = 300,
            retryCount = 15,
            predicate = { it.status != SubscriptionStatus.RETRYING && it.status != SubscriptionStatus.PASTDUE },
            block = { subscriptionApi.getSubscriptionDetails(subscriptionId).dataOrThrow }
        )
    }

    suspend fun confirmSubscription(): SubscriptionResult.Success {
        // Throws when nothing is pending, for example if no Confirm result preceded this call or
        // the request was already completed.
        val pendingSubscriptionRequest = this.pendingSubscriptionRequest
            ?: throw IllegalStateException("Pending subscription request is null. This could be because the app was shut down during payment confirmation or another bug exists")

        return completeSubscription(pendingSubscriptionRequest)
    }

    suspend fun getNextBillingDate(subscriptionId: String): SubscriptionBilling = subscriptionApi.getNextSubscriptionBillingDate(subscriptionId)

    /**
     * Throws on a failed API result, whereas getFailedReason returns null instead.
     */
    suspend fun getLatestCharge(subscriptionId: String): SubscriptionCharge {
        return subscriptionApi.getLastSubscriptionCharge(subscriptionId).dataOrThrow
    }
}
