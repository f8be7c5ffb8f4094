/*
 * Pairs a monetary amount with a day count as one immutable value.
 */
package org.velrebex.api.statistics

import org.velrebex.api.MonetaryValue

data class LatestDonation(val amount: MonetaryValue, val days: Int)
