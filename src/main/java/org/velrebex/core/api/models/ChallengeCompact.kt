/*
 * Summarizes one challenge; both community responses build their lists, and the featured
 * spotlight, from this type.
 */
package org.velrebex.core.api.models

import java.time.ZonedDateTime
import org.velrebex.core.api.models.responses.MealsProgress
import org.velrebex.core.api.models.responses.Owner

/**
 * endDate is nullable, so any code that reads it must handle a missing end.
 */
data class ChallengeCompact(
    val challengeId: String,
    val campaignId: String,
    val isCampaignAvailable: Boolean,
    val contributorsCount: Int,
    val description: String,
    val endDate: ZonedDateTime?,
    val mealsGoal: Int,
    val mealsProgress: MealsProgress,
    val name: String,
    val owner: Owner,
    val socialShare: SocialShare
)
