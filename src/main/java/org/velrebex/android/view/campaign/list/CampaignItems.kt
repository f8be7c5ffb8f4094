package org.velrebex.android.view.campaign.list

import org.velrebex.android.view.campaign.picker.CampaignId
import org.velrebex.android.view.video.VideoAsset

/**
 * The entries of a campaign list: a campaign's card (with its video when it has one), an endless
 * campaign's card, or an urgent campaign.
 */
sealed class CampaignItems {
    abstract val campaignId: CampaignId

    data class Campaign(
        override val campaignId: CampaignId,
        val title: String,
        val imageUrl: String,
        val videoAsset: VideoAsset?,
        val tags: List<String>,
        val isCtaVisible: Boolean
    ) : CampaignItems()

    data class Endless(
        override val campaignId: CampaignId,
        val title: String,
        val imageUrl: String
    ) : CampaignItems()

    data class Urgent(
        override val campaignId: CampaignId,
        val title: String,
        val imageUrl: String,
        val listType: String
    ) : CampaignItems()
}
