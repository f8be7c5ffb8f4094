/*
 * Wraps one tax year number as an immutable value.
 */
package org.velrebex.core.api.models.requests

data class TaxRequest(
    val taxYear: Int
)
