package org.velrebex.core.payments

/**
 * What a payment provider reported when it failed on the device; [type] names the provider.
 */
abstract class ClientFailureReport {
    abstract val type: String
}

/**
 * A payment provider failed on the device; [report] tells how.
 */
class ClientPaymentException(cause: Throwable, val report: ClientFailureReport) : Exception(cause)
