/*
 * Drives the subscription table management screen by relaying table snapshots from
 * TableManagementService to TableManagementView and routing the user's cancel, payment-method and
 * amount changes to SubscriptionService. Each action first shows the overlay loader, does the
 * service work on the io dispatcher, then switches to the ui dispatcher to refresh the table and
 * hide the loader. Failures go to one of four CoroutineExceptionHandlers that log, report the
 * error on the view and hide the loader where one was shown. start() must run for the table to
 * stream; cancelling a subscription stops that stream and only a failed cancel restarts it.
 */
package org.velrebex.app.tablemanagement

import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import org.velrebex.app.R
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.tablemanagement.TableManagement.SubscriptionUiModel
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.api.models.donationpicker.CurrencyDetails
import org.velrebex.core.api.models.responses.SubscriptionStatus
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.payments.PaymentMethodType
import org.velrebex.core.payments.PaymentUtils
import org.velrebex.core.payments.StoredPaymentMethod
import org.velrebex.core.payments.SubscriptionService
import org.velrebex.core.payments.getUsdAmount
import javax.inject.Inject

class TableManagementPresenter @Inject constructor(
    private val subscriptionService: SubscriptionService,
    private val tableManagementService: TableManagementService,
    private val dispatcherProvider: DispatcherProvider,
    private val view: TableManagementView,
    private val preferencesManager: PreferencesManager,
    @ActivityContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Set before the cancel coroutine launches so subCancelErrorHandler can pass the failing id to
     * the retry prompt; it keeps the most recent attempted id and is empty until the first cancel.
     */
    private var cancellingSubId = ""

    // Job collecting the table model; cancelled before a subscription is cancelled
    private var uiJob: Job = Job()

    /**
     * Shared by paymentMethodSelected and paymentMethodAdded. The handler can be invoked on the io
     * thread that failed, so it relaunches on Main before touching the view, and it hides the
     * overlay those callers showed before launching.
     */
    private val paymentMethodErrorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            view.hideOverlayLoading()
            STMLog.error("unable to update payment method", exception)
            view.showError(R.string.subscription_management_paymethod_error_text)
        }
    }

    /**
     * Used only by updateSubscriptionAmount, for both the Google Pay and the plain amount paths,
     * and hides the overlay that call showed.
     */
    private val amountErrorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            STMLog.error("changing amount failed", exception)
            view.showError(R.string.subscription_management_amount_error_text)
            view.hideOverlayLoading()
        }
    }

    /**
     * start() shows no overlay, so this handler only logs and offers a retry rather than hiding a
     * loader.
     */
    private val startErrorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            STMLog.error("unable to load management screen", exception)
            view.showRetry()
        }
    }

    /**
     * The cancel coroutine has already cancelled uiJob when the service call fails, so calling
     * start() here relaunches the table collector and the screen keeps receiving updates.
     */
    private val subCancelErrorHandler = CoroutineExceptionHandler { _, exception ->
        launch(Dispatchers.Main) {
            view.hideOverlayLoading()
            view.showRetryCancelSubscription(cancellingSubId)
            STMLog.error("unable to cancel subscription", exception)
            start()
        }
    }

    /**
     * Reassigns uiJob to the new collector so cancelSubscription can stop it; each emitted
     * TableManagement is passed to the view on the ui dispatcher while collection itself runs on
     * io.
     */
    fun start() {
        uiJob = launch(startErrorHandler + dispatcherProvider.io()) {
            tableManagementService.tableModel.collect { management ->
                withContext(dispatcherProvider.ui()) {
                    view.showTableUpdate(management)
                }
            }
        }
    }

    fun cancelSubscription(subscriptionId: String) {
        view.showOverlayLoading()
        cancellingSubId = subscriptionId
        launch(subCancelErrorHandler + dispatcherProvider.io()) {
            // Stops table updates before the cancel request is sent; on success nothing restarts
            // the collector and the feedback screen is shown instead.
            uiJob.cancel()
            subscriptionService.cancelSubscription(subscriptionId)
            handleCancelationSuccess()
        }
    }

    private suspend fun handleCancelationSuccess() {
        withContext(dispatcherProvider.ui()) {
            view.hideOverlayLoading()
            // The impact-view-seen flag is cleared only after a successful cancel, never on
            // failure.
            preferencesManager.clearImpactViewSeen()
            FirebaseAnalyticsService.track(AnalyticsEvent.SUB_CANCEL)
            view.showFeedback()
        }
    }

    fun paymentMethodSelected(
        selectedPaymentMethod: StoredPaymentMethod,
        subscriptionId: String,
        amount: BigDecimal,
        currencyDetails: CurrencyDetails
    ) {
        view.showOverlayLoading()
        launch(paymentMethodErrorHandler + dispatcherProvider.io()) {
            // Google Pay methods take the separate service call that also needs the amount and
            // currency; any other stored method is updated with just the subscription id and the
            // method.
            if (PaymentUtils.isGooglePay(selectedPaymentMethod)) {
                paymentMethodGpaySelected(selectedPaymentMethod, subscriptionId, amount, currencyDetails)
            } else {
                updatePaymentMethod(subscriptionId, selectedPaymentMethod)
            }
        }
    }

    private suspend fun updatePaymentMethod(s: String, method: StoredPaymentMethod) {
        subscriptionService.updateSubscriptionPaymentMethod(s, method)
        // Reads one fresh snapshot with first() instead of waiting on the uiJob collector, so the
        // view is refreshed right after the change even if that collector is not running.
        val management = tableManagementService.tableModel.first()
        withContext(dispatcherProvider.ui()) {
            view.hideOverlayLoading()
            FirebaseAnalyticsService.track(AnalyticsEvent.SUBSCRIPTION_PAYMENT_METHOD_CHANGE)
            view.showTableUpdate(management)
        }
    }

    fun paymentMethodAdded(
        subscriptionId: String,
        newPaymentMethod: StoredPaymentMethod
    ) {
        view.showOverlayLoading()
        launch(paymentMethodErrorHandler + dispatcherProvider.io()) {
            updatePaymentMethod(subscriptionId, newPaymentMethod)
        }
    }

    private suspend fun paymentMethodGpaySelected(
        method: StoredPaymentMethod,
        subscriptionId: String,
        amount: BigDecimal,
        currencyDetails: CurrencyDetails
    ) {
        subscriptionService.updateSubscriptionPaymentMethodToGpay(subscriptionId, method, currencyDetails, amount)
        val management = tableManagementService.tableModel.first()
        withContext(dispatcherProvider.ui()) {
            view.hideOverlayLoading()
            FirebaseAnalyticsService.track(AnalyticsEvent.SUBSCRIPTION_PAYMENT_METHOD_CHANGE)
            view.showTableUpdate(management)
        }
    }

    fun updateSubscriptionAmount(
        subscriptionId: String,
        amount: BigDecimal,
        model: SubscriptionUiModel
    ) {
        view.showOverlayLoading()
        launch(amountErrorHandler + dispatcherProvider.io()) {
            // Exact string match against the GOOGLEPAY value picks the Google Pay path, which
            // passes the whole userCurrency and the payment type; every other type sends only the
            // id and amount and keeps the currency code for analytics.
            if (model.paymentType == PaymentMethodType.GOOGLEPAY.value) {
                updateAmountGpay(subscriptionId, amount, model)
            } else {
                updateAmount(subscriptionId, amount, model.userCurrency.currencyCode)
            }
        }
    }

    private suspend fun updateAmountGpay(
        subscriptionId: String,
        amount: BigDecimal,
        model: SubscriptionUiModel
    ) {
        subscriptionService.updateSubscriptionAmountGpay(subscriptionId, amount, model.userCurrency, model.paymentType)
        val management = tableManagementService.tableModel.first()
        // Analytics are sent before updateUi, so the event is tracked even though the overlay is
        // still visible.
        trackAmountChange(amount, model.userCurrency.currencyCode)
        updateUi(management)
    }

    private suspend fun updateAmount(
        subscriptionId: String,
        amount: BigDecimal,
        currencyCode: String,
    ) {
        withContext(dispatcherProvider.ui()) {
            subscriptionService.updateSubscriptionAmount(subscriptionId, amount)
            val management = tableManagementService.tableModel.first()
            trackAmountChange(amount, currencyCode)
            updateUi(management)
        }
    }

    /**
     * Order on the ui dispatcher: refresh the table, show the confirmation, then remove the
     * overlay that updateSubscriptionAmount showed.
     */
    private suspend fun updateUi(management: TableManagement) {
        withContext(dispatcherProvider.ui()) {
            view.showTableUpdate(management)
            view.showUpdateConfirmation()
            view.hideOverlayLoading()
        }
    }

    private fun trackAmountChange(
        amount: BigDecimal,
        currencyCode: String,
    ) {
        // Converts the amount with the approximate USD value stored in preferences; the event
        // carries the original amount as a Double, its currency code and that converted value.
        val usdAmount = getUsdAmount(amount, preferencesManager.getApproxUsd())
        FirebaseAnalyticsService.track(
            AnalyticsEvent.SUBSCRIPTION_AMOUNT_CHANGE,
            AnalyticsParameter.Value(amount.toDouble()),
            AnalyticsParameter.Currency(currencyCode),
            AnalyticsParameter.ApproxUsd(usdAmount)
        )
    }

    fun onAmountBasketClick(model: SubscriptionUiModel) {
        // Past-due status is checked first, so a past-due Apple Pay subscription gets the past-due
        // dialog; the Apple Pay check ignores case, so any casing of that value shows the Apple
        // Pay error instead of the amount picker.
        if (model.subscriptionStatus == SubscriptionStatus.PASTDUE) {
            view.showPastDueDialog(model)
        } else if (model.paymentType.equals(PaymentMethodType.APPLEPAY.value, true)) {
            view.showApplePayError()
        } else {
            view.showAmountSelection(model)
        }
    }
}
