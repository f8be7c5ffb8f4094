/*
 * Counts of a user's campaigns, meals shared and countries, plus recent campaigns.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.campaigns.Campaigns

data class UserStatistics(
    val campaignsCount: Int,
    val mealsSharedCount: Int,
    val countriesDonatedToCount: Int,
    val latestCampaigns: List<Campaigns>
)
