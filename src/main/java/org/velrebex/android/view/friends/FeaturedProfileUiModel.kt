/*
 * Immutable data for one featured profile: its id, image URL and badge achievement.
 */
package org.velrebex.android.view.friends

import org.velrebex.android.view.achievement.BadgeAchievementUiModel

data class FeaturedProfileUiModel(
    val profileId: String,
    val profileImageUrl: String,
    val badgeAchievement: BadgeAchievementUiModel
)
