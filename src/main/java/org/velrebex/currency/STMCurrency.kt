package org.velrebex.currency

import java.io.Serializable
import java.math.BigDecimal

/**
 * Overrides the generated toString so only code and mealRate appear.
 */
public data class STMCurrency(
    val code: String,
    val decimalDigits: Int,
    val approxUSD: BigDecimal,
    val mealRate: BigDecimal
) : Serializable {

    override fun toString(): String {
        return "STMCurrency(code=$code, mealRate=$mealRate)"
    }
}
