/*
 * Groups running totals with recent-activity figures in one value, storing totals as Long and
 * recent figures as LatestDonation and LatestStat.
 */
package org.velrebex.api.statistics

import org.velrebex.api.MonetaryValue

data class Statistics(
    val donations: MonetaryValue,
    val users: Long,
    val supporters: Long,
    val goalsCompleted: Long,
    val latestDonations: LatestDonation,
    val latestCompletedGoals: LatestStat,
    val latestSupporters: LatestStat
)
