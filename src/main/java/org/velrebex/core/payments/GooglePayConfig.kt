/*
 * Groups a currency string, a BigDecimal amount and a label into one immutable value.
 */
package org.velrebex.core.payments

import java.math.BigDecimal

data class GooglePayConfig(
        val currency: String,
        val amount: BigDecimal,
        val merchangeLabel: String
)
