/*
 * Immutable response model for one challenge, holding its campaign, meal goal and progress, owner,
 * recent contributors, visibility and share data.
 */
package org.velrebex.core.api.models.responses

import java.time.ZonedDateTime
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.SocialShare

/**
 * endDate is the only nullable field, so callers must handle a challenge that has no end date.
 */
data class Challenge(
    val challengeId: String,
    val campaignId: String,
    val campaignCaption: String,
    val isCampaignAvailable: Boolean,
    val contributorsCount: Int,
    val description: String,
    val endDate: ZonedDateTime?,
    val imageUrl: ImageUrl,
    val mealsGoal: Int,
    val mealsProgress: MealsProgress,
    val name: String,
    val owner: Owner,
    val recentContributors: List<Contributor>,
    val visibility: Visibility,
    val socialShare: SocialShare
)
