/*
 * Fetches the donation picker for a campaign and reduces it to the default campaign's caption and
 * id, the default item's meal count and its price in the response currency, plus the stored
 * approximate USD value.
 */
package org.velrebex.app.donations

import javax.inject.Inject
import org.velrebex.core.api.DonationPickerApi
import org.velrebex.core.api.models.donationpicker.getAmount
import org.velrebex.core.data.PreferencesManager

class DonationSelectionService @Inject constructor(
        private val api: DonationPickerApi,
        private val preferencesManager: PreferencesManager
) {

    suspend fun getDonationSectionData(campaignId: String, defaultMealsCount: Int?): DonationSelectionUiModel {
        val data = api.getDonationPicker(campaignId, defaultMealsCount)
        // first throws NoSuchElementException when no campaign or item matches the default id; in
        // the presenter that reaches the error handler and shows retry.
        val caption = data.campaigns.first { it.campaignId == data.defaultCampaignId }.caption
        val campaignId = data.campaigns.first { it.campaignId == data.defaultCampaignId }.campaignId
        val numberOfMeals = data.items.first { it.donationItemId == data.defaultDonationItemId }.meals
        // Price is computed from the same default item's meal count, in the currency the response
        // reports.
        val mealsPrice = data.currencyDetails.getAmount(data.items.first { it.donationItemId == data.defaultDonationItemId}.meals)
        val currency = data.currencyDetails
        return DonationSelectionUiModel(
                caption,
                campaignId,
                numberOfMeals,
                mealsPrice,
                currency,
                preferencesManager.getApproxUsd()
        )
    }
}
