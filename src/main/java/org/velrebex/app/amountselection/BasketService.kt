/*
 * Fetches the basket sizes for the type's backend value and keeps each basket's amount, together
 * with the response's currency details, for the UI model.
 */
package org.velrebex.app.amountselection

import javax.inject.Inject
import org.velrebex.app.variable.CustomAmountType
import org.velrebex.core.api.BasketApi

class BasketService @Inject constructor(private val basketApi: BasketApi) {
    suspend fun getBaskets(customAmountType: CustomAmountType): BasketUiModel {
        val response = basketApi.getBasketSizes(customAmountType.type)
        return BasketUiModel(response.baskets.map { BasketItem(it.amount) }, response.currencyDetails)
    }
}
