package org.velrebex.app.impact.reel

import org.velrebex.android.view.impact.reel.DonationTimeOfTheDayUiModel
import org.velrebex.android.view.impact.reel.YearlyImpactReelUiItem
import org.velrebex.api.statistics.DonationTimeOfTheDay
import org.velrebex.api.statistics.YearlyStatisticsResponse
import org.velrebex.app.campaign.toTopCampaigns

const val TOP_GOALS_COUNT = 3

/**
 * Keeps at most TOP_GOALS_COUNT goals in response order. Fewer goals give a shorter list, never a
 * padded one.
 */
fun YearlyStatisticsResponse.toOverallDonation() = YearlyImpactReelUiItem.STMCampaigns(
    campaigns = topGoals.take(TOP_GOALS_COUNT).map { it.toTopCampaigns() }
)

/**
 * Maps by constant name, so valueOf throws IllegalArgumentException if the UI enum lacks a
 * constant with the same name.
 */
fun DonationTimeOfTheDay.toUiModel(): DonationTimeOfTheDayUiModel = DonationTimeOfTheDayUiModel.valueOf(name)
