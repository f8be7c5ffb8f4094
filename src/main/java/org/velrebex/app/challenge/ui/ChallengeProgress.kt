/*
 * Carries a challenge's meal goal, meals contributed and contributor count, which the progress
 * layout's setData renders.
 */
package org.velrebex.app.challenge.ui

import org.velrebex.app.profile.ProfileId
import org.velrebex.core.api.models.ImageUrl

data class ChallengeProgress(
    val profileId: ProfileId,
    val creatorImageUrl: ImageUrl?,
    val mealGoal: Int,
    val mealsContributed: Int,
    val contributors: Int
)
