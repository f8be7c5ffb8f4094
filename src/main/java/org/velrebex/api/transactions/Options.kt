/*
 * Options for the basket response, holding the minimum amount as a BigDecimal.
 */
package org.velrebex.api.transactions

import java.math.BigDecimal

data class Options(
	val minAmount: BigDecimal
)
