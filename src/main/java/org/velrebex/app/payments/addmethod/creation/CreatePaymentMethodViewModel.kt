/*
 * Backs the screen for adding a payment method. It builds the UI model from the service's method
 * types, the user's currency and a client secret fetched from the payment method API. It then
 * turns a Google Pay or PayPal result into a stored payment method. Google Pay is offered only if
 * googlePayReady reports true; building the UI model waits up to two seconds for that report. Both
 * success paths launch with errorHandler in their context, which logs a failure and emits
 * HideLoading then PaymentError.
 */
package org.velrebex.app.payments.addmethod.creation

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withTimeoutOrNull
import org.velrebex.api.paymentmethods.PaymentMethod
import org.velrebex.api.paymentmethods.PaymentMethodApi
import org.velrebex.api.paymentmethods.PaymentMethodCreationResponse
import org.velrebex.api.paymentmethods.PaymentMethodRequest
import org.velrebex.app.core.logging.STMLog
import org.velrebex.app.payments.PaymentMethodService
import org.velrebex.app.payments.PaymentParameters
import org.velrebex.app.user.UserManager
import org.velrebex.app.viewmodel.UiStateViewModel
import org.velrebex.app.viewmodel.launch

@HiltViewModel
class CreatePaymentMethodViewModel @Inject constructor(
    private val service: PaymentMethodService,
    private val userManager: UserManager,
    private val paymentParameters: PaymentParameters,
    private val paymentsMethodApi: PaymentMethodApi,
    private val coroutineDispatcher: CoroutineDispatcher
) : UiStateViewModel<CreatePaymentMethodEffect, CreatePaymentMethodUiModel>(coroutineDispatcher) {

    var payPalPendingRequestString: String? = null
    /**
     * Completed by googlePayReady. CompletableDeferred ignores later complete calls, so the first
     * reported readiness is the one that counts.
     */
    private val googlePayEnabled = CompletableDeferred<Boolean>()
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        STMLog.error("payment error", throwable)
        emitEffect(CreatePaymentMethodEffect.HideLoading)
        emitEffect(CreatePaymentMethodEffect.PaymentError)
    }

    /**
     * Waits for Google Pay readiness or its timeout, then reads the currency, and only then
     * requests the PayPal client secret.
     */
    override suspend fun getUiModel(): CreatePaymentMethodUiModel {
        val methodTypes = service.getPaymentMethodTypes()
        val methodsWithGooglePay = if (getGooglePayEnabled()) {
            // Adds the Google Pay type at the end, so a list of two types becomes three with
            // AndroidPayCard last.
            methodTypes + "AndroidPayCard"
        } else {
            methodTypes
        }
        val currency = userManager.getCurrencyDetails()
        return CreatePaymentMethodUiModel(
            getPaymentOptions(methodsWithGooglePay),
            currency,
            getPayPalToken()
        )
    }

    private suspend fun getPayPalToken(): String {
        val response = paymentsMethodApi.setUpPaymentMethod(
            userManager.getUser().id,
            PaymentMethodRequest("braintree")
        ).dataOrThrow
        return response.secrets.clientSecret
    }

    // Google Pay counts as unavailable if readiness is not reported within the timeout.
    private suspend fun getGooglePayEnabled(): Boolean {
        // If googlePayReady has already run, await returns at once; the 2000 ms wait only matters
        // before readiness arrives.
        return withTimeoutOrNull(2000) {
            googlePayEnabled.await()
        } ?: false
    }

    fun googlePayReady(googlePayReady: Boolean) {
        googlePayEnabled.complete(googlePayReady)
    }

    fun onGooglePaySuccess(paymentMethodId: String) {
        launch(coroutineDispatcher + errorHandler) {
            // Only the Google Pay path shows loading, but both paths emit HideLoading when they
            // finish.
            emitEffect(CreatePaymentMethodEffect.ShowLoading)
            handleNewPaymentMethod(service.createGooglePayMethod(paymentMethodId))
        }
    }

    fun paypalSuccess(paymentMethodCreationResponse: PaymentMethodCreationResponse) {
        launch(coroutineDispatcher + errorHandler) {
            handleNewPaymentMethod(
                service.createPaypalPaymentMethod(
                    paymentMethodCreationResponse
                )
            )
        }
    }

    private suspend fun handleNewPaymentMethod(paymentMethod: PaymentMethod) {
        // The selection is stored before Close is emitted, so the chosen method is already set
        // when the screen closes.
        paymentParameters.setSelectedPayment(paymentMethod)
        emitEffect(CreatePaymentMethodEffect.Close)
        emitEffect(CreatePaymentMethodEffect.HideLoading)
        STMLog.info("Created payment method")
    }
}
