/*
 * Turns card details into a Stripe payment method, confirms a SetupIntent with it, and suspends
 * until the outcome arrives. createCreditCard starts the asynchronous chain and awaits
 * responseDeferred. The creation callback passes the new id to confirmSetupIntent, which starts
 * Stripe's confirmation against the activity. The final result comes back through onActivityResult
 * when the host delivers the activity result, and it completes or fails that same deferred. Each
 * call replaces the shared deferred, so results always go to the latest caller.
 */
package org.velrebex.core.payments

import android.app.Activity
import android.content.Intent
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.SetupIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import kotlinx.coroutines.CompletableDeferred
import org.velrebex.core.base.ActivityResultListener
import org.velrebex.core.misc.util.logging.STMLog
import javax.inject.Inject

/** 3DS2 authentication timeout, in minutes. */
private const val FIVE_MINUTES = 5

/**
 * Component that orchestrates creating a credit card from card details.
 */
class CreditCardCreator @Inject constructor(private val activity: Activity, private val stripe: Stripe) : ActivityResultListener {
    /**
     * Shared between the suspended caller and the Stripe callbacks. It is recreated on every call
     * so that a deferred already completed by an earlier attempt is not awaited again.
     */
    private var responseDeferred: CompletableDeferred<PaymentMethodCreationResponse> = CompletableDeferred()

    /**
     * Creates a payment method (credit card) from card details.
     *
     * The [clientSecret] of a SetupIntent is used to confirm it with the created payment method.
     */
    suspend fun createCreditCard(card: CardParams, clientSecret: String): PaymentMethodCreationResponse {
        responseDeferred = CompletableDeferred()
        val creditCard = createPaymentMethodCreateParams(card)

        stripe.createPaymentMethod(
            creditCard, callback = object : ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    // Creating the payment method does not finish the flow. The deferred stays
                    // open until the SetupIntent confirmation reports back through
                    // onActivityResult.
                    confirmSetupIntent(result.id!!, clientSecret)
                }

                override fun onError(e: Exception) {
                    responseDeferred.completeExceptionally(e)
                }
            }
        )
        return responseDeferred.await()
    }

    private fun confirmSetupIntent(paymentMethodId: String, clientSecret: String) {
        val confirmSetupIntentParams = ConfirmSetupIntentParams.create(paymentMethodId, clientSecret)
        // Sets the process-wide 3DS2 challenge timeout to five minutes before confirming, so the
        // setting is in place when authentication starts.
        PaymentAuthConfig.init(
            PaymentAuthConfig.Builder()
                .set3ds2Config(
                    PaymentAuthConfig.Stripe3ds2Config.Builder()
                        .setTimeout(FIVE_MINUTES)
                        .build()
                )
                .build()
        )

        stripe.confirmSetupIntent(activity, confirmSetupIntentParams)
    }

    private fun createPaymentMethodCreateParams(card: CardParams) = PaymentMethodCreateParams.createCard(card)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        stripe.onSetupResult(
            requestCode, data, object : ApiResultCallback<SetupIntentResult> {
                override fun onSuccess(result: SetupIntentResult) {
                    val confirmedSetupIntent = result.intent
                    val status = confirmedSetupIntent.status
                    STMLog.info("Payment authenticated: ${confirmedSetupIntent.status}")
                    // RequiresConfirmation and Succeeded both count as authenticated and yield the
                    // payment method id. Any other status, for example Canceled, fails the caller
                    // with PaymentCancelledException.
                    if (status == StripeIntent.Status.RequiresConfirmation || status == StripeIntent.Status.Succeeded) {
                        STMLog.info("Payment authentication status: $status. Proceeding with payment")
                        responseDeferred.complete(PaymentMethodCreationResponse(confirmedSetupIntent.paymentMethodId!!))
                    } else {
                        responseDeferred.completeExceptionally(PaymentCancelledException("User cancelled payment authentication"))
                    }
                }

                override fun onError(e: Exception) {
                    responseDeferred.completeExceptionally(e)
                }
            }
        )
    }
}
