/*
 * Wraps in one value the list of profiles of users who unlocked an achievement.
 */
package org.velrebex.api.achievements

data class AchievementUnlockList(
    val usersWhoUnlockedAchievement: List<AchievementUserProfile>
)
