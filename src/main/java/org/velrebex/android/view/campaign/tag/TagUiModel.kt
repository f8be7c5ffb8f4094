package org.velrebex.android.view.campaign.tag

import org.velrebex.android.view.campaign.list.CampaignItems

/**
 * A tag's page: its header image, its name and description (the page's title and subtitle), and
 * its campaigns.
 */
data class TagUiModel(
    val imageUrl: String,
    val text: String,
    val description: String,
    val campaigns: List<CampaignItems>
) {
    val title: String get() = text
    val subTitle: String get() = description
}
