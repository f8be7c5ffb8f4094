/*
 * Gives Braintree a client token. It asks the payment method API to create a "braintree" method
 * and returns that response's client secret. Any failure is reported through the callback.
 */
package org.velrebex.app.payments

import androidx.lifecycle.lifecycleScope
import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.velrebex.api.paymentmethods.PaymentMethodApi
import org.velrebex.api.paymentmethods.PaymentMethodRequest

class PaypalTokenProvider @Inject constructor(
    private val activity: PaymentActivity,
    private val api: PaymentMethodApi
) : ClientTokenProvider {
    override fun getClientToken(callback: ClientTokenCallback) {
        // The request runs in the activity's lifecycle scope, so it is cancelled along with that
        // scope.
        activity.lifecycleScope.launch {
            try {
                val token = api.createPaymentMethod(
                    PaymentMethodRequest("braintree", "")
                ).dataOrThrow
                callback.onSuccess(token.clientSecret)
            } catch (e: Throwable) {
                // Every Throwable is wrapped in an Exception to fit onFailure's parameter. This
                // includes errors from dataOrThrow.
                callback.onFailure(Exception(e))
            }
        }
    }
}
