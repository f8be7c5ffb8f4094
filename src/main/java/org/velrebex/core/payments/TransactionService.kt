/*
 * Runs donation payments through PaymentsApi and passes each resulting TransactionResponse to
 * postPaymentProcessor.finishPayment. There are two paths. A stored payment method sends a
 * tokenised request, and may get an Authenticate result that needs a card confirmation step and a
 * second API call. Google Pay first gets a nonce from the provider and then sends one request.
 * Each API call uses getDataOrThrow, so a failed call throws inside the safeCancelledException
 * block, and finishPayment is not reached.
 */
package org.velrebex.core.payments

import javax.inject.Inject

import org.velrebex.core.api.PaymentsApi
import org.velrebex.core.payments.paymentoptions.GooglePayPaymentProvider

class TransactionService {

    private val googlePaymentProvider: GooglePayPaymentProvider
    private val creditCardPaymentConfirmer: CreditCardPaymentConfirmer
    private val postPaymentProcessor: PostPaymentProcessor
    private val paymentsApi: PaymentsApi

    @Inject constructor(
        googlePaymentProvider: GooglePayPaymentProvider,
        creditCardPaymentConfirmer: CreditCardPaymentConfirmer,
        postPaymentProcessor: PostPaymentProcessor,
        paymentsApi: PaymentsApi
    ) {
        this.googlePaymentProvider = googlePaymentProvider
        this.creditCardPaymentConfirmer = creditCardPaymentConfirmer
        this.postPaymentProcessor = postPaymentProcessor
        this.paymentsApi = paymentsApi
    }

    suspend fun makePayment(details: PaymentDetails, method: StoredPaymentMethod): PaymentResult =
        safeCancelledException {
            // The same request object is sent again if authentication is needed, so
            // confirmDonation gets the original transaction details.
            val request = details.toTokenisedTransactionRequest(method.requireToken(), method.provider)
            val result = paymentsApi.makeDonation(request).getDataOrThrow()
            // Both branches produce a TransactionResponse: Complete carries one directly, while
            // Authenticate first goes through confirmPayment.
            val transactionResponse = when (result) {
                is TransactionResult.Complete -> result.transactionResponse
                is TransactionResult.Authenticate -> confirmPayment(result, request)
            }

            postPaymentProcessor.finishPayment(transactionResponse)
        }

    suspend fun makeGooglePayment(details: PaymentDetails): PaymentResult =
        safeCancelledException {
            // The currency and amount come from the payment details, and the label comes from the
            // currency's merchant settings.
            val googlePayConfig = GooglePayConfig(
                currency = details.currencyDetails.currencyCode,
                amount = details.amount,
                merchangeLabel = details.currencyDetails.merchant.merchantLabel
            )
            val providerResponse = googlePaymentProvider.requestNonce(googlePayConfig)
            // The vaulting choice, nonce and backend provider id returned by the Google Pay
            // provider are copied into the request.
            val request = details.toNonceTransactionRequest(
                providerResponse.shouldVault,
                providerResponse.nonce,
                providerResponse.backendProviderId
            )
            // Unlike makePayment, there is no authentication branch here, so the response goes
            // straight to finishPayment.
            val transactionResponse = paymentsApi.makeGooglePayDonation(request).getDataOrThrow()

            postPaymentProcessor.finishPayment(transactionResponse)
        }

    /**
     * Confirms the card payment for the challenge, then sends the resulting token together with
     * the original request to get the final response.
     */
    private suspend fun confirmPayment(result: TransactionResult.Authenticate, request: TransactionRequest): TransactionResponse {
        val confirmationToken = creditCardPaymentConfirmer.confirmPayment(result)
        return paymentsApi.confirmDonation(confirmationToken, request).getDataOrThrow()
    }
}
