/*
 * Runs a donation checkout. It turns the chosen currency and meal count into an amount and an
 * approximate USD value, then picks a path from the remembered payment method. With no method, the
 * view is asked to add one. A Google Pay method uses the service's Google Pay call, and any other
 * method uses makePayment. Both payment paths show loading on the UI dispatcher, pay on the IO
 * dispatcher, then return to the UI to track analytics and show thanks on success, or hide loading
 * on cancel. Exceptions from the launched coroutine reach the error handler.
 */
package org.velrebex.app.donations.checkout

import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.thankyou.mapToThankYouUiModel
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.api.models.donationpicker.getAmount
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.payments.PaymentDetails
import org.velrebex.core.payments.PaymentResult
import org.velrebex.core.payments.isGooglePay
import org.velrebex.core.payments.StoredPaymentMethod
import org.velrebex.core.payments.TransactionResponse
import org.velrebex.core.payments.TransactionService
import org.velrebex.core.payments.getUsdAmount
import org.velrebex.core.payments.toECommerceAnalyticsParams
import org.velrebex.core.payments.toTransactionAnalyticsParams
import javax.inject.Inject

class DonationCheckoutPresenter @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val view: DonationCheckoutView,
    private val paymentService: TransactionService,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Null until one of the selection methods is called; while null, checkout asks the view for a
     * new method instead of paying.
     */
    private var selectedPaymentMethod: StoredPaymentMethod? = null

    fun checkout(checkoutUiModel: CheckoutUiModel) {
        // Exceptions thrown anywhere below, including inside the payment service calls, propagate
        // to this launch and so reach errorHandler.
        launch(errorHandler + dispatcherProvider.ui()) {
            val amount = checkoutUiModel.currency.getAmount(checkoutUiModel.meals)
            val usdAmount = getUsdAmount(amount, preferencesManager.getApproxUsd())

            // Read once when the coroutine starts, so a selection changed while a payment is in
            // flight does not affect this attempt.
            val paymentMethod = this@DonationCheckoutPresenter.selectedPaymentMethod

            when {
                // After this null check, paymentMethod is smart-cast to non-null, which lets the
                // later branches pass it on directly.
                paymentMethod == null -> showNewPaymentMethods()
                paymentMethod.isGooglePay() -> {
                    val paymentDetails = getPaymentDetails(amount, paymentMethod, checkoutUiModel)
                    makeGooglePayment(paymentDetails, usdAmount)
                }
                else -> {
                    val paymentDetails = getPaymentDetails(amount, paymentMethod, checkoutUiModel)
                    payUsingSelectedMethod(paymentDetails, paymentMethod, usdAmount)
                }
            }
        }
    }

    /**
     * Only the method's type goes into the details; the full stored method is passed separately to
     * makePayment in the non-Google Pay path.
     */
    private fun getPaymentDetails(amount: BigDecimal, paymentMethod: StoredPaymentMethod, checkoutUiModel: CheckoutUiModel) = PaymentDetails(
        amount,
        checkoutUiModel.currency,
        checkoutUiModel.campaignId,
        paymentMethod = paymentMethod.type
    )

    /**
     * Logs the failure, shows the error and hides loading. It launches on Main because the handler
     * may run on whichever thread failed, and these view calls belong on the main thread.
     */
    private val errorHandler = CoroutineExceptionHandler { _, e: Throwable ->
        launch(Dispatchers.Main) {
            STMLog.error("payment error", e)
            view.showPaymentError(e)
            view.hidePaymentLoading()
        }
    }

    private suspend fun payUsingSelectedMethod(paymentDetails: PaymentDetails, selectedPaymentMethod: StoredPaymentMethod, usdAmount: Double) = withContext(dispatcherProvider.io()) {
        withContext(dispatcherProvider.ui()) {
            view.showPaymentLoading()
        }

        // Both parameter sets are built before the payment call and carried through to
        // handlePaymentResult, but only the success branch uses them.
        val eCommerceValues = paymentDetails.toECommerceAnalyticsParams(usdAmount)
        val analyticsValues = paymentDetails.toTransactionAnalyticsParams(usdAmount)
        val paymentResult = paymentService.makePayment(paymentDetails, selectedPaymentMethod)

        handlePaymentResult(paymentResult, analyticsValues, eCommerceValues)
    }

    private suspend fun makeGooglePayment(paymentDetails: PaymentDetails, usdAmount: Double) = withContext(dispatcherProvider.io()) {
        withContext(dispatcherProvider.ui()) {
            view.showPaymentLoading()
        }

        val eCommerceValues = paymentDetails.toECommerceAnalyticsParams(usdAmount)
        val analyticsValues = paymentDetails.toTransactionAnalyticsParams(usdAmount)
        val paymentResult = paymentService.makeGooglePayment(paymentDetails)

        handlePaymentResult(paymentResult, analyticsValues, eCommerceValues)
    }

    private suspend fun handlePaymentResult(paymentResult: PaymentResult, analyticsValues: Array<out AnalyticsParameter<*>>, eCommerceValues: Array<out AnalyticsParameter<*>>) {
        // Switches back to the UI dispatcher because both branches touch the view, while the
        // caller is still on IO.
        withContext(dispatcherProvider.ui()) {
            when (paymentResult) {
                is PaymentResult.Success -> {
                    handleSuccessfulPayment(paymentResult.transactionResponse, analyticsValues, eCommerceValues)
                }
                is PaymentResult.Cancelled -> {
                    // A cancelled payment only removes the loading state, with no error shown and
                    // no analytics tracked.
                    view.hidePaymentLoading()
                }
             }
        }
    }

    /**
     * Always runs on the UI dispatcher through handlePaymentResult. Both analytics events are
     * tracked before the thank-you screen is shown.
     */
    private fun handleSuccessfulPayment(transactionResponse: TransactionResponse, analyticsValues: Array<out AnalyticsParameter<*>>, eCommerceValues: Array<out AnalyticsParameter<*>>) {
        STMLog.info("payment successful")

        // analytics
        FirebaseAnalyticsService.track(AnalyticsEvent.TRANSACTION_SUCCESS, *analyticsValues)
        FirebaseAnalyticsService.track(AnalyticsEvent.ECOMMERCE_PURCHASE, *eCommerceValues)

        view.showThankYou(transactionResponse.mapToThankYouUiModel())
    }

    private suspend fun showNewPaymentMethods() = withContext(dispatcherProvider.ui()) {
        view.addPaymentMethod()
    }

    fun paymentMethodSelected(paymentMethod: StoredPaymentMethod) {
        selectedPaymentMethod = paymentMethod
    }

    /**
     * Stores the method exactly as paymentMethodSelected does, so checkout treats a newly added
     * method the same as an existing one.
     */
    fun newPaymentMethodSelected(paymentMethod: StoredPaymentMethod) {
        this.selectedPaymentMethod = paymentMethod
    }
}
