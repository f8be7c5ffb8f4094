package org.velrebex.api.challenge

import java.time.ZonedDateTime

/**
 * Shared by the community and profile responses. Only endDate may be null.
 */
data class ChallengeCompact(
    val challengeId: String,
    val campaignId: String,
    val isCampaignAvailable: Boolean,
    val contributorsCount: Int,
    val description: String,
    val endDate: ZonedDateTime?,
    val mealsGoal: Int,
    val name: String
)
