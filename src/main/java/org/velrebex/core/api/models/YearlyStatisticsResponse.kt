/*
 * Yearly totals of campaigns, meals and new supporters, with the peak donation time and top
 * campaigns.
 */
package org.velrebex.core.api.models

import org.velrebex.core.api.models.campaigns.Campaign

data class YearlyStatisticsResponse(
    val campaignsSupported: Int,
    val meals: Long,
    val newSupporters: Int,
    val timeMostUsersDonate: DonationTimeOfTheDay,
    val topGoals: List<Campaign>,
)
