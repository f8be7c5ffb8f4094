/*
 * Fetches the active campaigns from the injected API in a suspend call and converts each one with
 * toCampaignUiModel, keeping the API's order. Any exception from the API reaches the caller.
 */
package org.velrebex.app.giftgiving.picker

import javax.inject.Inject
import org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignUiModel
import org.velrebex.app.giftgiving.picker.choosecampaign.toCampaignUiModel
import org.velrebex.core.api.CampaignsApi

class GiftGivingService @Inject constructor(private val campaignsApi: CampaignsApi) {

    suspend fun getCurrentActiveCampaigns(): List<ChooseCampaignUiModel> =
        campaignsApi.getActiveCampaigns().map { it.toCampaignUiModel() }
}
