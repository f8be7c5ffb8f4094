package org.velrebex.core.payments

/**
 * The user left a payment provider's flow without paying.
 */
class PaymentCancelledException(message: String) : Exception(message)
