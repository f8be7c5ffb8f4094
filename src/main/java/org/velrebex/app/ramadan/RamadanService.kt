/*
 * Builds the Ramadan screen model by fetching the campaigns first and then the content stored
 * under RAMADAN_CONTENT_ID.
 */
package org.velrebex.app.ramadan

import javax.inject.Inject
import org.velrebex.android.view.ramadan.RamadanUiModel
import org.velrebex.app.campaign.list.CampaignsService
import org.velrebex.app.content.ContentService

class RamadanService @Inject constructor(
    private val campaignsService: CampaignsService,
    private val contentService: ContentService
) {

    /**
     * The two fetches run one after the other, and a failure in either one propagates to the
     * caller.
     */
    suspend fun getRamadanCampaigns(): RamadanUiModel {
        val campaigns = campaignsService.getRamadanCampaigns()
        val content = contentService.getContent(RAMADAN_CONTENT_ID)
        return RamadanUiModel(
            campaigns,
            content
        )
    }
}
