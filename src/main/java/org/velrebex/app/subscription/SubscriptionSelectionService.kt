/*
 * Fetches the subscription picker from DonationPickerApi and turns it into a SubscriptionUIModel
 * for the view. Each item's amount is floored to the currency's decimal digits and becomes a
 * SubBasketItem. The default index is the position of the default item id, shifted by the basket
 * count times OFFSET.
 */
package org.velrebex.app.subscription

import java.math.BigDecimal
import java.math.RoundingMode
import org.velrebex.core.api.DonationPickerApi
import org.velrebex.core.api.models.donationpicker.DonationItem
import org.velrebex.core.api.models.donationpicker.DonationResponse
import javax.inject.Inject

class SubscriptionSelectionService @Inject constructor(
    private val api: DonationPickerApi
) {

    suspend fun getSubscriptionData(): SubscriptionUIModel {
        val donationResponse = api.getSubscriptionPicker()
        val subBaskets = donationResponse.items.map {
            // Building the BigDecimal from the text form keeps the amount as written, and FLOOR
            // only cuts extra digits, e.g. 4.999 with 2 digits becomes 4.99.
            val currentAmount = BigDecimal(it.amount.toString()).setScale(donationResponse.currencyDetails.decimalDigits, RoundingMode.FLOOR)
            setSubBasketItem(it, currentAmount)
        }
        // E.g. a default at position 1 among 3 baskets gives 1 + 3 * 20 = 61.
        val defaultIndex = getDefaultIndex(donationResponse) + (subBaskets.size * OFFSET)
        return SubscriptionUIModel(subBaskets,donationResponse.currencyDetails,defaultIndex)
    }

    private fun setSubBasketItem(donationItem: DonationItem, currentAmount: BigDecimal): SubBasketItem {
        return SubBasketItem(
            amount = currentAmount,
            imageUrl = donationItem.mediaContent.imageUrl,
            isCustomAmount = donationItem.isVariableAmount
        )
    }

    private fun getDefaultIndex(donationResponse: DonationResponse): Int {
        // An unknown or absent default id falls back to 0.
        return donationResponse.items
            .indexOfFirst { it.donationItemId == donationResponse.defaultDonationItemId }
            .takeIf { it != -1 } ?: 0
    }
}
