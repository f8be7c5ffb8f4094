package org.velrebex.android.view.campaign.card

/**
 * A campaign the user gave to, as a card of the profile: its caption and picture.
 */
data class CampaignCardUiModel(
    val campaignId: String,
    val caption: String,
    val imageUrl: String
)
