/*
 * Bundles yearly figures, including a DonationTimeOfTheDay value and a list of Campaign entries,
 * into one immutable result.
 */
package org.velrebex.api.statistics

import org.velrebex.api.MonetaryValue
import org.velrebex.api.campaigns.Campaign

data class YearlyStatisticsResponse(
    val campaignsSupported: Int,
    val donations: MonetaryValue,
    val newSupporters: Int,
    val timeMostUsersDonate: DonationTimeOfTheDay,
    val topGoals: List<Campaign>
)
