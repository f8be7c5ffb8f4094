/*
 * Callbacks a campaign detail screen implements to show a campaign or an error.
 */
package org.velrebex.app.campaign.details

import org.velrebex.app.campaign.CampaignUiModel

interface CampaignView {

    fun showCampaignDetail(campaignDetail: CampaignUiModel)

    fun showError()
}
