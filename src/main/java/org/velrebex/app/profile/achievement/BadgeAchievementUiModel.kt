/*
 * Converts a BadgeAchievement into a UI model holding its id and badge image URL.
 */
package org.velrebex.app.profile.achievement

import org.velrebex.android.view.achievement.BadgeAchievementUiModel
import org.velrebex.api.achievements.BadgeAchievement

fun BadgeAchievement.toUiModel() =
  BadgeAchievementUiModel(achievementId, badgeImageUrl)
