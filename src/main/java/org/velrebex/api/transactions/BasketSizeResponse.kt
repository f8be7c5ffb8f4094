/*
 * Response that pairs a list of baskets with shared options such as a minimum amount.
 */
package org.velrebex.api.transactions

data class BasketSizeResponse (
	val baskets: List<Basket>,
	val options: Options
)
