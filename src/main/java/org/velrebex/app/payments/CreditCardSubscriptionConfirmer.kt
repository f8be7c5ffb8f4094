/*
 * Turns Stripe's callback-based payment confirmation into one suspend call. confirmPayment builds
 * a Stripe client from the cached publishable key and the given account, sets the 3DS2 options,
 * starts confirmation and suspends on a deferred. onActivityResult, which must receive the
 * activity's results, passes them to that same client and completes the deferred with the intent
 * id or an exception. Calls must not overlap, since each one replaces the shared client and
 * deferred.
 */
package org.velrebex.app.payments

import android.content.Intent

import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent

import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred

import org.velrebex.api.config.AppConfig
import org.velrebex.api.internal.okhttp.ApiResult
import org.velrebex.app.cache.Cache
import org.velrebex.app.cache.getData
import org.velrebex.app.config.ActivityResultListener
import org.velrebex.app.core.logging.STMLog
import org.velrebex.core.payments.PaymentCancelledException

/**
 * Passed to the 3DS2 config as the challenge timeout.
 */
private val FIVE_MINUTES = 5

/**
 * Confirms credit card payments through Stripe, including 3DS2 authentication
 */
@ActivityScoped
class CreditCardSubscriptionConfirmer @Inject constructor(
  private val activity: PaymentActivity,
  private val configCache: Cache<ApiResult<AppConfig>>
) : ActivityResultListener {

  private var stripe: Stripe? = null

  private var deferred = CompletableDeferred<String>()

  suspend fun confirmPayment(clientSecret: String, stripeAccount: String): String {
    // A CompletableDeferred completes only once, so without a fresh one a second payment would
    // return the previous intent id at once.
    deferred = CompletableDeferred()

    // Initialise Stripe on the fly using the provided secrets
    val stripePublishableKey = configCache.getData().stripePublishableKey

    // Kept in a field so that onActivityResult routes the result through the same client that
    // started confirmation.
    stripe =
      Stripe(
        activity,
        stripePublishableKey,
        stripeAccount
      )

    /**
     * Configure the 3DS2 authentication screen
     */
    val stripe3ds2UiCustomization = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
      .build()
    PaymentAuthConfig.init(
      PaymentAuthConfig.Builder()
        .set3ds2Config(
          PaymentAuthConfig.Stripe3ds2Config.Builder()
            .setTimeout(FIVE_MINUTES)
            .setUiCustomization(stripe3ds2UiCustomization)
            .build()
        )
        .build()
    )

    val confirmParams = ConfirmPaymentIntentParams.create(clientSecret)
    stripe?.confirmPayment(activity, confirmParams)

    // Suspends until onActivityResult completes the deferred, and rethrows its exception on
    // failure.
    return deferred.await()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    stripe?.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {

      override fun onSuccess(result: PaymentIntentResult) {
        val paymentIntent = result.intent
        val status = paymentIntent.status
        STMLog.info("Payment authenticated: ${paymentIntent.status}")
        // Any status other than these two, such as RequiresPaymentMethod, is reported as a
        // PaymentCancelledException.
        if (status == StripeIntent.Status.RequiresConfirmation
          || status == StripeIntent.Status.Succeeded) {
          STMLog.info("Payment authentication status: $status. Proceeding with payment")
          deferred.complete(paymentIntent.id!!)
        } else {
          deferred.completeExceptionally(PaymentCancelledException("User cancelled payment authentication"))
        }
      }

      override fun onError(e: Exception) {
        deferred.completeExceptionally(e)
      }
    })
  }
}
