/*
 * One basket entry, holding its amount as a BigDecimal for exact decimals.
 */
package org.velrebex.api.transactions

import java.math.BigDecimal

data class Basket(
	val amount: BigDecimal
)
