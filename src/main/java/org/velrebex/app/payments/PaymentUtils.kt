package org.velrebex.app.payments

import org.velrebex.app.subscription.SubscriptionResult
import org.velrebex.core.payments.PaymentCancelledException

/**
 * Wraps a method invocation and returns the result or a
 * [org.velrebex.app.subscription.SubscriptionResult.Cancelled] in case the method
 * throws a [PaymentCancelledException].
 */
suspend fun safeCancelledException(request: suspend () -> SubscriptionResult): SubscriptionResult {
  // Only PaymentCancelledException becomes Cancelled; any other exception reaches the caller.
  return try {
    request()
  } catch (e: PaymentCancelledException) {
    SubscriptionResult.Cancelled
  }
}
