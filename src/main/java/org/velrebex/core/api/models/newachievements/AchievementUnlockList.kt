/*
 * Wraps the profiles of users who unlocked an achievement.
 */
package org.velrebex.core.api.models.newachievements

data class AchievementUnlockList(val usersWhoUnlockedAchievement: List<AchievementUserProfile>)
