/*
 * Holds two separate lists of UnlockedItem values, one for achievements and one for levels.
 */
package org.velrebex.api.achievements.unlocked

data class UnlockedAchievementItemsResponse(
    val unlockedAchievements: List<UnlockedItem>,
    val unlockedLevels:       List<UnlockedItem>
)
