package org.velrebex.android.view.achievements

import org.velrebex.android.view.core.views.badge.BadgeUiModel

/**
 * The achievements screen: the achievements in named groups.
 */
data class AchievementsUiModel(
    val achievementGroups: List<AchievementGroupUiModel>,
)

data class AchievementGroupUiModel(
    val name: String,
    val achievements: List<AchievementUiModel>,
)

/**
 * One achievement: its id, name and badge (image and progress).
 */
data class AchievementUiModel(
    val id: String,
    val name: String,
    val badgeUiModel: BadgeUiModel,
)
