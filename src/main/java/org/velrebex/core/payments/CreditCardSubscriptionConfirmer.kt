/*
 * Confirms a subscription's PaymentIntent by its client secret for a given Stripe account, handles
 * any 3DS2 challenge, and suspends until it can return the confirmed PaymentIntent id.
 * confirmPayment resets the deferred, creates the account-bound client, sets the 3DS2
 * configuration, starts confirmation and awaits. onActivityResult parses the returned data with
 * the same client and completes the deferred. The instance is scoped to the activity, so the
 * client and the deferred carry over from one step to the next.
 */
package org.velrebex.core.payments

import android.app.Activity
import android.content.Intent
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.CompletableDeferred
import org.velrebex.core.base.ActivityResultListener
import org.velrebex.core.misc.util.logging.STMLog
import javax.inject.Inject

/** 3DS2 authentication timeout, in minutes. */
private const val FIVE_MINUTES = 5

@ActivityScoped
class CreditCardSubscriptionConfirmer @Inject constructor(private val activity: Activity) : ActivityResultListener {
    private var stripe: Stripe? = null
    /**
     * Replaced on every call so that each confirmation awaits a fresh, uncompleted result.
     */
    private var deferred: CompletableDeferred<String> = CompletableDeferred()

    /**
     * Confirms the payment with the [clientSecret] of a PaymentIntent.
     * @return ID of a confirmed PaymentIntent
     */
    suspend fun confirmPayment(clientSecret: String, stripeAccountId: String): String {
        deferred = CompletableDeferred()

        stripe = Stripe(activity, "pk_live_PLACEHOLDER", stripeAccountId)

        // Uses the default 3DS2 UI customization with no overrides, paired with a five-minute
        // challenge timeout in the process-wide PaymentAuthConfig.
        val uiCustomization = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
            .build()

        PaymentAuthConfig.init(PaymentAuthConfig.Builder()
            .set3ds2Config(
                PaymentAuthConfig.Stripe3ds2Config.Builder()
                    .setTimeout(FIVE_MINUTES)
                    .setUiCustomization(uiCustomization)
                    .build()
            ).build())

        val confirmPaymentIntentParams = createConfirmPaymentIntentParams(clientSecret)

        stripe?.confirmPayment(activity, confirmPaymentIntentParams)

        return deferred.await()
    }

    private fun createConfirmPaymentIntentParams(clientSecret: String): ConfirmPaymentIntentParams {
        // The second argument is the return URL that Stripe uses to come back to the app after an
        // external authentication step.
        return ConfirmPaymentIntentParams.create(clientSecret, "sharethemealdev://something")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        stripe?.onPaymentResult(
            requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    val paymentIntent = result.intent
                    val status = paymentIntent.status
                    STMLog.info("Payment authenticated: ${paymentIntent.status}")
                    // Uses the same rule as the payment confirmer: RequiresConfirmation or
                    // Succeeded yields the PaymentIntent id, and any other status fails with
                    // PaymentCancelledException.
                    if (status == StripeIntent.Status.RequiresConfirmation || status == StripeIntent.Status.Succeeded) {
                        STMLog.info("Payment authentication status: $status. Proceeding with payment")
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
