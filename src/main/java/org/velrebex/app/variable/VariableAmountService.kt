package org.velrebex.app.variable

import javax.inject.Inject
import org.velrebex.core.api.BasketApi

/**
 * The smallest amount that the user may give of the type, in the user's currency.
 */
class VariableAmountService @Inject constructor(private val basketApi: BasketApi) {
    suspend fun getVariableAmountData(customAmountType: CustomAmountType): VariableAmountUiModel {
        val baskets = basketApi.getBasketSizes(customAmountType.type)
        return VariableAmountUiModel(baskets.options.minAmount, baskets.currencyDetails)
    }
}
