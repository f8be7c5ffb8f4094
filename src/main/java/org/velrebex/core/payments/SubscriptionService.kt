/*
 * Starts, confirms, cancels and changes recurring payments through the payments and
 * subscription-management APIs. Google Pay paths first request a nonce from
 * GooglePayPaymentProvider and send it with the provider id it returns. Stored-method paths send
 * the method's token instead. The two creation paths run inside safeCancelledException, pause for
 * DONATION_DELAY, then pass the transaction to postPaymentProcessor.finishPayment. The update
 * paths return the backend's SubscriptionDetailResponse without that post-processing step.
 */
package org.velrebex.core.payments

import java.math.BigDecimal
import kotlinx.coroutines.delay
import org.velrebex.core.api.PaymentsApi
import org.velrebex.core.api.SubscriptionManagementApi
import org.velrebex.core.api.models.donationpicker.CurrencyDetails
import org.velrebex.core.payments.paymentoptions.GooglePayPaymentProvider
import javax.inject.Inject

/**
 * Milliseconds passed to delay, so 1000L is a one-second pause before a created subscription is
 * finished.
 */
private const val DONATION_DELAY = 1000L

class SubscriptionService @Inject constructor(
    private val googlePaymentProvider: GooglePayPaymentProvider,
    private val creditCardSubscriptionConfirmer: CreditCardSubscriptionConfirmer,
    private val postPaymentProcessor: PostPaymentProcessor,
    private val paymentsApi: PaymentsApi,
    private val subscriptionApi: SubscriptionManagementApi
) {

    /**
     * finishPayment runs only after the cancel call returns, so an exception from the API skips
     * it.
     */
    suspend fun cancelSubscription(subscriptionId: String) {
        subscriptionApi.cancelSubscription(subscriptionId)
        postPaymentProcessor.finishPayment()
    }

    suspend fun createGoogleSubscription(
        amount: BigDecimal,
        currencyDetails: CurrencyDetails,
        paymentMethodType: String
    ): PaymentResult {
        return safeCancelledException {
            // The nonce is requested for the same amount and currency that the subscription
            // request then charges.
            val response = googlePaymentProvider.requestNonce(
                GooglePayConfig(currencyDetails.currencyCode, amount, currencyDetails.merchant.merchantLabel)
            )
            // getDataOrThrow turns a failed backend response into an exception, so neither the
            // delay nor finishPayment runs in that case.
            val transactionResponse = paymentsApi
                .createGoogleSubscription(
                    SubscriptionRequest(
                        provider = response.backendProviderId,
                        amount = amount,
                        currency = currencyDetails.currencyCode,
                        paymentMethodNonce = response.nonce,
                        paymentMethodType = paymentMethodType
                    )
                )
                .getDataOrThrow()
            // The pause comes after the backend accepted the subscription and before
            // post-processing starts.
            delay(DONATION_DELAY)
            postPaymentProcessor.finishPayment(transactionResponse)
        }
    }

    suspend fun createSubscription(
        amount: BigDecimal,
        currency: String,
        method: StoredPaymentMethod
    ): PaymentResult {
        return safeCancelledException {
            val result = paymentsApi
                .createSubscription(
                    SubscriptionRequest(
                        provider = method.provider,
                        amount = amount,
                        currency = currency,
                        paymentMethodToken = method.token,
                        paymentMethodType = method.type
                    )
                )
                .getDataOrThrow()

            // The `when` covers both SubscriptionResult cases. Complete already carries the
            // transaction. Confirm must first pass the card confirmation step, so finishPayment
            // receives a transaction only after that step succeeds.
            val response = when (result) {
                is SubscriptionResult.Complete -> result.transactionResponse
                is SubscriptionResult.Confirm -> confirmSubscription(result)
            }
            delay(DONATION_DELAY)
            postPaymentProcessor.finishPayment(response)
        }
    }

    /**
     * The string returned by confirmPayment is discarded. The result is the transaction the
     * backend sent with the Confirm result, returned only if confirmPayment does not throw.
     */
    internal suspend fun confirmSubscription(
        confirm: SubscriptionResult.Confirm
    ): TransactionResponse {
        creditCardSubscriptionConfirmer.confirmPayment(
            confirm.clientSecret,
            confirm.stripeAccount
        )
        return confirm.transactionResponse
    }

    /**
     * Unlike confirmSubscription, this returns confirmPayment's string unchanged and calls no
     * post-processing.
     */
    suspend fun confirmOffSessionSubscription(
        clientSecret: String,
        stripeAccount: String
    ): String = creditCardSubscriptionConfirmer.confirmPayment(
        clientSecret,
        stripeAccount
    )

    suspend fun updateSubscriptionPaymentMethod(
        subscriptionId: String,
        method: StoredPaymentMethod
    ) = subscriptionApi.updateSubscriptionPaymentMethod(
        subscriptionId,
        method.toPaymentMethodUpdate()
    )

    /**
     * Carries the stored token, not a nonce, so the backend receives the saved method as is.
     */
    private fun StoredPaymentMethod.toPaymentMethodUpdate() =
        SubscriptionPaymentMethodChangeRequest(
            provider = provider,
            paymentMethodType = type,
            paymentMethodToken = token
        )

    /**
     * Not wrapped in safeCancelledException, so failures from the nonce request or the API reach
     * the caller. The provider comes from the Google Pay response, while the type comes from the
     * stored method.
     */
    suspend fun updateSubscriptionPaymentMethodToGpay(
        subscriptionId: String,
        method: StoredPaymentMethod,
        currencyDetails: CurrencyDetails,
        amount: BigDecimal
    ): SubscriptionDetailResponse {
        val response = googlePaymentProvider.requestNonce(
            GooglePayConfig(currencyDetails.currencyCode, amount, currencyDetails.merchant.merchantLabel)
        )
        return subscriptionApi.updateSubscriptionPaymentMethod(
            subscriptionId,
            SubscriptionPaymentMethodChangeRequest(
                provider = response.backendProviderId,
                paymentMethodNonce = response.nonce,
                paymentMethodType = method.type
            )
        )
    }

    /**
     * The request holds only the new amount, with no provider, nonce or method type.
     */
    suspend fun updateSubscriptionAmount(
        subscriptionId: String,
        amount: BigDecimal
    ): SubscriptionDetailResponse {
        return subscriptionApi.updateSubscriptionAmount(
            subscriptionId, SubscriptionAmountChangeRequest(amount)
        )
    }

    /**
     * The same amount sizes the Google Pay request and is sent as the new subscription amount.
     */
    suspend fun updateSubscriptionAmountGpay(
        subscriptionId: String,
        amount: BigDecimal,
        currencyDetails: CurrencyDetails,
        paymentMethodType: String
    ): SubscriptionDetailResponse {

        val response = googlePaymentProvider.requestNonce(
            GooglePayConfig(currencyDetails.currencyCode, amount, currencyDetails.merchant.merchantLabel)
        )
        return subscriptionApi.updateSubscriptionAmount(
            subscriptionId,
            SubscriptionAmountChangeRequest(
                paymentMethodNonce = response.nonce,
                paymentMethodType = paymentMethodType,
                provider = response.backendProviderId,
                amount = amount
            )
        )
    }
}
