package org.velrebex.api.campaigns

/**
 * The campaign facts the screens show: id, name, short caption and picture.
 */
data class Campaign(
    val campaignId: String,
    val name: String,
    val caption: String,
    val imageUrl: String
)

data class CampaignTag(val id: String, val text: String)

data class CampaignTagsResponse(val tags: List<CampaignTag>)

/**
 * The thank-you shown for a campaign after a donation.
 */
data class ThankYouResponse(
    val imageUrl: String,
    val message: String
)
