/*
 * Loads an off-session subscription charge and the stored payment method marked with an active
 * subscription, then formats the amount and date into a UI model for the view. After the user
 * authorizes, it confirms the payment with the Stripe account and client secret kept from that
 * model. start must finish loading first: until then both values are empty strings. Network calls
 * run on the io dispatcher. Failures go to one of two exception handlers, which log and then
 * update the view on Main.
 */
package org.velrebex.app.offsessionsubscription

import java.text.NumberFormat
import java.util.Currency

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.utils.getFormattedDate
import org.velrebex.core.api.SubscriptionApi
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.payments.PaymentMethodService
import org.velrebex.core.payments.SubscriptionService
import javax.inject.Inject

class OffSessionSubscriptionPresenter @Inject constructor(
    private val subscriptionApi: SubscriptionApi,
    private val subscriptionService: SubscriptionService,
    private val view: OffSessionSubscriptionView,
    private val dispatcherProvider: DispatcherProvider,
    private val paymentService: PaymentMethodService,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {
    private var stripeAccount: String = ""
    private var clientSecret: String = ""
    /**
     * One formatter is reused for every response: its currency is reset per charge, and amounts
     * never show more than two decimals.
     */
    private val currencyFormatter = NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 2
    }

    /**
     * Hides the loading shown by handleCardAuthorization, so the spinner never stays on after a
     * failed confirmation.
     */
    private val authorizationErrorHandler = CoroutineExceptionHandler { _, throwable ->
        launch(Dispatchers.Main) {
            STMLog.error("Unable to confirm off session payment", throwable)
            view.hideLoading()
            view.showErrorSnackbar()
        }
    }

    /**
     * Load failures offer a retry instead of a snackbar; this includes a missing active method or
     * an unknown currency code.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        launch(Dispatchers.Main) {
            STMLog.error("Unable to retrieve data for off session payment confirmation", throwable)
            view.showRetry(throwable);
        }
    }

    fun start(subscriptionId: String) {
        getSubscriptionDetails(subscriptionId)
    }

    private fun getSubscriptionDetails(subscriptionId: String) {
        launch(
            errorHandler + dispatcherProvider.io()
        ) {
            val response = subscriptionApi.getOffSessionSubscriptionCharges(subscriptionId)
            val methods = paymentService.getStoredPaymentMethods()
            // first throws when no stored method has an active subscription, which routes to
            // errorHandler.
            val method = methods.first { it.hasActiveSubscription }
            // Currency.getInstance expects an ISO 4217 code and throws for an unknown one.
            currencyFormatter.currency = Currency.getInstance(response.currency)
            val formattedAmount = currencyFormatter.format(response.amount)
            val model = OffSessionSubscriptionUiModel(
                formattedAmount,
                response.stripeDetails.stripeAccount,
                response.stripeDetails.clientSecret,
                getFormattedDate(response.createdAt),
                method.displayDescription
            )

            withContext(dispatcherProvider.ui()) {
                view.showScaUi(model)
                // Saved on the UI dispatcher only after the model is shown, so authorization
                // before this point sends empty values.
                stripeAccount = model.stripeAccount
                clientSecret = model.clientSecret
            }
        }
    }

    fun handleCardAuthorization() {
        // Runs on the caller's thread before the launch; hideLoading follows on both the success
        // and error paths.
        view.showLoading()
        launch(
            authorizationErrorHandler + dispatcherProvider.io()
        ) {
            subscriptionService.confirmOffSessionSubscription(clientSecret, stripeAccount)
            STMLog.info("Verified off session confirmation")

            withContext(dispatcherProvider.ui()) {
                view.showContinueScreen()
                view.hideLoading()
            }
        }
    }
}
