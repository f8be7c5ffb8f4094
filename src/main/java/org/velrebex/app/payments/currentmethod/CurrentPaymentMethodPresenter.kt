/*
 * Shows the user's current payment method and keeps it updated. start() shows a loading state and
 * fetches the stored selection on the IO dispatcher. It also starts two UI-dispatcher collectors
 * on PaymentParameters: one for a picked stored method and one for a newly added card. Each result
 * is drawn through CurrentPaymentMethodView and passed to the optional listener.
 */
package org.velrebex.app.payments.currentmethod

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.payments.PaymentParameters
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.toPaymentMethodType
import org.velrebex.core.api.models.responses.PaymentMethodStatus
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.payments.PaymentMethodService
import org.velrebex.core.payments.SelectedMethod
import org.velrebex.core.payments.StoredPaymentMethod
import javax.inject.Inject

class CurrentPaymentMethodPresenter @Inject constructor(
    private val view: CurrentPaymentMethodView,
    private val paymentMethodService: PaymentMethodService,
    private val paymentParameters: PaymentParameters,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {
    /**
     * Optional; when null, selections and new methods are still drawn but no one is notified.
     */
    var paymentMethodListener: PaymentMethodListener? = null

    /**
     * Call once after construction; each call launches another fetch and two more collectors in
     * this presenter's coroutine scope.
     */
    fun start() {
        setInitialPaymentMethod()
        observeStoredPaymentMethodSelected()
        observeNewCreditCardPaymentMethod()
    }

    private fun observeStoredPaymentMethodSelected() {
        launch(dispatcherProvider.ui()) {
            paymentParameters.selectedPayment.collect { selectedMethod ->
                handlePaymentMethodSelected(selectedMethod)
            }
        }
    }

    private fun observeNewCreditCardPaymentMethod() {
        launch(dispatcherProvider.ui()) {
            paymentParameters.newCreditCard.collect { newPaymentMethod ->
                handleNewPaymentMethod(newPaymentMethod)
            }
        }
    }

    private fun setInitialPaymentMethod() {
        view.showLoading()
        // errorHandler is attached only here, so it catches exceptions from this fetch and not
        // from the two collectors.
        launch(dispatcherProvider.io() + errorHandler) {
            paymentMethodService.getSelectedPaymentMethod()
                .also { handleSelectedPaymentMethodSelected(it) }
        }
    }

    /**
     * The handler runs on the failing coroutine's thread (IO for the initial fetch), so the
     * logging and the view update are relaunched on Main.
     */
    private val errorHandler = CoroutineExceptionHandler { _, error ->
        launch(Dispatchers.Main) {
            STMLog.error("payment error", error)
            view.showPaymentError(error)
        }
    }

    internal suspend fun handleSelectedPaymentMethodSelected(selectedMethod: SelectedMethod) {
        // Called from the IO coroutine; it switches to the UI dispatcher before touching the view
        // and clears the loading state before branching.
        withContext(dispatcherProvider.ui()) {
            view.hideLoading()
            when (selectedMethod) {
                is SelectedMethod.NoneExist ->  view.showAddPaymentMethod()
                is SelectedMethod.NoneSelected ->  view.showNoPaymentMethodSelected()
                is SelectedMethod.StoredPayment ->  handlePaymentMethodSelected(selectedMethod.paymentMethod)
            }
        }
    }

    internal fun handlePaymentMethodSelected(paymentMethod: StoredPaymentMethod) {
        // The listener is told before the view updates, whether or not the method is ACTIVE.
        paymentMethodListener?.paymentMethodSelected(paymentMethod)
        // Any status other than ACTIVE takes the expired rendering, which also receives the
        // status.
        if (paymentMethod.status == PaymentMethodStatus.ACTIVE) {
            view.showPaymentMethod(
                paymentMethod.displayType,
                paymentMethod.displayDescription,
                paymentMethod.imageUrl
            )
        }
        else {
            view.showExpiredPaymentMethod(
                paymentMethod.displayType,
                paymentMethod.displayDescription,
                paymentMethod.imageUrl, paymentMethod.status
            )
        }
        // Selection is enabled only after a method is shown; the NoneExist and NoneSelected
        // branches never call this.
        view.setPaymentMethodSelectionListener()
    }

    internal fun handleNewPaymentMethod(newPaymentMethod: StoredPaymentMethod) {
        trackNewPaymentMethod(newPaymentMethod)
        // Shown as active without checking its status, unlike a selected stored method.
        view.showPaymentMethod(
            newPaymentMethod.displayType,
            newPaymentMethod.displayDescription,
            newPaymentMethod.imageUrl
        )
        paymentMethodListener?.newPaymentMethodAdded(newPaymentMethod)
        view.hideProgressBar()
        view.setPaymentMethodSelectionListener()
    }

    private fun trackNewPaymentMethod(paymentMethod: StoredPaymentMethod) {
        AnalyticsParameter.NewPaymentMethod(paymentMethod.toPaymentMethodType()).apply {
            FirebaseAnalyticsService.track(AnalyticsEvent.MODIFY_PAYMENT_METHOD, this)
        }
    }
}
