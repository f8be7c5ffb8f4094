/*
 * Runs a challenge checkout screen. start loads the challenge on the io dispatcher and shows it on
 * the ui dispatcher. checkout works out the amount from the chosen meals and pays with whichever
 * stored method was set last through paymentMethodSelected or newPaymentMethodSelected; if none
 * was set, it asks the view to add one. Both payment paths show loading, call TransactionService
 * on io and pass the PaymentResult to one shared handler, which tracks analytics and shows the
 * thank-you screen or hides loading. Failures are caught by CoroutineExceptionHandlers that log
 * them and update the view on the main thread.
 */
package org.velrebex.app.challenge.checkout

import java.math.BigDecimal

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.velrebex.app.challenge.thankyou.ChallengeThankYouUiModel
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.donations.checkout.ChallengeCheckoutModel
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.api.models.donationpicker.getAmount
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.payments.PaymentDetails
import org.velrebex.core.payments.PaymentResult
import org.velrebex.core.payments.PaymentUtils
import org.velrebex.core.payments.StoredPaymentMethod
import org.velrebex.core.payments.TransactionResponse
import org.velrebex.core.payments.TransactionService
import org.velrebex.core.payments.getUsdAmount
import org.velrebex.core.payments.toECommerceAnalyticsParams
import org.velrebex.core.payments.toTransactionAnalyticsParams
import javax.inject.Inject

/**
 * Every launch here runs in the injected coroutineContext, so cancelling that context also cancels
 * challenge loading and any payment still in progress.
 */
class ChallengeCheckoutPresenter @Inject constructor(
    private val view: ChallengeCheckoutView,
    private val service: ChallengeCheckoutService,
    private val preferencesManager: PreferencesManager,
    private val paymentService: TransactionService,
    private val dispatcherProvider: DispatcherProvider,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter {

    /**
     * Stays null until the user picks a method. Later selections overwrite it, so checkout always
     * uses the most recent choice.
     */
    private var selectedPaymentMethod: StoredPaymentMethod? = null

    // Errors are reported back on the main thread.
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        launch(Dispatchers.Main) {
            // This handler is attached only to the coroutine launched by start, so only
            // challenge-loading failures lead to the retry view.
            STMLog.error("unable to fetch challenge", throwable)
            view.showRetry()
        }
    }

    /**
     * A new handler is built for each checkout so that it captures that call's thank-you model for
     * the error view. The loading state is hidden only after the error is shown.
     */
    private fun getPaymentErrorHandler(uiModel: ChallengeThankYouUiModel) =
        CoroutineExceptionHandler { _, throwable ->
            launch(Dispatchers.Main) {
                STMLog.error("payment error", throwable)
                view.showPaymentError(throwable, uiModel)
                view.hidePaymentLoading()
            }
        }

    fun start(uiModel: ChallengeCheckoutModel) {
        launch(errorHandler + dispatcherProvider.io()) {
            val challengeCheckoutUiModel = service.getChallenge(uiModel)
            // The service call runs on io, but the view may only be touched after switching back
            // to the ui dispatcher.
            withContext(dispatcherProvider.ui()) {
                view.showCheckoutView(challengeCheckoutUiModel)
            }
        }
    }

    fun checkout(
        checkoutUiModel: ChallengeCheckoutModel,
        thankYouUiModel: ChallengeThankYouUiModel
    ) {
        // Starts on the ui dispatcher; each payment helper switches to io itself.
        launch(getPaymentErrorHandler(thankYouUiModel) + dispatcherProvider.ui()) {
            // The amount is in the checkout currency. The USD figure derived from it with the
            // stored approximate rate is used only for analytics parameters, and it is still
            // computed when no method is selected.
            val amount = checkoutUiModel.currency.getAmount(checkoutUiModel.meals)
            val amountInDollars = getUsdAmount(amount, preferencesManager.getApproxUsd())

            // Reading the mutable property once into a local lets the null and Google Pay checks
            // smart-cast it for the whole when.
            val paymentMethod = selectedPaymentMethod

            // The null case must come first, because both payment helpers need a non-null method.
            when {
                paymentMethod == null -> showNewPaymentMethods()
                PaymentUtils.isGooglePay(paymentMethod) -> {
                    val paymentDetails = getPaymentDetails(
                        amount = amount,
                        paymentMethod = paymentMethod,
                        uiModel = checkoutUiModel
                    )
                    makeGooglePayment(
                        details = paymentDetails,
                        usdAmount = amountInDollars,
                        uiModel = thankYouUiModel
                    )
                }
                else -> {
                    payUsingSelectedMethod(
                        details = getPaymentDetails(
                            amount = amount,
                            paymentMethod = paymentMethod,
                            uiModel = checkoutUiModel
                        ),
                        paymentMethod = paymentMethod,
                        usdAmount = amountInDollars,
                        uiModel = thankYouUiModel
                    )
                }
            }
        }
    }

    /**
     * Only the method's type goes into the details; payUsingSelectedMethod passes the full stored
     * method to the service separately.
     */
    private fun getPaymentDetails(
        amount: BigDecimal,
        paymentMethod: StoredPaymentMethod,
        uiModel: ChallengeCheckoutModel
    ) = PaymentDetails(
        amount = amount,
        currencyDetails = uiModel.currency,
        campaignId = uiModel.campaignId,
        paymentMethod = paymentMethod.type,
        challengeId = uiModel.challengeId
    )

    private suspend fun payUsingSelectedMethod(
        details: PaymentDetails,
        paymentMethod: StoredPaymentMethod,
        usdAmount: Double,
        uiModel: ChallengeThankYouUiModel
    ) {
        // The nested ui hop shows loading before the blocking payment call starts on io. Any
        // exception thrown by makePayment reaches the payment error handler from checkout.
        withContext(dispatcherProvider.io()) {
            withContext(dispatcherProvider.ui()) {
                view.showPaymentLoading()
            }
            // Both analytics parameter arrays are built before paying, so they are ready to pass
            // along if the payment succeeds.
            val eCommerceAnalyticsParams = details.toECommerceAnalyticsParams(usdAmount)
            val transactionAnalyticsParams = details.toTransactionAnalyticsParams(usdAmount)

            handlePaymentResult(
                result = paymentService.makePayment(details, paymentMethod),
                uiModel = uiModel,
                transactionAnalytics = transactionAnalyticsParams,
                eCommerceAnalytics = eCommerceAnalyticsParams
            )
        }
    }

    /**
     * Same flow as payUsingSelectedMethod, except that the service receives only the details and
     * no stored method.
     */
    private suspend fun makeGooglePayment(
        details: PaymentDetails,
        usdAmount: Double,
        uiModel: ChallengeThankYouUiModel
    ) {
        withContext(dispatcherProvider.io()) {
            withContext(dispatcherProvider.ui()) {
                view.showPaymentLoading()
            }
            val eCommerceAnalyticsParams = details.toECommerceAnalyticsParams(usdAmount)
            val transactionAnalyticsParams = details.toTransactionAnalyticsParams(usdAmount)

            handlePaymentResult(
                paymentService.makeGooglePayment(details),
                uiModel,
                transactionAnalyticsParams,
                eCommerceAnalyticsParams
            )
        }
    }

    private suspend fun handlePaymentResult(
        result: PaymentResult,
        uiModel: ChallengeThankYouUiModel,
        transactionAnalytics: Array<out AnalyticsParameter<*>>,
        eCommerceAnalytics: Array<out AnalyticsParameter<*>>
    ) {
        // Handling the result switches to the ui dispatcher because both branches update the view.
        withContext(dispatcherProvider.ui()) {
            when (result) {
                is PaymentResult.Success -> {
                    handleSuccessfulPayment(
                        result.transactionResponse,
                        uiModel,
                        transactionAnalytics,
                        eCommerceAnalytics
                    )
                }
                is PaymentResult.Cancelled -> view.hidePaymentLoading()
            }
        }
    }

    /**
     * Runs on the ui dispatcher because it is only called inside handlePaymentResult's
     * withContext.
     */
    private fun handleSuccessfulPayment(
        response: TransactionResponse,
        uiModel: ChallengeThankYouUiModel,
        transactionAnalytics: Array<out AnalyticsParameter<*>>,
        eCommerceAnalytics: Array<out AnalyticsParameter<*>>
    ) {
        STMLog.info("payment successful")
        // Both events are tracked before navigating to the thank-you screen, using the parameters
        // captured before the payment.
        FirebaseAnalyticsService.track(AnalyticsEvent.TRANSACTION_SUCCESS, *transactionAnalytics)
        FirebaseAnalyticsService.track(AnalyticsEvent.ECOMMERCE_PURCHASE, *eCommerceAnalytics)
        // The thank-you model is copied with the social share data returned by the transaction and
        // left otherwise unchanged.
        view.showThankYou(uiModel.copy(socialShare = response.socialShare))
    }

    /**
     * No payment is attempted and loading is never shown; checkout has to be called again once a
     * method has been set.
     */
    private suspend fun showNewPaymentMethods() {
        withContext(dispatcherProvider.ui()) {
            view.addPaymentMethod()
        }
    }

    fun paymentMethodSelected(paymentMethod: StoredPaymentMethod) {
        selectedPaymentMethod = paymentMethod
    }

    /**
     * This stores the method exactly as paymentMethodSelected does, so a newly added method
     * becomes the one checkout uses.
     */
    fun newPaymentMethodSelected(paymentMethod: StoredPaymentMethod) {
        selectedPaymentMethod = paymentMethod
    }
}
