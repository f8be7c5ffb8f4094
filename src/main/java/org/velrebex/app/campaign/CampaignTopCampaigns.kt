package org.velrebex.app.campaign

import org.velrebex.android.view.impact.reel.TopCampaignsUiModel
import org.velrebex.api.campaigns.Campaign

/**
 * A campaign as the impact reel lists it among the year's top campaigns.
 */
fun Campaign.toTopCampaigns() = TopCampaignsUiModel(imageUrl = imageUrl, name = name)
