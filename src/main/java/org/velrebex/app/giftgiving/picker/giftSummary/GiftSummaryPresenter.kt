/*
 * Runs the payment flow for the gift summary screen. sendGift shows loading and starts an IO
 * coroutine that builds a Gift and PaymentDetails from the input. It then pays with Google Pay or
 * the stored method and passes the result to onSuccess, which updates the view and analytics on
 * the UI dispatcher. Exceptions go to errorHandler instead. paymentMethodSelected or
 * paymentMethodAdded must run before sendGift.
 */
package org.velrebex.app.giftgiving.picker.giftSummary

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.giftgiving.picker.giftdetails.GiftDetailsInput
import org.velrebex.app.utils.zonedDateTime
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.donation.gift.Gift
import org.velrebex.core.donation.gift.Message
import org.velrebex.core.donation.gift.Person
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.payments.PaymentDetails
import org.velrebex.core.payments.PaymentResult
import org.velrebex.core.payments.StoredPaymentMethod
import org.velrebex.core.payments.TransactionService
import org.velrebex.core.payments.getUsdAmount
import org.velrebex.core.payments.isGooglePay
import org.velrebex.core.payments.toECommerceAnalyticsParams
import org.velrebex.core.payments.toTransactionAnalyticsParams
import kotlin.coroutines.CoroutineContext
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject

@FragmentScoped
class GiftSummaryPresenter @Inject constructor(
    private val paymentService: TransactionService,
    internal val view: GiftSummaryView,
    private val preferencesManager: PreferencesManager,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    private var selectedPaymentMethod: StoredPaymentMethod? = null

    // Reports failures of the gift sending on the main thread
    private val errorHandler = GiftSummaryExceptionHandler(this, CoroutineExceptionHandler, this)

    /**
     * Because errorHandler is in the launch context, any exception here, including one from the
     * payment service, ends in the handler, which also hides the loading shown below.
     */
    fun sendGift(giftDetailsInput: GiftDetailsInput) {
        view.showLoading()
        launch(errorHandler + dispatcherProvider.io()) {
            val gift = makeGift(giftDetailsInput)
            // This throws if no method has been set yet. That error also reaches errorHandler,
            // which shows the retry prompt because it is not an STMException.
            val paymentMethod = selectedPaymentMethod!!
            val paymentDetails = makePaymentDetails(giftDetailsInput, paymentMethod, gift)
            // The USD figure only feeds the analytics parameters. The charge itself uses
            // paymentDetails as built.
            val usdAmount = getUsdAmount(paymentDetails.amount, preferencesManager.getApproxUsd())
            if (paymentMethod.isGooglePay()) {
                makeGooglePayPayment(paymentDetails, usdAmount)
            } else {
                makePayment(paymentDetails, paymentMethod, usdAmount)
            }
        }
    }

    /**
     * Analytics parameters are computed up front from the request, then passed to onSuccess along
     * with whatever result the service returns.
     */
    internal suspend fun makeGooglePayPayment(paymentDetails: PaymentDetails, usdAmount: Double) {
        val eCommerceParams = paymentDetails.toECommerceAnalyticsParams(usdAmount)
        val transactionSuccessParams = paymentDetails.toTransactionAnalyticsParams(usdAmount)
        paymentService.makeGooglePayment(paymentDetails).let {
            onSuccess(it, eCommerceParams, transactionSuccessParams)
        }
    }

    internal suspend fun makePayment(
        paymentDetails: PaymentDetails,
        paymentMethod: StoredPaymentMethod,
        usdAmount: Double
    ) {
        val eCommerceParams = paymentDetails.toECommerceAnalyticsParams(usdAmount)
        val transactionSuccessParams = paymentDetails.toTransactionAnalyticsParams(usdAmount)
        paymentService.makePayment(paymentDetails, paymentMethod).let {
            onSuccess(it, eCommerceParams, transactionSuccessParams)
        }
    }

    /**
     * Runs for every result, not only successes. Success shows the thank-you screen and tracks
     * events, Cancelled shows the retry prompt, and any other result only hides loading.
     * hideLoading runs last in all three cases.
     */
    internal suspend fun onSuccess(
        paymentResult: PaymentResult,
        eCommerceParams: Array<AnalyticsParameter<*>>,
        transactionSuccessParams: Array<AnalyticsParameter<*>>
    ) {
        // Switches to the UI dispatcher, since this is reached from the IO coroutine started by
        // sendGift.
        withContext(dispatcherProvider.ui()) {
            STMLog.info("payment result $paymentResult.toString()")
            if (paymentResult is PaymentResult.Success) {
                handlePaymentSuccess(eCommerceParams, transactionSuccessParams)
            } else if (paymentResult is PaymentResult.Cancelled) {
                view.showErrorRetry()
            }
            view.hideLoading()
        }
    }

    private fun handlePaymentSuccess(
        eCommerceParams: Array<AnalyticsParameter<*>>,
        transactionSuccessParams: Array<AnalyticsParameter<*>>
    ) {
        view.showThankYouScreen()
        FirebaseAnalyticsService.track(
            AnalyticsEvent.TRANSACTION_SUCCESS,
            *transactionSuccessParams
        )
        FirebaseAnalyticsService.track(
            AnalyticsEvent.ECOMMERCE_PURCHASE,
            *eCommerceParams
        )
    }

    /**
     * The first Person is the recipient and the second the sender. The scheduled date comes from
     * input.dateInMillis, converted by zonedDateTime.
     */
    private fun makeGift(input: GiftDetailsInput): Gift {
        return Gift(
            Person(input.recipientName, input.recipientEmail),
            Person(input.senderName, input.senderEmail),
            Message(input.message),
            zonedDateTime(input.dateInMillis)
        )
    }

    /**
     * Only the payment method's type is copied into the details, while makePayment also receives
     * the full stored method.
     */
    private fun makePaymentDetails(
        giftDetailsInput: GiftDetailsInput,
        paymentMethod: StoredPaymentMethod,
        gift: Gift
    ) = PaymentDetails(
        amount = giftDetailsInput.amount,
        campaignId = giftDetailsInput.campaignId,
        gift = gift,
        currencyDetails = giftDetailsInput.currency,
        paymentMethod = paymentMethod.type
    )

    /**
     * This and paymentMethodAdded both replace the stored choice, so whichever ran last decides
     * what sendGift charges.
     */
    fun paymentMethodSelected(paymentMethod: StoredPaymentMethod) {
        selectedPaymentMethod = paymentMethod
    }

    fun paymentMethodAdded(paymentMethod: StoredPaymentMethod) {
        selectedPaymentMethod = paymentMethod
    }
}
