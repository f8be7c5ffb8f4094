/*
 * Drives the payment type picker screen. start fetches the backend's payment method type keys on
 * the IO dispatcher, keeps only those matching a known PaymentType, and hands them to the view on
 * the UI dispatcher. paypalChosen shows loading and creates a PayPal payment method on IO. It then
 * switches to the UI dispatcher to track the method in analytics, store it as the selected payment
 * in the shared PaymentParameters, and close the view. A failure in either coroutine goes to an
 * exception handler that hides loading and, unless the payment was cancelled, logs the error and
 * shows it in the view.
 */
package org.velrebex.app.payments.addmethod.typepicker

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.payments.PaymentParameters
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.toPaymentMethodType
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.payments.PaymentCancelledException
import org.velrebex.core.payments.PaymentMethodService
import org.velrebex.core.payments.StoredPaymentMethod
import javax.inject.Inject

class PaymentTypePresenter @Inject constructor(
    private val view: PaymentTypeView,
    private val service: PaymentMethodService,
    private val paymentParameters: PaymentParameters,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    // region Initialisation

    fun start() {
        // Exceptions from the fetch or mapping reach errorHandler instead of escaping the scope.
        // An empty or fully unknown key list still reaches the view as an empty list.
        launch(dispatcherProvider.io() + errorHandler) {
            val paymentTypeOptions = service.getPaymentMethodTypes().getPaymentOptions()
            handlePaymentTypes(paymentTypeOptions)
        }
    }

    // endregion

    // region public functions

    fun paypalChosen() {
        view.showLoading()
        launch(dispatcherProvider.io() + paypalCreationErrorHandler) {
            val paypalMethod = service.createPaypalPaymentMethod()
            handleNewPaypalMethod(paypalMethod)
        }
    }

    // endregion

    // region private functions

    private suspend fun handlePaymentTypes(paymentTypes: List<PaymentType>) = withContext(dispatcherProvider.ui()) {
        view.displayPaymentTypes(paymentTypes)
        STMLog.info("Retreived payment types: displaying")
    }

    private suspend fun handleNewPaypalMethod(method: StoredPaymentMethod) = withContext(dispatcherProvider.ui()) {
        // Tracking and storing the selection happen before the view closes, so the chosen method
        // is already set when the picker goes away.
        trackNewPaymentMethod(method)
        paymentParameters.setSelectedPayment(method)
        view.close()
        view.hideLoading()
        STMLog.info("Created paypal payment method")
    }

    private fun trackNewPaymentMethod(method: StoredPaymentMethod) {
        val param = AnalyticsParameter.NewPaymentMethod(method.toPaymentMethodType())
        FirebaseAnalyticsService.track(AnalyticsEvent.MODIFY_PAYMENT_METHOD, param)
    }

    private fun handlePaymentError(error: Throwable) {
        STMLog.error("payment error", error)
        view.showPaymentError(error)
    }

    // endregion

    // region Error handling
    private val errorHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A CoroutineExceptionHandler is called on whatever thread failed, so view work is
            // relaunched on the main dispatcher in the presenter's scope.
            launch(Dispatchers.Main) {
                view.hideLoading()

                // A cancelled payment only hides the loading state. Nothing is logged or shown for
                // it.
                when (exception) {
                    is PaymentCancelledException -> Unit
                    else -> handlePaymentError(exception)
                }
            }
        }
    }

    private val paypalCreationErrorHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            launch(Dispatchers.Main) {
                view.hideLoading()

                when (exception) {
                    is PaymentCancelledException -> Unit
                    else -> handlePaymentError(exception)
                }
            }
        }
    }

    // endregion
}
