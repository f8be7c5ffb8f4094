/*
 * Adds an optional status, status code and resolution flag to ClientFailureReport, with type
 * defaulting to GooglePay.
 */
package org.velrebex.core.payments

data class GooglePayFailureReport(
    val status: String? = null,
    val statusCode: Int? = null,
    val resolution: Boolean? = null,
    override val type: String = "GooglePay"
) : ClientFailureReport()
