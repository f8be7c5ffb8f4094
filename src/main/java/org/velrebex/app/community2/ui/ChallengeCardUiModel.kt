/*
 * Holds everything one challenge card displays and acts on, read by setData; position and type
 * only feed analytics.
 */
package org.velrebex.app.community2.ui

import org.velrebex.app.profile.ProfileId
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.SocialShare

/**
 * progressPercentage is stored apart from the meal counts, so the bar and text each use their own
 * value.
 */
data class ChallengeCardUiModel(
    val id: String,
    val profileId: ProfileId,
    val name: String,
    val ownerName: String,
    val ownerImageUrl: ImageUrl?,
    val button: ChallengeCardButtons,
    val mealGoal: Int,
    val mealsContributed: Int,
    val progressPercentage: Int,
    val socialShare: SocialShare,
    val type: AnalyticsParameter.Type,
    val position: Int,
    val campaignId: String
)
