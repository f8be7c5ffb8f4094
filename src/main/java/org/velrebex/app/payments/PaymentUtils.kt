package org.velrebex.app.payments

import org.velrebex.api.paymentmethods.PaymentResult
import org.velrebex.core.payments.PaymentCancelledException

/**
 * Wraps a method invocation and returns the result or a
 * [org.velrebex.api.paymentmethods.PaymentResult.Cancelled] in case the method
 * throws a [PaymentCancelledException].
 */
suspend fun safeCancelledException(request: suspend () -> PaymentResult): PaymentResult {
  // Only PaymentCancelledException becomes Cancelled; any other exception reaches the caller.
  return try {
    request()
  } catch (e: PaymentCancelledException) {
    PaymentResult.Cancelled
  }
}
