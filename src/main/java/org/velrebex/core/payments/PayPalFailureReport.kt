/*
 * Wraps a PayPal exception as a client failure report whose type defaults to "Paypal".
 */
package org.velrebex.core.payments

data class PayPalFailureReport(
    val exception: Exception,
    override val type: String = "Paypal",
) : ClientFailureReport()
