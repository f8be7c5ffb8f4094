/*
 * Runs the Braintree PayPal billing-agreement flow and turns its listener callbacks into one
 * suspending result. createPaymentMethod swaps in a fresh CompletableDeferred and makes sure the
 * fragment and its three listeners exist. It then starts the request and suspends until a listener
 * completes the deferred with a nonce, a cancellation or an error. The fragment and its listeners
 * are built once and reused, so the listeners always act on whichever deferred is current.
 */
package org.velrebex.core.payments

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PayPalRequest
import com.braintreepayments.api.models.PaymentMethodNonce

import kotlinx.coroutines.CompletableDeferred

import org.velrebex.core.misc.util.logging.STMLog
import javax.inject.Inject

class PaypalMethodCreator @Inject constructor(private val activity: Activity) {
    private var braintreeFragment: BraintreeFragment? = null
    /**
     * Replaced on each call. Listeners read this property when they fire, not the instance that
     * existed when they were added.
     */
    private var deferred = CompletableDeferred<PaymentMethodCreationResponse>()

    /**
     * Launches PayPal Android SDK and returns the valid nonce when the authorisation flow
     * is completed and PayPal has successfully returned the user to your app.
     */
    suspend fun createPaymentMethod(config: PaypalCreationConfig): PaymentMethodCreationResponse {
        deferred = CompletableDeferred()
        setFragment(config)
        val payPalRequest = PayPalRequest()
        PayPal.requestBillingAgreement(braintreeFragment, payPalRequest)
        return deferred.await()
    }

    private fun setFragment(config: PaypalCreationConfig) {
        // Only the first call builds the fragment, so only that call's clientToken is used. The
        // injected Activity must be an AppCompatActivity or the cast throws.
        if (braintreeFragment == null) {
            braintreeFragment = BraintreeFragment.newInstance(activity as AppCompatActivity, config.clientToken).also { fragment ->
                fragment.addListener(
                    BraintreeCancelListener { _ ->
                        STMLog.info("Returned from paypal: cancelled ${deferred.isActive}")
                        // Completing a deferred that has already finished has no effect, so only
                        // the first outcome reaches the suspended caller.
                        deferred.completeExceptionally(PaymentCancelledException("Payment from card cancelled"))
                    }
                )
                fragment.addListener(
                    BraintreeErrorListener { error ->
                        val failureReport = PayPalFailureReport(error)
                        val exception = ClientPaymentException(error, failureReport)
                        STMLog.info("Returned from paypal: error ${deferred.isActive}")
                        deferred.completeExceptionally(exception)
                    }
                )
                fragment.addListener(
                    PaymentMethodNonceCreatedListener { paymentMethodNonce: PaymentMethodNonce ->
                        STMLog.info("Returned from paypal creation with nonce ${deferred.isActive}")
                        deferred.complete(PaymentMethodCreationResponse(paymentMethodNonce.nonce))
                    }
                )
            }
        }
    }
}
