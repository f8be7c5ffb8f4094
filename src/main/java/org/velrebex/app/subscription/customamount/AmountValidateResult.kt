/*
 * Possible outcomes of checking a custom amount: a valid BigDecimal flagged if rounded, or two
 * failure cases.
 */
package org.velrebex.app.subscription.customamount

import java.math.BigDecimal

sealed class AmountValidateResult {
    data class Valid(val amount: BigDecimal, val rounded: Boolean) : AmountValidateResult()
    object NonMin : AmountValidateResult()
    object NoneNumber : AmountValidateResult()
}
