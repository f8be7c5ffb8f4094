/*
 * Describes one basket choice; amount is mutable so a custom amount can be replaced in place.
 */
package org.velrebex.app.subscription

import org.velrebex.core.api.models.ImageUrl
import java.math.BigDecimal

data class SubBasketItem(
    var amount: BigDecimal,
    val imageUrl: ImageUrl,
    val isCustomAmount: Boolean
)
