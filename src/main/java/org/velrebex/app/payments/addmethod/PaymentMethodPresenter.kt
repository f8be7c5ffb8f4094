/*
 * Loads the user's stored payment methods on an IO dispatcher and shows them on the view without
 * tokenized Google Pay entries. It also records a changed selection in the shared payment
 * parameters and tracks it as an analytics event. start() shows loading and fetches, then
 * handlePaymentMethods switches to the UI dispatcher to hide loading and render the list. A failed
 * fetch goes to errorHandler, which hides loading and shows an error through
 * handlePaymentFetchError. The presenter is itself the coroutine scope, so its launch calls run in
 * the injected fragment context.
 */
package org.velrebex.app.payments.addmethod

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.R
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.payments.PaymentParameters
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.toPaymentMethodType
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.network.STMException
import org.velrebex.core.payments.PaymentMethodService
import org.velrebex.core.payments.PaymentMethodType
import org.velrebex.core.payments.StoredPaymentMethod
import javax.inject.Inject

class PaymentMethodPresenter @Inject constructor(
    private val paymentMethodService: PaymentMethodService,
    private val view: PaymentMethodView,
    private val paymentParameters: PaymentParameters,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Installed only on the fetch coroutine in start(), it relaunches on Main so that hideLoading
     * undoes the showLoading from start and the error reaches the view from the main thread.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        launch(Dispatchers.Main) {
            view.hideLoading()
            STMLog.error("failed to fetch payment", throwable)
            handlePaymentFetchError(throwable)
        }
    }

    fun start() {
        view.showLoading()
        // The handler is added to this launch's context, so an exception from
        // getStoredPaymentMethods or from the view calls reaches errorHandler.
        launch(dispatcherProvider.io() + errorHandler) {
            val paymentMethods = paymentMethodService.getStoredPaymentMethods()
            handlePaymentMethods(paymentMethods)
        }
    }

    /**
     * Because it switches to the UI dispatcher itself, it can be called from any dispatcher.
     */
    internal suspend fun handlePaymentMethods(paymentMethods: List<StoredPaymentMethod>) {
        withContext(dispatcherProvider.ui()) {
            view.hideLoading()
            // Emptiness is checked after filtering, so a list holding only tokenized Google Pay
            // entries hides the header.
            val filteredPaymentMethods = filterGooglePay(paymentMethods)
            if (filteredPaymentMethods.isEmpty()) {
                view.hideStoredPaymentMethodHeader()
            } else {
                view.showStoredPaymentMethods(filteredPaymentMethods)
            }
        }
    }

    //Leaves out Google Pay payment methods that carry a token
    private fun filterGooglePay(
        paymentMethods: List<StoredPaymentMethod>
    ) : List<StoredPaymentMethod> {
        // A GOOGLEPAY entry with token "abc" is dropped, while one with a null or empty token
        // stays, as does any other type whatever its token.
        return paymentMethods.filter {
            !(it.type == PaymentMethodType.GOOGLEPAY.value && !it.token.isNullOrEmpty())
        }
    }

    /**
     * An STMException's message is shown as it is, with a null message becoming an empty string;
     * any other throwable gets the generic donation error string resource.
     */
    internal fun handlePaymentFetchError(e: Throwable) {
        if (e is STMException) {
            view.showError(e.message.orEmpty())
        } else {
            view.showError(R.string.donation_error_message)
        }

        STMLog.error("Error making payment", e)
    }

    fun onStoredPaymentMethodChanged(selectedPaymentMethod: StoredPaymentMethod) {
        launch(dispatcherProvider.ui()) {
            // The replayed value is the method selected before, or null when none was selected yet.
            val oldPaymentMethod = paymentParameters.selectedPayment.replayCache.firstOrNull()
            // The old value is read before this call so the event can report the previous
            // selection next to the new one.
            paymentParameters.setSelectedPayment(selectedPaymentMethod)
            val paymentMethod1 =
                AnalyticsParameter.OldPaymentMethod(oldPaymentMethod.toPaymentMethodType())
            val paymentMethod2 =
                AnalyticsParameter.NewPaymentMethod(selectedPaymentMethod.toPaymentMethodType())
            FirebaseAnalyticsService.track(
                AnalyticsEvent.MODIFY_PAYMENT_METHOD,
                paymentMethod1,
                paymentMethod2
            )
        }
    }
}
