/*
 * Pairs a currency string with an exact BigDecimal amount.
 */
package org.velrebex.api

import java.math.BigDecimal

data class MonetaryValue(val currency: String, val value: BigDecimal)
