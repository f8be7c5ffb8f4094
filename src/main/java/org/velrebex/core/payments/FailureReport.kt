package org.velrebex.core.payments

/**
 * A report of a payment failure of any kind.
 */
data class FailureReport(val clientFailureReport: ClientFailureReport, val paymentDetails: PaymentDetails)
