/*
 * Runs the payment-methods settings screen. start collects the stored payment methods flow on the
 * IO dispatcher, keeps only entries that have a token, and on the UI dispatcher shows either the
 * list or an add-method prompt. removePaymentMethod shows loading, records an analytics event,
 * deletes the method on IO and passes the remaining tokened methods back to the view. Each
 * coroutine has its own exception handler, which logs the error and updates the view on the main
 * dispatcher.
 */
package org.velrebex.app.settings.paymentInfo

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.toPaymentMethodType
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.payments.PaymentMethodService
import org.velrebex.core.payments.StoredPaymentMethod
import org.velrebex.core.payments.requireToken
import javax.inject.Inject

class PaymentInfoPresenter @Inject constructor(
    private val paymentMethodService: PaymentMethodService,
    private val dispatcherProvider: DispatcherProvider,
    private val view: PaymentInfoView,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * The handler can run on the thread of the failed IO coroutine, so it launches on Main before
     * touching the view.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            STMLog.error("Unable to load payment methods", exception)

            view.showRetry()
        }
    }

    fun start() {
        // Every emission of the flow is filtered and shown. A failure anywhere in collection ends
        // it and reaches errorHandler, which offers a retry.
        launch(dispatcherProvider.io() + errorHandler) {
            paymentMethodService.getStoredPaymentMethodsFlow().map { list ->
                list.filter { !it.token.isNullOrEmpty() }
            }.collect { handlePaymentMethods(it) }
        }
    }

    private suspend fun handlePaymentMethods(storedPaymentMethods: List<StoredPaymentMethod>) {
        withContext(dispatcherProvider.ui()) {
            // A list left empty by the token filter also lands here, so the screen shows the add
            // prompt rather than an empty list.
            if (storedPaymentMethods.isEmpty()) {
                view.showAddPaymentMethod()
            } else {
                view.setPaymentMethods(storedPaymentMethods)
            }
        }
    }

    private val deletionErrorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            STMLog.error("Unable to delete payment method", exception)

            view.hideLoading()
            view.showPaymentMethodDeleteError()
        }
    }

    fun removePaymentMethod(storedPaymentMethod: StoredPaymentMethod) {
        // Loading is shown before the coroutine starts, and both the success path and
        // deletionErrorHandler hide it.
        view.showLoading()

        val parameter = AnalyticsParameter.PaymentMethod(storedPaymentMethod.toPaymentMethodType())
        FirebaseAnalyticsService.track(AnalyticsEvent.PAYMENT_METHOD_DELETION, parameter)

        launch(dispatcherProvider.io() + deletionErrorHandler) {
            // requireToken runs inside the coroutine, so if it throws, deletionErrorHandler
            // reports it.
            val paymentMethods = paymentMethodService
                .removePaymentMethod(
                    storedPaymentMethod.requireToken(),
                    storedPaymentMethod.provider
                )
                .filter { !it.token.isNullOrEmpty() }

            withContext(dispatcherProvider.ui()) {
                // When nothing remains, the view gets the add prompt and then
                // showPaymentMethodDeleted with an empty list.
                if (paymentMethods.isEmpty()) {
                    view.showAddPaymentMethod()
                }

                view.showPaymentMethodDeleted(paymentMethods)
                view.hideLoading()
            }
        }
    }
}
