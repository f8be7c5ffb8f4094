/*
 * Holds a user's donation statistics: counts, latest campaigns, and total and current-year donated
 * amounts.
 */
package org.velrebex.api.user

import org.velrebex.api.campaigns.Campaign

data class UserStatistics (
    val campaignsCount: Int,
    val mealsSharedCount: Int,
    val countriesDonatedToCount: Int,
    val latestCampaigns: List<Campaign>,
    val donatedAmount: Amount,
    val currentYearDonatedAmount: Amount
)
