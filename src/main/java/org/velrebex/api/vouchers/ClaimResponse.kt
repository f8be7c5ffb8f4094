/*
 * Holds the single ClaimResult returned for a voucher claim.
 */
package org.velrebex.api.vouchers

data class ClaimResponse(
    val result: ClaimResult,
)
