package org.velrebex.android.view.ramadan

import org.velrebex.android.view.campaign.list.CampaignItems
import org.velrebex.app.content.ContentUIModel

/**
 * The Ramadan screen: its campaigns and the content page shown with them.
 */
data class RamadanUiModel(
    val campaigns: List<CampaignItems>,
    val content: ContentUIModel
)
