/*
 * Wraps a list of Report entries as one response object.
 */
package org.velrebex.core.api.models

data class FinancesResponse(
    val reports: List<Report>
)
