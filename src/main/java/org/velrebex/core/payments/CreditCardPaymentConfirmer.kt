/*
 * Runs Stripe's next authentication action, such as a 3DS challenge, for an existing PaymentIntent
 * and suspends until it returns the PaymentIntent id. confirmPayment builds a Stripe client for
 * the account named in the Authenticate result, starts the action and awaits deferred. Later,
 * onActivityResult parses the result with that same client and either completes or fails deferred.
 */
package org.velrebex.core.payments

import android.app.Activity
import android.content.Intent
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import kotlinx.coroutines.CompletableDeferred
import org.velrebex.core.base.ActivityResultListener
import org.velrebex.core.misc.util.logging.STMLog
import javax.inject.Inject

/**
 * Component that handles the next authentication action of a payment in order to confirm it.
 */
class CreditCardPaymentConfirmer @Inject constructor(private val activity: Activity) : ActivityResultListener {
    /**
     * Null until the first confirmPayment call. Because of the safe call, an activity result that
     * arrives before then is ignored.
     */
    private var stripe: Stripe? = null
    private var deferred: CompletableDeferred<String> = CompletableDeferred()

    /**
     * Confirms the payment with the [authenticateResult] of a PaymentIntent.
     */
    suspend fun confirmPayment(authenticateResult: TransactionResult.Authenticate): String {
        deferred = CompletableDeferred()

        // A new client is created on every call, and it passes authenticateResult.stripeAccount as
        // the account id for its requests.
        stripe = Stripe(activity, "pk_live_PLACEHOLDER", authenticateResult.stripeAccount)
        stripe?.handleNextActionForPayment(activity, authenticateResult.clientSecret)

        return deferred.await()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        stripe?.onPaymentResult(
            requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    val paymentIntent = result.intent
                    val status = paymentIntent.status
                    STMLog.info("Payment authenticated: ${paymentIntent.status}")
                    if (status == StripeIntent.Status.RequiresConfirmation || status == StripeIntent.Status.Succeeded) {
                        STMLog.info("Payment authentication status: $status. Proceeding with payment")
                        // A status of RequiresConfirmation or Succeeded resolves with the
                        // PaymentIntent id. Any other status fails the awaiting caller with
                        // PaymentCancelledException.
                        deferred.complete(paymentIntent.id!!)
                    } else {
                        deferred.completeExceptionally(PaymentCancelledException("User cancelled payment authentication"))
                    }
                }

                override fun onError(e: Exception) {
                    deferred.completeExceptionally(e)
                }
            }
        )
    }
}
