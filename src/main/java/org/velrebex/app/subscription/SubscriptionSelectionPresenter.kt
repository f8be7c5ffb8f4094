/*
 * Drives the subscription picker screen: starting it closes the screen for users whose
 * subscription is already active, and otherwise loads basket data off the UI thread and shows it.
 * The presenter keeps the last payment method the user picked or added. On a basket click it sends
 * users without an account to openUsi, pays with Google Pay or the stored method, or opens the
 * payment options when none is set. Failures go to one of two exception handlers that update the
 * view on the main thread.
 */
package org.velrebex.app.subscription

import java.math.BigDecimal
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.toPaymentMethodType
import org.velrebex.core.api.models.donationpicker.CurrencyDetails
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.payments.PaymentResult
import org.velrebex.core.payments.PaymentUtils
import org.velrebex.core.payments.StoredPaymentMethod
import org.velrebex.core.payments.SubscriptionService
import org.velrebex.core.payments.getUsdAmount
import org.velrebex.core.user.UserManager
import javax.inject.Inject

class SubscriptionSelectionPresenter @Inject constructor(
    private val view: SubscriptionSelectionView,
    private val service: SubscriptionSelectionService,
    private val userManager: UserManager,
    private val subscriptionService: SubscriptionService,
    private val preferencesManager: PreferencesManager,
    private val dispatcherProvider: DispatcherProvider,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    // Errors are handled on the main thread
    private val startErrorHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        // The handler can run on the io thread that failed, so it launches on Main before calling
        // view methods.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            launch(Dispatchers.Main) {
                view.showRetry()
                STMLog.error("Unable to display subscription selector", exception)
            }
        }
    }

    private val paymentErrorHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            launch(Dispatchers.Main) {
                STMLog.error("payment error", exception)
                // Hiding the loading state before showing the error keeps the spinner from staying
                // over the error.
                view.hidePaymentsLoading()
                view.showPaymentError(exception)
            }
        }
    }

    /**
     * Stays null until paymentMethodSelected or paymentMethodAdded runs, and each call overwrites
     * it. While it is null, a basket click opens the payment options instead of paying.
     */
    private var paymentMethod: StoredPaymentMethod? = null

    fun start() {
        STMLog.info("Retrieving subscription selector data")
        // Any exception from getUserSuspended or getSubscriptionData lands in startErrorHandler,
        // which shows retry.
        launch(startErrorHandler + dispatcherProvider.io()) {
            val user = userManager.getUserSuspended()
            // Users who are already subscribed get the screen closed, and the return skips the
            // basket fetch.
            if (user.subscriptionActive) {
                withContext(dispatcherProvider.ui()) { view.close() }
                return@launch
            }

            val uiModel = service.getSubscriptionData()

            handleUiModel(uiModel)
        }
    }

    private suspend fun handleUiModel(uiModel: SubscriptionUIModel) =
        withContext(dispatcherProvider.ui()) {
            view.showBaskets(uiModel)
        }

    fun paymentMethodSelected(paymentMethod: StoredPaymentMethod) {
        this.paymentMethod = paymentMethod
    }

    fun paymentMethodAdded(paymentMethod: StoredPaymentMethod) {
        this.paymentMethod = paymentMethod
    }

    fun onSubscriptionCtaClick(amount: BigDecimal, currencyDetails: CurrencyDetails) {
        // This runs on the UI dispatcher because openUsi is called here without switching context.
        launch(paymentErrorHandler + dispatcherProvider.ui()) {
            val user = userManager.getUserSuspended()

            // Users without an account get openUsi only, with no analytics event and no payment
            // attempt.
            if (!user.hasAccount) {
                view.openUsi()
            } else {
                proceedWithPayment(amount, currencyDetails)
            }
        }
    }

    private suspend fun proceedWithPayment(amount: BigDecimal, currencyDetails: CurrencyDetails) {
        // The CTA event is tracked before the payment method is checked, so it fires even when the
        // options screen opens next.
        FirebaseAnalyticsService.track(
            AnalyticsEvent.SUB_PICKER_CTA,
            AnalyticsParameter.BasketSize(amount.toDouble())
        )

        paymentMethod?.let {
            if (PaymentUtils.isGooglePay(it)) {
                makeGooglePayment(amount, currencyDetails, it)
            } else {
                payUsingSelectedMethod(amount, currencyDetails.currencyCode, it)
            }

            // Returning here keeps openPaymentMethodOptions from running after a payment was
            // started.
            return
        }

        view.openPaymentMethodOptions()
    }

    // Pays with a stored payment method other than Google Pay
    private suspend fun payUsingSelectedMethod(amount: BigDecimal, currencyCode: String, paymentMethod: StoredPaymentMethod) =
        withContext(dispatcherProvider.io()) {
            // Loading is shown on the UI thread before the subscription call blocks on io.
            withContext(dispatcherProvider.ui()) { view.showPaymentsLoading() }

            // The parameters are built once so that both success events carry the same values.
            val analyticParams = createAnalyticsParams(currencyCode, amount, paymentMethod)

            val result = subscriptionService.createSubscription(amount, currencyCode, paymentMethod)

            handlePaymentResult(result, analyticParams)
        }

    private suspend fun makeGooglePayment(
        amount: BigDecimal,
        currencyDetails: CurrencyDetails,
        paymentMethod: StoredPaymentMethod
    ) = withContext(dispatcherProvider.io()) {
        withContext(dispatcherProvider.ui()) { view.showPaymentsLoading() }

        val analyticParams = createAnalyticsParams(currencyDetails.currencyCode, amount, paymentMethod)

        // Google Pay receives the full currencyDetails and only the method's type, while the other
        // path passes the currency code and the whole stored method.
        val result = subscriptionService.createGoogleSubscription(amount, currencyDetails, paymentMethod.type)

        handlePaymentResult(result, analyticParams)
    }

    private fun createAnalyticsParams(
        currencyCode: String,
        amount: BigDecimal,
        paymentMethod: StoredPaymentMethod
    ): Array<AnalyticsParameter<out Any>> {
        // The approximate USD figure comes from the amount and the value stored in
        // preferencesManager.approxUsd.
        val approxUsd = getUsdAmount(amount, preferencesManager.approxUsd)
        return arrayOf(
            AnalyticsParameter.Currency(currencyCode),
            AnalyticsParameter.Value(amount.toDouble()),
            AnalyticsParameter.PaymentMethod(paymentMethod.toPaymentMethodType()),
            AnalyticsParameter.ApproxUsd(approxUsd)
        )
    }

    private suspend fun handlePaymentResult(result: PaymentResult, analyticParams: Array<AnalyticsParameter<out Any>>) =
        withContext(dispatcherProvider.ui()) {
            // Cancelled only clears the loading state and leaves the picker open. Exceptions
            // thrown by the subscription calls never reach this when and go to
            // paymentErrorHandler.
            when (result) {
                is PaymentResult.Success -> handleSuccessfulPayment(analyticParams)
                is PaymentResult.Cancelled -> view.hidePaymentsLoading()
            }
        }

    /**
     * Runs on the UI thread. It tracks SUB_SUCCESS and then ECOMMERCE_PURCHASE with identical
     * parameters, then hides loading before opening the thank-you screen.
     */
    private fun handleSuccessfulPayment(analyticParams: Array<AnalyticsParameter<out Any>>) {
        STMLog.info("payment successful")

        FirebaseAnalyticsService.track(
            AnalyticsEvent.SUB_SUCCESS,
            *analyticParams
        )

        FirebaseAnalyticsService.track(
            AnalyticsEvent.ECOMMERCE_PURCHASE,
            *analyticParams
        )

        view.hidePaymentsLoading()
        view.openThankYou()

    }
}
